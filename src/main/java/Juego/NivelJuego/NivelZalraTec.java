/*
 * Runs an arrow-matching level on a full-screen canvas. The constructor puts four arrows around
 * the hero, a countdown sprite, the hero and the background into a LayerManager, starts the music
 * and starts a thread running run. Each tick of that loop either steps the countdown or lights one
 * arrow, paints, sleeps, advances the clock and picks a new arrow every periodo ticks. keyPressed
 * runs on the event thread and moves score and bar by comparing the pressed direction with the lit
 * arrow. Clearing ejecutado stops the loop, and commandAction either opens a menu or restarts the
 * loop for the next level.
 */
package Juego.NivelJuego;

import ZalraTec.Iniciar;

import Juego.Audio;
import Juego.Cuadro;
import Juego.ElementoMapa;
import Juego.FinGame;
import Juego.Heroe;
import Juego.Mensajes;
import Juego.Menu;
import Juego.Teclas;
import Juego.Tiempo;

import Utilitarios.Rms;

import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;

public class NivelZalraTec extends GameCanvas implements Runnable,
		CommandListener {
	private Cuadro cuadros = null;
	/**
	 * ************* TAREA DE EJECUCION
	 * *******************************************************************************
	 */
	/**
	 * ESTADO DE EJECUCION
	 */
	private boolean ejecutado;
	/**
	 * variable para especificar la velocidad de todo el juego
	 */
	private int velocidad = 100;
	/**
	 * ************* LOGICA DEL JUEGO
	 * *********************************************************************************
	 */
	/**
	 * cuadro que se enciende en cada turno
	 */
	private int index = 0;
	/**
	 * contador de turnos para cambiar el cuadro encendido
	 */
	private int pausa = 2;
	/**
	 * periodo que define el tiempo de respuesta humana para el jugador
	 */
	private int periodo = 10;
	/**
	 * Fill level of the side bar: plus one per correct press, minus one per wrong press, clamped
	 * back to zero in run; 40 fills it.
	 */
	private int nivelbarra = 0;
	/**
	 * ******************************VARIABLES PARA LA GRAFICA DEL
	 * JUEGO********************* **********************************************
	 * *****************************************************************************
	 * ***
	 */
	private Heroe personaje;// personaje animado
	/**
	 * Level clock, started at Tiempo(1, 0), advanced by velocidad milliseconds per tick and reset
	 * by run when a level below 6 is won.
	 */
	private Tiempo tiempo;// para controlar el tiempo en pantalla
	private LayerManager mapanivel;
	private ElementoMapa fondo = null;
	private Audio audio = null;
	private Command botonmenu = null;
	private Mensajes mensaje;
	private Iniciar juego;
	/**
	 * para mover el maper
	 */
	private int pxm;
	/**
	 * Offsets where the LayerManager view is drawn on screen; pxm centres the background
	 * horizontally.
	 */
	private int pym;
	private int nivellenado;
	/**
	 * Current level, 1 to 6 while playing; it becomes 7 after level 6 is won, and commandAction
	 * then shows FinGame.
	 */
	private int nivel = 1;
	/**
	 * True while the level-complete picture is on screen; it makes the Atras command continue to
	 * the next level instead of opening a menu.
	 */
	private boolean abrioimage;
	private String nombreimage;
	private boolean oprimio = false;
	private String nombrefondo;
	/**
	 * Countdown sprite with five frames; run treats any frame above 3 as the end of the countdown.
	 */
	private ElementoMapa conteo;
	public NivelZalraTec(Iniciar juego,int nivelaux) {
		super(false);
		setJuego(juego);
		Image ima = null;
		setNivel(nivelaux);
		try {

			ima = Image.createImage("/imagenes/personajes/personaje.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (getNivel() == 1)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			else if (getNivel() == 2)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			else if (getNivel() == 3)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			else if (getNivel() == 4)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			else if (getNivel() == 5)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			else if (getNivel() == 6)
				setNombrefondo("/imagenes/fondos/fondouno.png");
			// Every level from 1 to 6 uses the same background path, and the background's size
			// also sets the LayerManager view window.
			Image imafondo = Image.createImage(getNombrefondo());
			setFondo(new ElementoMapa(imafondo, imafondo.getWidth(), imafondo
					.getHeight()));
		} catch (Exception e) {
			System.out.println(" error al cargar el fondo " + e);
		}

		setMapanivel(new LayerManager());
		setPersonaje(new Heroe(ima, (ima.getWidth() / 10), ima.getHeight()));
		getPersonaje().setPosition(50, 60);
		setCuadros(new Cuadro());
		// Arrows 0 to 3 sit left of, above, right of and below the hero with a 5-pixel gap;
		// keyPressed relies on this order for LEFT, UP, RIGHT and DOWN.
		getCuadros().getFlechas()[0].setPosition(getPersonaje()
				.getX()
				- getCuadros().getFlechas()[0].getWidth() - 5,
				getPersonaje().getY()
						+ (getPersonaje().getHeight() / 2 - getCuadros()
								.getFlechas()[0].getHeight() / 2));
		getCuadros().getFlechas()[1].setPosition(getPersonaje()
				.getX()
				+ (getPersonaje().getWidth() / 2)
				- getCuadros().getFlechas()[1].getWidth() / 2,
				getPersonaje().getY()
						- getCuadros().getFlechas()[1].getHeight() - 5);

		getCuadros().getFlechas()[2].setPosition(getPersonaje()
				.getX()
				+ getPersonaje().getWidth() + 5,
				(getPersonaje().getY() + (getPersonaje()
						.getHeight() / 2))
						- getCuadros().getFlechas()[2].getHeight() / 2);
		getCuadros().getFlechas()[3].setPosition(getPersonaje()
				.getX()
				+ (getPersonaje().getWidth() / 2)
				- (getCuadros().getFlechas()[3].getWidth() / 2),
		(getPersonaje().getY() + getPersonaje().getHeight() + 5));
		// LayerManager paints lower indexes on top, so appending arrows, countdown, hero and then
		// background puts the background at the bottom.
		for (int i = 0; i < getCuadros().getFlechas().length; i++)
			getMapanivel().append(getCuadros().getFlechas()[i]);
		try {
			Image ima1 = Image.createImage("/imagenes/fondos/conteo.png");
			setConteo(new ElementoMapa(ima1, ima1.getWidth()/5,
					ima1.getHeight()));
		} catch (Exception e) {

		}

		getConteo().setVisible(true);
		// Centres one countdown frame on the screen.
		getConteo().setPosition(getWidth()/2-getConteo().getWidth()/2,getHeight()/2-getConteo().getHeight()/2);
		
		getMapanivel().append(getConteo());
		
		getMapanivel().append(getPersonaje());
		getMapanivel().append(getFondo());
		getMapanivel().setViewWindow(0, 0, getFondo().getWidth(),
				getFondo().getHeight());
		setBotonmenu(new Command("Atras", Command.STOP, 1));
		addCommand(getBotonmenu());
		setCommandListener(this);
		setTiempo(new Tiempo(1, 0));
		setFullScreenMode(true);
		// The thread starts here, before pxm and the audio are set; the first ticks only paint the
		// countdown, which uses neither the audio nor the music.
		IniciarHilo();
		// Example: a 240-pixel screen and a 176-pixel background give |120 - 88| = 32.
		setPxm(Math.abs(this.getWidth() / 2 - getFondo().getWidth() / 2));
		setPym(0);
		setAudio(new Audio());
		setNivel(nivelaux);
		setPeriodo(11);
		// periodo = 11 - nivel, so level 1 changes arrows every 10 ticks and level 6 every 5.
		setPeriodo(getPeriodo() - getNivel());
		cargarMusica();
		

	}
	public void cargarMusica()
	{
		// Levels 4 to 6 reuse the tracks of levels 1 to 3; the track plays only when music is
		// enabled in the game settings.
		if(getNivel()==1)
			getAudio().iniciarMusica("/audio/mepreguntovo.mp3", "audio/mpeg",4);
		else if(getNivel()==2)
			getAudio().iniciarMusica("/audio/porti.mp3", "audio/mpeg",4);
		else if(getNivel()==3)
			getAudio().iniciarMusica("/audio/rosapastelvo.mp3", "audio/mpeg",4);
		else if(getNivel()==4)
			getAudio().iniciarMusica("/audio/mepreguntovo.mp3", "audio/mpeg",4);
		else if(getNivel()==5)
			getAudio().iniciarMusica("/audio/porti.mp3", "audio/mpeg",4);
		else if(getNivel()==6)
			getAudio().iniciarMusica("/audio/rosapastelvo.mp3", "audio/mpeg",4);
		if(getJuego().isMusica())
			getAudio().reproducirMusica();
		
	}

	public Cuadro getCuadros() {
		return cuadros;
	}

	public void setCuadros(Cuadro cuadros) {
		this.cuadros = cuadros;
	}

	/**************************** EJECUCION DEL HILO **************************
	/*Linea de ejecución : Leer tecla, atualizar personaje y graficas
	 * 
	 */
	public void IniciarHilo() {
		// The flag must be true before start, or run would exit at once; each call starts a new
		// thread on this same canvas.
		setEjecutado(true);
		Thread hilo = new Thread(this);
		hilo.start();
	}

	/*
	 * detiene el ciclo del hilo del juego
	 */
	public void pararHilo() {
		// The loop only checks the flag at the top, so the current tick still finishes after this
		// call.
		setEjecutado(false);
	}

	/**
	 * pone todos los cuadros en el frame 0 (apagados)
	 */
	public void apagarCuadros() {
		for (int i = 0; i < getCuadros().getFlechas().length; i++)
			getCuadros().getFlechas()[i].setFrame(0);
	}

	/**
	 * Draws a bar from my upward, index * 5 pixels tall, and reports whether it is full. Example:
	 * index 39 gives 195 ≤ 196, so false; index 40 gives 200, so true. Both branches draw the bar.
	 */
	public boolean barra(Graphics g, int x, int y, int mx, int my, int index) {
		try {
			g.setColor(156, 3, 222);
			index = index * 5;
			if (index <= 196) {
				g.fillRect(x + 1, my - index, mx - 1, index);
				return false;
			} else {
				g.fillRect(x + 1, my - index, mx - 1, index);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void run() {
		Graphics g = getGraphics();
		while (isEjecutado()) {
			// The countdown occupies four one-second ticks (frames 0 to 4) before play starts.
			if(getConteo().getFrame()>3)
			{
				getConteo().setVisible(false);
				Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
					Font.SIZE_SMALL);
				g.setFont(font);
				// The result is discarded; in GameCanvas this call also clears latched key states,
				// and the real input arrives through keyPressed.
				getKeyStates();

				// limpiamos el fondo en el buffer
				g.setColor(225, 225, 225);
				g.fillRect(0, 0, getWidth(), getHeight());

				// This turns the current arrow on, because apagarCuadros turned every arrow off at
				// the end of the previous tick; the arrow stays lit through the sleep below, which
				// is when keyPressed can match it.
				if (getCuadros().getFlechas()[getIndex()].getFrame() == 0)
					getCuadros().getFlechas()[getIndex()].setFrame(1);
				else
					getCuadros().getFlechas()[getIndex()].setFrame(0);
				// la barra de nivel no baja de cero
				if (getNivelbarra() < 0)
					setNivelbarra(0);
				getMapanivel().paint(g, getPxm(), getPym());
				g.drawString("Puntaje " + getPersonaje().getPuntaje(), 10, getFondo().getHeight()
						 - font.getHeight()-20, Graphics.TOP
						| Graphics.LEFT);
				// The right-hand label reads "Pause" while time remains and "Menu" once the clock
				// is at zero, matching the menus commandAction opens.
				if (!(getTiempo().getMinutos() < 1 && getTiempo().getSegundos() < 1))
					g.drawString("Pause", getWidth()
							- g.getFont().stringWidth("Pause") - 2,
							getFondo().getHeight() - font.getHeight() - 20,
							Graphics.TOP | Graphics.LEFT);
				else
					g.drawString("Menu", getWidth() - g.getFont().stringWidth("Menu")-2,
							getFondo().getHeight() - font.getHeight() - 20,
							Graphics.TOP | Graphics.LEFT);
				g.drawString("NIVEL " + getNivel(), getWidth() / 6
						+ g.getFont().stringWidth("NIVEL " + getNivel()), 10,
						Graphics.TOP | Graphics.LEFT);
				// pintar tiempo en pantalla
				getTiempo().dibujarTiempo(g, 188, 10);
				try {
					// The clock advances by exactly velocidad each tick, ignoring the time spent
					// drawing.
					Thread.sleep(getVelocidad());
					getTiempo().setMilisegundos(
							getTiempo().getMilisegundos() + getVelocidad());
					getTiempo().descontarTiempo();
				} catch (Exception ex) {
				}
				// Example: at nivelbarra 40 the bar is 200 pixels tall from y = 245, drawn at x =
				// 10 with width 9, and the level counts as won.
				if (barra(g, 9, 49, 10, 245, getNivelbarra())) {
					System.out.print("Peirod  " + getPeriodo());
					// Arrows change one tick sooner on each following level, never below one tick;
					// the canvas is reused, so this value carries over.
					setPeriodo(getPeriodo() - 1);
					if (getPeriodo() <= 0)
						setPeriodo(1);
					// Levels 1 to 5 reset the clock to 1:00 and stop the music held by
					// getJuego().getRege(), ignoring any errors; level 6 only picks its picture.
					if (getNivel() == 1) {
						setNombreimage("/imagenes/her/heruno.jpg");
						getTiempo().setMinutos(1);
						getTiempo().setSegundos(0);
						try {
							getJuego().getRege().getAudio().pararMusica();
							getJuego().getRege().getAudio().cerrarMusica();
						} catch (Exception e) {
						}
					} else if (getNivel() == 2) {
						setNombreimage("/imagenes/her/herdos.jpg");
						getTiempo().setMinutos(1);
						getTiempo().setSegundos(0);
						try {
							getJuego().getRege().getAudio().pararMusica();
							getJuego().getRege().getAudio().cerrarMusica();
						} catch (Exception e) {
						}
					} else if (getNivel() == 3) {
						setNombreimage("/imagenes/her/hertres.jpg");
						getTiempo().setMinutos(1);
						getTiempo().setSegundos(0);
						try {
							getJuego().getRege().getAudio().pararMusica();
							getJuego().getRege().getAudio().cerrarMusica();
						} catch (Exception e) {
						}
					} else if (getNivel() == 4) {
						setNombreimage("/imagenes/her/hercua.jpg");
						getTiempo().setMinutos(1);
						getTiempo().setSegundos(0);
						try {
							getJuego().getRege().getAudio().pararMusica();
							getJuego().getRege().getAudio().cerrarMusica();
						} catch (Exception e) {
						}
					} else if (getNivel() == 5) {
						setNombreimage("/imagenes/her/hercinco.jpg");
						getTiempo().setMinutos(1);
						getTiempo().setSegundos(0);
						try {
							getJuego().getRege().getAudio().pararMusica();
							getJuego().getRege().getAudio().cerrarMusica();
						} catch (Exception e) {
						}
					}

					else if (getNivel() == 6) {
						setNombreimage("/imagenes/her/hersix.jpg");
					}
					// Covers the screen in black and centres the level picture; abrioimage then
					// makes the Atras command continue instead of opening a menu.
					g.setColor(0,0,0);
					g.fillRect(0, 0, getWidth(), getHeight());
					try {
						Image ima = Image.createImage(getNombreimage());
						g.drawImage(ima,
								Math.abs(this.getWidth() / 2 - ima.getWidth()
										/ 2), Math.abs(this.getHeight() / 2
										- ima.getHeight() / 2), Graphics.TOP
										| Graphics.LEFT);
						setAbrioimage(true);
					} catch (Exception e) {
					}
					setEjecutado(false);
					// Completing level 2 saves level 3, because guardarNivel receives the already
					// incremented number.
					setNivel(getNivel() + 1);
					g.setColor(255, 0, 0);
					g.drawString("Continuar", getWidth()
							- g.getFont().stringWidth("Continuar"),
							getHeight() - g.getFont().getHeight() - 2,
							Graphics.TOP | Graphics.LEFT);
					guardarNivel(getNivel());
					setNivelbarra(0);
				}
				// Picks a new arrow when pausa is a multiple of periodo; a correct press sets
				// pausa to periodo, so the change happens on that same tick.
				if (getPausa() % getPeriodo() == 0) {
					// elegir otro cuadro al azar
					setOprimio(false);
					Random r = new Random(System.currentTimeMillis());
					// x is 0 to 3; a repeat of the current index moves to the next one and wraps
					// past the last arrow. Example: index 3 drawn again becomes 4, then 0.
					int x = Math.abs(r.nextInt() % 4);
					if (x == getIndex())
						x++;
					setIndex(x);
					if (getIndex() >= getCuadros().getFlechas().length)
						setIndex(0);
				}
				// Keeps pausa bounded; after the reset and the increment below it holds 2.
				if (getPausa() >= 400) {
					setPausa(1);
				}
				setPausa(getPausa() + 1);
				g.setColor(255, 255, 255);
				// When time runs out, the game-over image is drawn and the music closed on every
				// tick until the loop stops. Arrows are not switched off here, so the current one
				// blinks.
				if (getTiempo().getMinutos() <= 0 && getTiempo().getSegundos() <= 0) {
					try {
						Image ima = Image
								.createImage("/imagenes/titulos/gameover.png");
						g.drawImage(ima, getWidth() / 2 - ima.getWidth() / 2,
								getHeight() / 2 - ima.getHeight() / 2 + 10,
								Graphics.TOP | Graphics.LEFT);
						getAudio().cerrarMusica();
					} catch (Exception e) {
					}
					if (getPersonaje().getPuntaje() > 0) {
						// A positive score is checked against the stored scores; only when isMenor
						// returns true does the loop stop and a Teclas screen take the score.
						Rms rms = new Rms();
						rms.abreZona("puntajerege");
						boolean resultado = rms.isMenor(""
								+ getPersonaje().getPuntaje());
						rms.cierraZona();
						if (resultado) {
							setEjecutado(false);
							getJuego().getDisplay().setCurrent(
									new Teclas(getJuego(), getPersonaje()
											.getPuntaje()));
						}
					}
				} else
					apagarCuadros();
				
			}
			else
			{
				// One countdown frame per second; flushGraphics pushes it before the sleep.
				getMapanivel().paint(g, getPxm(), getPym());
				getConteo().nextFrame();
				flushGraphics();
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
				}
			}
			flushGraphics();
		}
	}

	/**
	 * Opens the "image" record store and adds the level as a string only when isNivel does not
	 * report it, then closes the store.
	 */
	public void guardarNivel(int nivel) {
		Rms rms = new Rms();
		rms.abreZona("image");
		System.out.println("nivel " + nivel);
		if (!rms.isNivel("" + nivel)) {
			rms.guardarCadena("" + nivel);
		}
		rms.cierraZona();
	}

	/**
	 * procesa las teclas de direccion y la tecla SOFT2 del menu
	 */
	public void keyPressed(int tecla) {
		// The name is read before the code is turned into a game action; "SOFT2" is matched by key
		// name, not by game action.
		String nomtecla = this.getKeyName(tecla);
		tecla = getGameAction(tecla);
		if (nomtecla.equals("SOFT2")) {
			// Stops the loop and opens a menu whose first option is "Continuar".
			setEjecutado(false);
			String array_opciones[] = { "Continuar", "Jugar", "Instrucciones",
					"Ver puntajes", "Salir" };
			getJuego().getDisplay().setCurrent(
					new Menu(getJuego(), array_opciones));
		} else if (tecla == LEFT) {
			// A press counts only if its arrow is on frame 1: the bar goes up one, the hero moves
			// to its next frame, the score rises by 10 and pausa is set so run picks a new arrow.
			// Any other press lowers the bar by one.
			if (getCuadros().getFlechas()[0].getFrame() == 1) {
				setPausa(getPeriodo());
				setNivelbarra(getNivelbarra() + 1);
				getPersonaje().nextFrame();
				getPersonaje().setPuntaje(getPersonaje().getPuntaje() + 10);
			} else {
				setNivelbarra(getNivelbarra() - 1);
			}
		} else if (tecla == UP) {
			if (getCuadros().getFlechas()[1].getFrame() == 1) {
				getPersonaje().setPuntaje(getPersonaje().getPuntaje() + 10);
				setPausa(getPeriodo());
				setNivelbarra(getNivelbarra() + 1);
				getPersonaje().nextFrame();
			} else {
				setNivelbarra(getNivelbarra() - 1);
			}
		} else if (tecla == RIGHT) {
			if (getCuadros().getFlechas()[2].getFrame() == 1) {
				setPausa(getPeriodo());
				setNivelbarra(getNivelbarra() + 1);
				getPersonaje().nextFrame();
				getPersonaje().setPuntaje(getPersonaje().getPuntaje() + 10);
				setOprimio(true);

			} else {
				setNivelbarra(getNivelbarra() - 1);
			}
		} else if (tecla == DOWN) {
			if (getCuadros().getFlechas()[3].getFrame() == 1) {
				setPausa(getPeriodo());
				setNivelbarra(getNivelbarra() + 1);
				getPersonaje().nextFrame();
				getPersonaje().setPuntaje(getPersonaje().getPuntaje() + 10);
				setOprimio(true);
			} else {
				setNivelbarra(getNivelbarra() - 1);
			}
		}

	}

	public boolean isEjecutado() {
		return ejecutado;
	}

	public void setEjecutado(boolean ejecutado) {
		this.ejecutado = ejecutado;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getVelocidad() {
		return velocidad;
	}

	public void setVelocidad(int velocidad) {
		this.velocidad = velocidad;
	}

	public int getPausa() {
		return pausa;
	}

	public void setPausa(int pausa) {
		this.pausa = pausa;
	}

	public int getPeriodo() {
		return periodo;
	}

	public void setPeriodo(int periodo) {
		this.periodo = periodo;
	}

	public int getNivelbarra() {
		return nivelbarra;
	}

	public void setNivelbarra(int nivelbarra) {
		this.nivelbarra = nivelbarra;
	}

	public Tiempo getTiempo() {
		return tiempo;
	}

	public void setTiempo(Tiempo tiempo) {
		this.tiempo = tiempo;
	}

	public Heroe getPersonaje() {
		return personaje;
	}

	public void setPersonaje(Heroe personaje) {
		this.personaje = personaje;
	}

	public LayerManager getMapanivel() {
		return mapanivel;
	}

	public void setMapanivel(LayerManager mapanivel) {
		this.mapanivel = mapanivel;
	}

	public ElementoMapa getFondo() {
		return fondo;
	}

	public void setFondo(ElementoMapa fondo) {
		this.fondo = fondo;
	}

	public Audio getAudio() {
		return audio;
	}

	public void setAudio(Audio audio) {
		this.audio = audio;
	}

	public Command getBotonmenu() {
		return botonmenu;
	}

	public void setBotonmenu(Command botonmenu) {
		this.botonmenu = botonmenu;
	}

	public Iniciar getJuego() {
		return juego;
	}

	public void setJuego(Iniciar juego) {
		this.juego = juego;
	}

	public Mensajes getMensaje() {
		return mensaje;
	}

	public void setMensaje(Mensajes mensaje) {
		this.mensaje = mensaje;
	}

	public int getPxm() {
		return pxm;
	}

	public void setPxm(int pxm) {
		this.pxm = pxm;
	}

	public int getPym() {
		return pym;
	}

	public void setPym(int pym) {
		this.pym = pym;
	}

	public int getNivellenado() {
		return nivellenado;
	}

	public void setNivellenado(int nivellenado) {
		this.nivellenado = nivellenado;
	}

	/**
	 * The Atras command either leaves to a menu or, while the level picture is shown, moves to the
	 * next level.
	 */
	public void commandAction(Command c, Displayable displayable) {
		if (getBotonmenu() == c) {
			if (!isAbrioimage()) {
				setEjecutado(false);

				// When time has run out the menu drops "Continuar", since there is nothing left to
				// resume.
				if (getTiempo().getMinutos() < 1 && getTiempo().getSegundos() < 1) {
					String array_opciones[] = { "Jugar", "Ver puntajes",
							"Instrucciones", "Configuraci\u00f3n", "Creditos",
							"Salir" };
					getAudio().pararMusica();
					getJuego().getDisplay().setCurrent(
							new Menu(getJuego(), array_opciones));
				} else {
					String array_opciones[] = { "Continuar", "Jugar",
							"Ver puntajes", "Instrucciones", "Configuraci\u00f3n",
							"Creditos", "Salir" };
					getAudio().pararMusica();
					getJuego().getDisplay().setCurrent(
							new Menu(getJuego(), array_opciones));
				}
			} else {
				setAbrioimage(false);
				cargarMusica();
				// The countdown is reset before the thread restarts, so each new level begins with
				// the four-second countdown again.
				getConteo().setFrame(0);
				getConteo().setVisible(true);
				// After level 6 is won nivel is 7, so FinGame gets the final score; otherwise the
				// same canvas restarts its loop at the new level.
				if (getNivel() > 6) {
					getJuego().getDisplay().setCurrent(
							new FinGame(new Menu(getJuego()), getPersonaje().getPuntaje()));

				}

				else {
					IniciarHilo();
				}
			}
		}
	}

	public int getNivel() {
		return nivel;
	}

	public void setNivel(int nivel) {
		this.nivel = nivel;
	}

	public boolean isAbrioimage() {
		return abrioimage;
	}

	public void setAbrioimage(boolean abrioimage) {
		this.abrioimage = abrioimage;
	}

	public String getNombreimage() {
		return nombreimage;
	}

	public void setNombreimage(String nombreimage) {
		this.nombreimage = nombreimage;
	}

	public boolean isOprimio() {
		return oprimio;
	}

	public void setOprimio(boolean oprimio) {
		this.oprimio = oprimio;
	}

	public String getNombrefondo() {
		return nombrefondo;
	}

	public void setNombrefondo(String nombrefondo) {
		this.nombrefondo = nombrefondo;
	}

	public ElementoMapa getConteo() {
		return conteo;
	}

	public void setConteo(ElementoMapa conteo) {
		this.conteo = conteo;
	}
}
