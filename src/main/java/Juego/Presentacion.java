/*
 * Splash sequence: two images are shown, each for about two seconds, by a thread the constructor
 * starts. It is followed by a prompt asking whether to enable sounds. paint reads the shared index
 * to choose between the centred image and the prompt. keyPressed moves the Si/No choice and, only
 * once the images are done, stores it in the game and opens a new Menu.
 */
package Juego;

import ZalraTec.Iniciar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Presentacion extends Canvas implements Runnable {

	private Iniciar juego;
	private String[] nombreimagenes = { "/imagenes/titulos/dasigno.png",
			"/imagenes/titulos/logo.png" };
	private String[] titulos = { "Si", "No" };

	private ElementoMapa imagenes;
	private Thread hilo = null;
	private int index = 0;
	private int index1 = 1;

	public Presentacion(Iniciar juego) {
		this.setJuego(juego);
		try {
			// A load failure is swallowed, which leaves the element null until the thread replaces
			// it.
			imagenes = new ElementoMapa(Image.createImage(nombreimagenes[getIndex()]));
		} catch (Exception e) {
		}
		hilo = new Thread(this);
		hilo.start();
		this.setFullScreenMode(true);
	}
	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Index 0 and 1 draw the matching image; from 2 on, the prompt is drawn instead.
		if (getIndex() < nombreimagenes.length) {
			imagenes.setPosition(getWidth() / 2 - imagenes.getWidth() / 2,
					getHeight() / 2 - imagenes.getHeight() / 2);

			imagenes.paint(g);
		} else {
			pintarMensaje(g);
		}
	}

	public void pintarMensaje(Graphics g) {
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_SMALL);
		g.setColor(5, 44, 197);
		g.drawString("Desea Activar Sonidos", this.getWidth() / 2 - font.stringWidth("Desea Activar Sonidos") / 2, this.getHeight() / 2, Graphics.LEFT
				| Graphics.TOP);
		if (getIndex1() == 1) {
			g.setColor(243, 67, 16);
		}
		g.drawString("Si", this.getWidth() / 2 - font.stringWidth("Si") / 2, this.getHeight() / 2 + 20, Graphics.LEFT
				| Graphics.TOP);
		g.setColor(5, 44, 197);
		if (getIndex1() == 2) {
			g.setColor(243, 67, 16);
		}
		g.drawString("No", this.getWidth() / 2 - font.stringWidth("No") / 2, this.getHeight() / 2 + 40, Graphics.LEFT
				| Graphics.TOP);
	}

	public Iniciar getJuego() {
		return juego;
	}

	public void setJuego(Iniciar juego) {
		this.juego = juego;
	}
	public ElementoMapa getImagenes() {
		return imagenes;
	}
	public void setImagenes(ElementoMapa imagenes) {
		this.imagenes = imagenes;
	}
	// hilo imagenes
	public void run() {

		if (hilo != null) {
			// Trace: index 0 at start; after 2 s index 1 (logo); after 4 s index 2, so the prompt
			// appears; after 6 s the check below clears the thread reference and run returns.
			while (hilo.isAlive()) {

				try {
					hilo.sleep(2000);
				} catch (Exception ex) {
				}
				if (getIndex() >= nombreimagenes.length) {
					hilo.yield();
					hilo = null;
					return;
				} else {
					setIndex(getIndex() + 1);
					try {
						// When index reaches 2 there is no such image, so the load throws, the
						// catch absorbs it, and paint no longer uses the element.
						setImagenes(new ElementoMapa(Image.createImage(nombreimagenes[getIndex()])));
					} catch (Exception ex) {
					}
					repaint();
				}
			}

		}

	}
	// teclas
	public void keyPressed(int tecla) {

		tecla = getGameAction(tecla);
		// DOWN selects "No" (2) and UP selects "Si" (1), no matter what was selected before.
		if (tecla == Canvas.DOWN) {
			setIndex1(2);
		} else if (tecla == Canvas.UP) {
			setIndex1(1);
		} else if (tecla == Canvas.FIRE) {
			// FIRE is ignored while the splash images are still showing.
			if (getIndex() >= nombreimagenes.length) {
				if(getIndex1()==1){
					getJuego().setMusica(true);
				}else if(getIndex1()==2){
					getJuego().setMusica(false);
				}
				juego.getDisplay().setCurrent(new Menu(juego));
			}
		}

		repaint();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex1() {
		return index1;
	}
	public void setIndex1(int index1) {
		this.index1 = index1;
	}
	

}
