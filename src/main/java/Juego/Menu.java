/*
 * Main menu canvas that draws a background image and the option list, with an arrow beside the
 * selected entry. Up and down move the selection and wrap around. Fire sets the Display, through
 * Iniciar, to the screen named by the selected option's text. Options are matched by exact string,
 * so an entry such as "Continuar" only does anything when the opciones list passed to the second
 * constructor includes it. run() advances the mano animation every 500 ms while iniciar is true.
 */
package Juego;

import ZalraTec.Iniciar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu extends Canvas implements CommandListener,Runnable
{
	/**
	 * These strings are also the action keys in keyPressed, so renaming one here breaks its
	 * branch.
	 */
	private String opciones[] = {"Jugar","Ver puntajes","Instrucciones","Configuración","Creditos","Salir"};
	private int index = 0;
	private ElementoMapa menu;
	private Iniciar juego;
	private boolean musica = true;
	private ElementoMapa mano = null;
	private Thread hilo = null;
	private boolean iniciar;
	private int py = 40;
	private int pxi = 0;
	private Mensajes mensaje;
	private Audio audio;
	
	public Menu(Iniciar juego)
	{
		setFullScreenMode(true);
		setJuego(juego);
		setPy(105);
		String men[] = {"Esto es un mene","saje de prueb","Bien."};
		setMensaje(new Mensajes("/Imagenes/fondo/mensaje.PNG","PRUEBA",men,Mensajes.MENSAJE_DIALOGO));
		// The dialog is centred using its image size; if the image failed to load, its size is 0
		// and its corner lands at the screen centre.
		getMensaje().setPosicion((getWidth() / 2) - (getMensaje().getWidth() / 2),(getHeight() / 2) - (getMensaje().getHeight() / 2));
		
	}
	
	public Menu(Iniciar juego,String opciones[])
	{
		setOpciones(opciones);
		setFullScreenMode(true);
		setJuego(juego);
		setPy(getHeight() / getOpciones().length);
		setPy(105);
	}
	
	public Menu()
	{
		setFullScreenMode(true);
	}
	
	public void setOpciones(String opciones[])
	{
		this.opciones = opciones;
	}
	protected void paint(Graphics g)
	{
		g.fillRect(0,0,getWidth(),getHeight());
		Image ima = null;
		try 
		{ 
			ima = Image.createImage("/imagenes/fondos/fondoinicio.png");
			g.drawImage(ima,Math.abs((getWidth() / 2) - (ima.getWidth() /2)),0,Graphics.TOP | Graphics.LEFT);
			// With the background drawn, the option column starts at x = 46; if the image fails to
			// load, it starts at half the screen width.
			setPxi(46);
		}
		catch (Exception e) 
		{
			setPxi(getWidth() / 2);
		}
		dibujarOpciones(g,getPxi());
		
		
	}	
	
	public void dibujarOpciones(Graphics g,int x)
	{
		int y = 0;
		Font font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(255,255,255);
		for(int i = 0 ; i < getOpciones().length ; i++)
		{
			// Rows are 15 px apart starting at py, e.g. py = 105 and index 2 give y = 135.
			y = getPy()+ (i * 15) ;
			if(i == getIndex())
			{
				g.setColor(246,6,13);
				try 
				{					
					Image ima = null;
					ima = Image.createImage("/imagenes/fondos/flechita.png");
					// The arrow goes 4 px left of pxi, not of the x argument.
					g.drawImage(ima,getPxi() - ima.getWidth() - 4,y + 2,Graphics.TOP | Graphics.LEFT);
				} 
				catch (Exception e) {}				
			}
			else
			{
				g.setColor(255,255,255);				
			}
			g.drawString(getOpciones()[i],x,y,Graphics.TOP | Graphics.LEFT);
		}
		
	}
	
	protected void keyPressed(int tecla)
	{
		// Key codes are mapped to game actions so that device-specific keys for up, down and fire
		// all work.
		tecla = getGameAction(tecla);
		if(tecla  == Canvas.DOWN)
		{
			// Down on the last option wraps to the first, and up on the first wraps to the last.
			if(getIndex() < getOpciones().length - 1)
				setIndex(getIndex() + 1);
			else
				setIndex(0);
		}
		else if(tecla  == Canvas.UP)
		{
			if(getIndex()>0)
				setIndex(getIndex() - 1);
			else
				setIndex(getOpciones().length - 1);
		}
		else if(tecla  == Canvas.FIRE)
		{
			
			// The two if-chains test different option texts, so at most one branch runs for a
			// given selection.
			if(getOpciones()[getIndex()].equals("Jugar"))
			{
			  getJuego().getDisplay().setCurrent(new VerNivel(this));
			}
			else if(getOpciones()[getIndex()].equals("Creditos"))
			{
				getJuego().getDisplay().setCurrent(new Creditos(this,0));
			}
			else if(getOpciones()[getIndex()].equals("Continuar"))
			{
				// Continuar resumes the existing rege screen: it restarts its thread, shows it and
				// restarts its music when music is enabled.
				getJuego().getRege().IniciarHilo();
				getJuego().getDisplay().setCurrent(getJuego().getRege());
				if(getJuego().isMusica())
				getJuego().getRege().getAudio().reproducirMusica();
			}
			
			if(getOpciones()[getIndex()].equals("Ver puntajes"))
			{
				getJuego().getDisplay().setCurrent(new VerPuntaje(this));
			}
			else if(getOpciones()[getIndex()].equals("Configuración"))
			{
				getJuego().getDisplay().setCurrent(new Opciones(this));
			}
			else if(getOpciones()[getIndex()].equals("Salir"))
			{
				try 
				{
					// Any exception here, including a null rege, is swallowed so that exit still
					// goes ahead.
					getJuego().getRege().getAudio().cerrarMusica();
				} 
				catch (Exception e) 
				{
					
				}
				getJuego().setRege(null);
				getJuego().salirApp();
			}
			else if(getOpciones()[getIndex()].equals("Instrucciones"))
			{
				getJuego().getDisplay().setCurrent(new Ayuda(this));
			}
		}
		// Repainting after every key keeps the highlight on the current index.
		repaint();
	}

	public void run()
	{
		while(isIniciar())
		{
			// This call sits outside the try, so mano must be set before the loop starts.
			getMano().nextFrame();
			try 
			{
				Thread.sleep(500);
				repaint();
			} catch (Exception e) {}
		}
	}
	public void commandAction(Command command, Displayable displayable)
	{
	}

	

	public String[] getOpciones() 
	{
		return opciones;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public ElementoMapa getMenu() {
		return menu;
	}

	public void setMenu(ElementoMapa menu) {
		this.menu = menu;
	}

	public boolean isMusica() {
		return musica;
	}

	public void setMusica(boolean musica) {
		this.musica = musica;
	}

	public ElementoMapa getMano() {
		return mano;
	}

	public void setMano(ElementoMapa mano) {
		this.mano = mano;
	}

	public Thread getHilo() {
		return hilo;
	}

	public void setHilo(Thread hilo) {
		this.hilo = hilo;
	}

	public boolean isIniciar() {
		return iniciar;
	}

	public void setIniciar(boolean iniciar) {
		this.iniciar = iniciar;
	}

	public int getPy() {
		return py;
	}

	public void setPy(int py) {
		this.py = py;
	}

	public Iniciar getJuego() {
		return juego;
	}

	public void setJuego(Iniciar juego) {
		this.juego = juego;
	}

	public int getPxi() {
		return pxi;
	}

	public void setPxi(int pxi) {
		this.pxi = pxi;
	}

	public Mensajes getMensaje() {
		return mensaje;
	}

	public void setMensaje(Mensajes mensaje) {
		this.mensaje = mensaje;
	}

	public Audio getAudio() {
		return audio;
	}

	public void setAudio(Audio audio) {
		this.audio = audio;
	}

}
