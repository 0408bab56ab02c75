/*
 * Name-entry screen for a score. The letters A–Z lie on a horizontal strip that LEFT and RIGHT
 * scroll in 15-pixel steps. paint works out which letter sits under the fixed box just right of
 * the centre and stores it as index, along with flags that stop scrolling past either end. Key
 * handling relies on those values from the last paint. FIRE appends the selected letter, up to
 * limite (4) characters, and UP deletes the last one. The Continuar command saves "score&name" to
 * the RMS zone "puntajerege" and returns to the menu if one was given, otherwise to the game's
 * rege screen.
 */
package Juego;

import ZalraTec.Iniciar;

import Utilitarios.Rms;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Teclas extends Canvas implements CommandListener {
	private String[] letras;
	private String palabra = "";
	private int pyt, pxt;
	private int index = 9;
	private int limite = 4;
	private static final int ESPACION = 15;
	private Command continuar;
	private Iniciar juego = null;
	private int puntaje = 0;
	private boolean derecha = true;
	private boolean izquierda = true;
	private Menu menu = null;

	public Teclas(Iniciar juego, int puntaje) {
		setJuego(juego);
		setPuntaje(puntaje);
		setLetras(new String[26]);
		// Code 65 is 'A' in ASCII, so the loop fills the array with "A" through "Z".
		int j = 65;
		for (int i = 0; i < 26; i++) {
			char letra = (char) j;
			getLetras()[i] = "" + letra;
			j++;
		}
		setContinuar(new Command("Continuar", Command.SCREEN, 8));
		setCommandListener(this);
		addCommand(getContinuar());
		setFullScreenMode(true);
		// Letter i is drawn at pxt + 15*i, so at the start "A" is at -10, "B" at 5, and so on.
		setPxt(-10);
		setPyt(this.getHeight() / 2);
	}
	/**
	 * This constructor leaves juego null, so commandAction returns through the menu.
	 */
	public Teclas(Menu menu, int puntaje) {
		setPuntaje(puntaje);
		setLetras(new String[26]);
		int j = 65;
		for (int i = 0; i < 26; i++) {
			char letra = (char) j;
			getLetras()[i] = "" + letra;
			j++;
		}
		setContinuar(new Command("Continuar", Command.SCREEN, 8));
		setCommandListener(this);
		addCommand(getContinuar());
		setFullScreenMode(true);
		setPxt(-10);
		setPyt(this.getHeight() / 2);
		setMenu(menu);
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(255, 255, 255);
		// imagen de fondo
		try {
			Image ima = Image.createImage("/imagenes/fondos/fondo.png");
			g.drawImage(ima, this.getWidth() / 2 - ima.getWidth() / 2, 0, Graphics.LEFT | Graphics.TOP);
		} catch (Exception e) {
			System.out.println(" error " + e);
		}
		

		int x = 0;
		for (int i = 0; i < getLetras().length; i++) {
			// Example: with a width of 176 the box spans x 88 to 88 plus the glyph width; if that
			// width is 7, letter 7 at -10+105=95 qualifies and "H" becomes the selection.
			x = getPxt() + i * getESPACION();

			if (x >= this.getWidth() / 2 && x <= this.getWidth() / 2 + (g.getFont().stringWidth(getLetras()[0]))) {
				setIndex(i);
				// The first letter under the box disables LEFT and the last one disables RIGHT,
				// which keeps the strip from scrolling past either end.
				if (i == 0) {
					setIzquierda(false);
				}else{
					setIzquierda(true);
				}
				if (i == getLetras().length -1) {
					setDerecha(false);
				}else{
					setDerecha(true);
				}
			}
			g.drawString(getLetras()[i], x, getPyt() + 12, Graphics.LEFT | Graphics.TOP);

		}
		g.setColor(242, 173, 13);
		g.drawString("" + getPuntaje(), this.getWidth() / 2 - font.stringWidth("" + getPuntaje()) / 2, 45,
				Graphics.LEFT | Graphics.TOP);
		g.drawString("Ingrese Nombre", this.getWidth() / 2 - font.stringWidth("Ingrese Nombre") / 2, 60, Graphics.LEFT
				| Graphics.TOP);

		g.drawRect(this.getWidth() / 2 + 2, getPyt() + 12, (g.getFont().stringWidth(getLetras()[0]) + 2), font.getHeight());

		g.setColor(232, 82, 71);
		g.drawString(getPalabra(), this.getWidth() / 2 - font.stringWidth(getPalabra()) / 2, 78, Graphics.LEFT
				| Graphics.TOP);
		g.setColor(242, 173, 13);
		g.drawString("[2] para borrar", this.getWidth() / 2 - font.stringWidth("[2] para borrar") / 2,
				this.getHeight() - font.getHeight() * 2, Graphics.LEFT | Graphics.TOP);
		// Math.abs keeps x non-negative when the text is wider than the screen.
		g.drawString("Continuar", Math.abs(this.getWidth() - font.stringWidth("Continuar")), this.getHeight()
				- font.getHeight(), Graphics.LEFT | Graphics.TOP);

	}

	protected void keyPressed(int tecla) {
		tecla = getGameAction(tecla);
		if (tecla == Canvas.UP) {
			// UP deletes the last character; on an empty name substring(0, -1) throws, and the
			// catch keeps the name empty. The on-screen hint calls this key "[2]".
			try {
				setPalabra(getPalabra().substring(0, getPalabra().length() - 1));
			} catch (Exception e) {
				setPalabra("");
			}
		}
		if (tecla == Canvas.LEFT) {
			if (isIzquierda()) {
				// LEFT moves the strip 15 pixels right, which brings the previous letter under the
				// box; the index decrement takes effect before the repaint recomputes it from the
				// new position.
				setPxt(getPxt()+getESPACION());
				if(getIndex()>=0){
					setIndex(getIndex()-1);
				}else{
					setIndex(0);
				}
				
			}
		} else if (tecla == Canvas.RIGHT) {
			if (isDerecha()) {
				// RIGHT moves the strip 15 pixels left, which brings the next letter under the
				// box.
				setPxt(getPxt() - ESPACION);
			}
		} else {
			try {
				// FIRE appends the letter from the last paint's index, only while the name is
				// shorter than limite; any exception here leaves the name unchanged.
				if (tecla == Canvas.FIRE&&getPalabra().length()<getLimite()) {
					setPalabra(getPalabra() + getLetras()[getIndex()]);
				}
			} catch (Exception e) {
			}

		}
		repaint();
	}

	public void guardarPuntaje() {
		Rms rms = new Rms();
		rms.abreZona("puntajerege");
		// The record is the score, then "&", then the typed name, e.g. "120&ABC"; an empty name
		// gives "120&".
		if (rms.guardarCadena(getPuntaje() + "&" + getPalabra())) {
		}
		rms.cierraZona();
	}

	public void commandAction(Command c, Displayable d) {
		if (getContinuar() == c) {
			guardarPuntaje();
			// The menu takes precedence over juego when both are set.
			if(getMenu()!=null){
				getMenu().getJuego().getDisplay().setCurrent(getMenu());
			}else if(getJuego()!=null){
				getJuego().getDisplay().setCurrent(getJuego().getRege());
			}
			
		}

	}

	public String[] getLetras() {
		return letras;
	}

	public void setLetras(String[] letras) {
		this.letras = letras;
	}

	public int getPxt() {
		return pxt;
	}

	public void setPxt(int pxt) {
		this.pxt = pxt;
	}

	public String getPalabra() {
		return palabra;
	}

	public void setPalabra(String palabra) {
		this.palabra = palabra;
	}

	public int getPyt() {
		return pyt;
	}

	public void setPyt(int pyt) {
		this.pyt = pyt;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getLimite() {
		return limite;
	}

	public void setLimite(int limite) {
		this.limite = limite;
	}

	public static int getESPACION() {
		return ESPACION;
	}

	public Command getContinuar() {
		return continuar;
	}

	public void setContinuar(Command continuar) {
		this.continuar = continuar;
	}

	public Iniciar getJuego() {
		return juego;
	}

	public void setJuego(Iniciar juego) {
		this.juego = juego;
	}

	public int getPuntaje() {
		return puntaje;
	}

	public void setPuntaje(int puntaje) {
		this.puntaje = puntaje;
	}
	public boolean isDerecha() {
		return derecha;
	}

	public void setDerecha(boolean derecha) {
		this.derecha = derecha;
	}

	public boolean isIzquierda() {
		return izquierda;
	}

	public void setIzquierda(boolean izquierda) {
		this.izquierda = izquierda;
	}
	public Menu getMenu() {
		return menu;
	}
	public void setMenu(Menu menu) {
		this.menu = menu;
	}

}
