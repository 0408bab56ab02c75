/*
 * Every constructor loads the four arrow images into flechas as three-frame sprites. All but the
 * no-argument constructor also set position, size and colour. The caller draws on its own
 * Graphics: dibujarCuadro follows the encendido flag, pintaCuadro ignores it, and dibujarFlechas
 * paints the sprites at positions that nothing in this class sets. When present, the colour array
 * is read as red, green and blue.
 */
package Juego;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A rectangle drawn as an outline or filled, depending on encendido, plus four arrow sprites.
 */
public class Cuadro {

    private boolean encendido = false;
    private int x;
    private int y;
    private int w;
    private int h;
    /**
     * Either null, which draws in white, or an array of at least three channel values from 0 to
     * 255. Graphics.setColor throws IllegalArgumentException for a value outside that range.
     */
    private int colores[];
    private int id;
    private ElementoMapa[] flechas;
    /**
     * This order sets the index in flechas: 0 izq, 1 arriba, 2 der, 3 abajo.
     */
    private String[] nombreflechas = {
        "/imagenes/feclas/izq.png", "/imagenes/feclas/arriba.png", "/imagenes/feclas/der.png", "/imagenes/feclas/abajo.png"
    };

    /**
     * Leaves x, y, w and h at 0 and colores null until the setters are called.
     */
    public Cuadro() {
        ElementoMapa[] flechasaux = new ElementoMapa[getNombreflechas().length];
        for (int i = 0; i < flechasaux.length; i++) {
            try {
                Image ima = Image.createImage(getNombreflechas()[i]);
                // The frame width is a third of the image width, so each arrow image holds three
                // frames side by side: a 90-pixel-wide image gives 30-pixel frames.
                flechasaux[i] = new ElementoMapa(ima, ima.getWidth() / 3, ima.getHeight());
                ima = null;
            } catch (Exception e) {
                // A failed load only prints an empty line and leaves that slot null, and
                // dibujarFlechas then hits it as a NullPointerException.
                System.out.println("");
            }
        }

        setFlechas(flechasaux);

    }

    public Cuadro(int x, int y, int w, int h, int[] colores) {
        setX(x);
        setY(y);
        setW(w);
        setH(h);
        // The caller's array is stored as is, so changing it later changes the drawn colour.
        setColores(colores);
        ElementoMapa[] flechasaux = new ElementoMapa[getNombreflechas().length];
        for (int i = 0; i < flechasaux.length; i++) {
            try {
                Image ima = Image.createImage(getNombreflechas()[i]);
                flechasaux[i] = new ElementoMapa(ima, ima.getWidth() / 3, ima.getHeight());
                ima = null;
            } catch (Exception e) {
                System.out.println("");
            }
        }

        setFlechas(flechasaux);
    }

    public Cuadro(int x, int y, int w, int h, int color1, int color2, int color3) {
        setX(x);
        setY(y);
        setW(w);
        setH(h);
        // The three components are packed into a new array in red, green, blue order.
        int[] colores1 = {color1, color2, color3};
        setColores(colores1);
        ElementoMapa[] flechasaux = new ElementoMapa[getNombreflechas().length];
        for (int i = 0; i < flechasaux.length; i++) {
            try {
                Image ima = Image.createImage(getNombreflechas()[i]);
                flechasaux[i] = new ElementoMapa(ima, ima.getWidth() / 3, ima.getHeight());
                ima = null;
            } catch (Exception e) {
                System.out.println("");
            }
        }
        setFlechas(flechasaux);
    }

    public void dibujarFlechas(Graphics g) {
        for (int i = 0; i < getFlechas().length; i++) {
            // Each sprite paints at its own position; nothing in this class moves them.
            getFlechas()[i].paint(g);

        }
    }

    public void dibujarCuadro(Graphics g) {
        if (getColores() != null) {
            g.setColor(getColores()[0], getColores()[1], getColores()[2]);
        } else {
            g.setColor(255, 255, 255);
        }
        if (isEncendido()) {
            // fillRect covers w by h pixels, but drawRect covers w + 1 by h + 1, so an outlined
            // box is one pixel wider and taller than a lit one.
            g.fillRect(this.getX(), this.getY(), this.getW(), this.getH());

        } else {
            g.drawRect(this.getX(), this.getY(), this.getW(), this.getH());
        }

    }

    /**
     * Always draws the outline, whatever encendido is.
     */
    public void pintaCuadro(Graphics g) {
        if (getColores() != null) {
            g.setColor(getColores()[0], getColores()[1], getColores()[2]);
        } else {
            g.setColor(255, 255, 255);
        }

        g.drawRect(this.getX(), this.getY(), this.getW(), this.getH());

    }

    public boolean isEncendido() {
        return encendido;
    }

    public void setEncendido(boolean encendido) {
        this.encendido = encendido;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int[] getColores() {
        return colores;
    }

    public void setColores(int[] colores) {
        this.colores = colores;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String[] getNombreflechas() {
        return nombreflechas;
    }

    public void setNombreflechas(String[] nombreflechas) {
        this.nombreflechas = nombreflechas;
    }

    public ElementoMapa[] getFlechas() {
        return flechas;
    }

    public void setFlechas(ElementoMapa[] flechas) {
        this.flechas = flechas;
    }
}//end Cuadro
