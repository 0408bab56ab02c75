/*
 * Options screen that lets the player switch the sound setting between "Si" and "No" and then
 * confirm it. The constructor takes the shown value from the game's music flag, reached through
 * the menu, and takes the highlight index from the menu's own music flag. The highlight index
 * picks the label colour and decides whether FIRE may toggle the value. The command handler writes
 * the shown value back to the game and returns to the menu, while the SOFT2 key returns to the
 * menu without writing anything.
 */
package Juego;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Opciones extends Canvas implements CommandListener{
	private int index = 0;
	private String sino = "Si";
	private String idioma = "Español";
	private String titulo = "";
	private String[] sinoidioma = { "si", "no" };
	private String[] titulos = { "Sonido", "" };
	private String aceptar = "Aceptar";
	private Command botonaceptar;
	private Menu menu = null;
	public Opciones(Menu menu) {
		setMenu(menu);
		// In Spanish mode the yes/no labels are capitalised, but the value set here is replaced at
		// once by the music check below.
		if( getMenu().getJuego().isEspanol() == true){
			setTitulo("");
			getSinoidioma()[0] = "Si";
			getSinoidioma()[1] = "No";
			setSino(getSinoidioma()[0]);
		}
		// The game's music flag decides the starting value, so the screen opens showing the
		// setting currently in force.
		if( getMenu().getJuego().isMusica()){
			setSino("Si");
		}else{
			setSino("No");
		}
		
		setFullScreenMode(true);
		setMenu(menu);
		// Index 1 is chosen only when the menu reports music on; in every other case it is 2,
		// under which FIRE does not toggle and the label is drawn in the plain colour.
		if(getMenu().isMusica()){
			setIndex(1);
		}else{
			setIndex(2);
		}
		// The command carries an empty label; the "Aceptar" text painted at the bottom-right
		// corner is what the player sees for it.
		setBotonaceptar(new Command("", Command.ITEM, 1));
		addCommand(getBotonaceptar());
		setCommandListener(this);
	}

	@Override
	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_SMALL);
		g.setFont(font);
		// imagen de fondo
		try {
			Image ima=Image.createImage("/imagenes/fondos/fondo.png");
			g.drawImage(ima, 0, 0, Graphics.LEFT|Graphics.TOP);
		} catch (Exception e) {
		}
		

		g.setColor(255, 255, 255);
		g.drawString(getTitulo().toUpperCase(), this.getWidth() / 3 + font.stringWidth(getTitulo())/2, 10, Graphics.LEFT
				| Graphics.TOP);
		if (getIndex() == 1) {
			g.setColor(243, 67, 16);
			// The label's right edge sits at the horizontal centre, because x is the centre minus
			// the label width.
			g.drawString(getTitulos()[0], this.getWidth() / 2 - g.getFont().stringWidth(getTitulos()[0]), this.getHeight() / 2, Graphics.LEFT
					| Graphics.TOP);
			// The value starts 50 pixels right of the label's start, so with a label wider than 50
			// pixels the two overlap.
			g.drawString(getSino(), this.getWidth() / 2 -g.getFont().stringWidth(getTitulos()[0])+50, this.getHeight() / 2, Graphics.LEFT
					| Graphics.TOP);
		} else {
			g.setColor(242, 173, 13);
			g.drawString(getTitulos()[0], this.getWidth() / 2 -g.getFont().stringWidth(getTitulos()[0]) , this.getHeight() / 2, Graphics.LEFT
					| Graphics.TOP);
			g.drawString(getSino(), this.getWidth() / 2 -g.getFont().stringWidth(getTitulos()[0])+50, this.getHeight() / 2, Graphics.LEFT
					| Graphics.TOP);
		}
		
		g.setColor(242, 173, 13);
		g.drawString(getAceptar(), this.getWidth()-font.stringWidth(getAceptar())-2, this.getHeight()-font.getHeight()-2, Graphics.LEFT
				| Graphics.TOP);
	}
	public void keyPressed(int tecla) {
		String nomtecla = getKeyName(tecla);
		tecla = getGameAction(tecla);
		
		// SOFT2 is matched by key name, not game action, and leaves the screen without saving the
		// toggled value.
		if(nomtecla.equals("SOFT2")){
			getMenu().getJuego().getDisplay().setCurrent(getMenu());
		}else if(tecla == Canvas.UP){
			
		}else if(tecla == Canvas.DOWN){
			
		}else if(tecla == Canvas.FIRE){
			// Toggling only happens while index is 1; the value flips between exactly "Si" and
			// "No".
			if(getIndex()==1){
				if(getSino().equals("Si")){
					setSino("No");
				}else{
					setSino("Si");
				}

			}
		}
		// Every key press repaints, even the ignored UP and DOWN.
		repaint();
	}

	public Menu getMenu() {
		return menu;
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getSino() {
		return sino;
	}

	public void setSino(String sino) {
		this.sino = sino;
	}

	public String getIdioma() {
		return idioma;
	}

	public void setIdioma(String idioma) {
		this.idioma = idioma;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String[] getTitulos() {
		return titulos;
	}

	public void setTitulos(String[] titulos) {
		this.titulos = titulos;
	}

	public String getAceptar() {
		return aceptar;
	}

	public void setAceptar(String aceptar) {
		this.aceptar = aceptar;
	}

	public String[] getSinoidioma() {
		return sinoidioma;
	}

	public void setSinoidioma(String[] sinoidioma) {
		this.sinoidioma = sinoidioma;
	}

	
	// evento del boton aceptar
	public void commandAction(Command c, Displayable arg1) {
		if (getBotonaceptar() == c) {
			// Only the exact strings "Si" and "No" change the game's flag; any other value leaves
			// it as it was.
			if(getSino().equals("Si")){
				getMenu().getJuego().setMusica(true);
			}else if(getSino().equals("No")){
				getMenu().getJuego().setMusica(false);
			}
			getMenu().getJuego().getDisplay().setCurrent(getMenu());
		}
		
	}
	public Command getBotonaceptar() {
		return botonaceptar;
	}
	public void setBotonaceptar(Command botonaceptar) {
		this.botonaceptar = botonaceptar;
	}

}
