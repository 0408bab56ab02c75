/*
 * Full-screen help canvas. Each paint draws a centred background image, then the texto lines in
 * white starting at (ptx, pty) in 20-pixel rows, then an "Atras" label at the bottom right. A BACK
 * command with an empty label returns the display to the Menu given to the constructor.
 */
package Juego;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Ayuda extends Canvas implements CommandListener {

    private String titulo;
    private int ptx;
    private int pty;
    private Menu menu;
    private Command botonatras;
    /**
     * Thirteen lines, the blank one included. Starting at pty 40 with rows 20 px apart, the last
     * row begins at y = 280, so shorter screens cut it off.
     */
    private String texto[] = {"OBJETIVO:", "Debes oprimir la tecla", "correspondiente a la dirección  ", "que se ilumine mientras ", "esté prendida.", "Perderás puntos si oprimes", "la dirección incorrecta. "
        ,
        "",
        "CONTROLES:", "Arriba: Tecla 2 o flecha arriba", "Abajo: Tecla 8 o flecha abajo", "Derecha: Tecla 6 o flecha der.",
        "Izquierda: Tecla 4 o flecha izq."};

    public Ayuda(Menu menu) {

        setMenu(menu);
        setPtx(10);
        setPty(40);
        setFullScreenMode(true);
        // The command has no label of its own; paint draws the "Atras" text in the corner instead.
        setBotonatras(new Command("", Command.BACK, 1));
        setCommandListener(this);
        addCommand(getBotonatras());




    }

    protected void paint(Graphics g) {
        try {
            // The image is decoded on every repaint. If loading fails, the catch skips it and the
            // text is still drawn.
            Image ima = Image.createImage("/imagenes/fondos/fondo.png");
            // Math.abs centres an image smaller than the screen. A larger one is shifted the other
            // way: a 240-pixel screen and a 300-pixel image give |120 - 150| = 30 rather than -30.
            g.drawImage(ima, Math.abs(this.getWidth() / 2 - ima.getWidth() / 2), Math.abs(this.getHeight() / 2 - ima.getHeight() / 2), g.TOP | g.LEFT);
        } catch (Exception e) {
        }

        // This font is replaced by the small one below before any text is drawn.
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.setColor(255, 255, 255);
        //Opciones
        int y = getPty();

        g.setColor(255, 255, 255);

        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        for (int i = 0; i < getTexto().length; i++) {
            y = getPty() + 20 * i;


            {
                g.drawString(getTexto()[i], getPtx(), y, g.TOP | g.LEFT);
            }
        }

        g.setColor(255, 255, 255);
        // Right-aligned with a 2-pixel margin, measured with the small font set for the help text.
        g.drawString("Atras", this.getWidth() - g.getFont().stringWidth("Atras") - 2, this.getHeight() - g.getFont().getHeight() - 2, g.TOP | g.LEFT);


    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void commandAction(Command c, Displayable displayable) {
        if (getBotonatras() == c) {
            // Shows the same Menu instance passed to the constructor, rather than building a new
            // one.
            getMenu().getJuego().getDisplay().setCurrent(getMenu());

        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public int getPtx() {
        return ptx;
    }

    public void setPtx(int ptx) {
        this.ptx = ptx;
    }

    public int getPty() {
        return pty;
    }

    public void setPty(int pty) {
        this.pty = pty;
    }

    public String[] getTexto() {
        return texto;
    }

    public void setTexto(String[] texto) {
        this.texto = texto;
    }

    public Command getBotonatras() {
        return botonatras;
    }

    public void setBotonatras(Command botonatras) {
        this.botonatras = botonatras;
    }
}//end Ayuda
