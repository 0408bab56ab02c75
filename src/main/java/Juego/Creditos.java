/*
 * Scrolling credits screen. The constructor starts a thread that keeps requesting repaints,
 * sleeping velocidad ms between rounds, for as long as iniciar is true. Each paint draws the
 * background and the nombretitulos rows at py + 20 * i, then moves py up by 5 and sends it back to
 * the bottom once it passes -870. The scroll speed therefore follows the number of paints, not
 * elapsed time. The BACK command clears iniciar, which ends the thread's loop, and shows the menu
 * again.
 */
package Juego;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Creditos extends Canvas implements CommandListener, Runnable {

    /**
     * "PERT" and "DASIG" are never printed as text: paint draws logo images in their place. The
     * empty strings only add 20-pixel gaps.
     */
    private String[] nombretitulos = {"CREDITOS", "PERT", "", "", "", "Version 1.1", "Productor Ejecutivo:", "Marta Gil", "Productor Técnico:", "Elena Ruiz Soto", "Desarrollador:", "Tomas Ignacio Lara", "Director de Arte:", "Sofia Mejia", "Director Creativo:", "Pedro Luis Salas",
        "Ensamble de Audio", "Mario Pinto", "Diseñadores", "Rafael Ortiz", "Asistente de utilería", "Lucas Ferrer", "", "DASIG", "", "", "Bogotá Colombia", "2007", ""};
    private int py = 0;
    /**
     * Milliseconds slept per loop round. ganoJuego resets it to 50 on every paint, so any other
     * value lasts only until the next frame.
     */
    private int velocidad = 50;
    private int puntaje;
    private boolean iniciar = false;
    private Menu menu;
    private Command botonatras;

    public Creditos(Menu menu, int puntaje) {
        // py starts at the canvas height, so the first row begins at the bottom edge and scrolls
        // up into view.
        setPy(getHeight());
        setFullScreenMode(true);
        setMenu(menu);
        setPuntaje(puntaje);
        setIniciar(true);
        setBotonatras(new Command("", Command.BACK, 1));
        setCommandListener(this);
        addCommand(getBotonatras());
        // iniciar is already true when the thread starts; if it were false, run would exit at
        // once.
        Thread hilo = new Thread(this);
        hilo.start();
    }

    protected void paint(Graphics g) {

        g.setColor(0, 0, 0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());

        ganoJuego(g);
    }

    public void ganoJuego(Graphics g) {
        setVelocidad(50);
        g.setColor(0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        try {
            Image ima = Image.createImage("/imagenes/fondos/fondo.png");
            g.drawImage(ima, Math.abs(this.getWidth() / 2 - ima.getWidth() / 2), Math.abs(this.getHeight() / 2 - ima.getHeight() / 2), g.TOP | g.LEFT);
            ima = null;
        } catch (Exception e) {
        }
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        int y = 0;

        g.setColor(255, 255, 255);
        for (int i = 0; i < getNombretitulos().length; i++) {
            y = (getPy() + i * 20);
            // Rows with y <= 10 are skipped so they vanish before reaching the top. The logo is
            // drawn 30 px above its row, while the DASIG image sits on its row.
            if (getNombretitulos()[i].equals("PERT") && y > 10) {
                try {
                    Image ima = Image.createImage("/imagenes/titulos/logo.png");
                    g.drawImage(ima, this.getWidth() / 2 - ima.getWidth() / 2, y - 30, g.TOP | g.LEFT);
                    ima = null;
                } catch (Exception e) {
                }

            } else if (getNombretitulos()[i].equals("DASIG") && y > 10) {
                try {
                    Image ima = Image.createImage("/imagenes/titulos/dasigno.png");
                    g.drawImage(ima, this.getWidth() / 2 - ima.getWidth() / 2, y, g.TOP | g.LEFT);
                    ima = null;
                } catch (Exception e) {
                }

            } else if (getNombretitulos()[i].equals("PUNT") && y <= this.getHeight() - 20) {
                // A "PUNT" row prints puntaje instead of the word. It is shown only while y <=
                // height - 20 and has no check near the top.
                g.drawString(getPuntaje() + "", this.getWidth() / 2 - g.getFont().stringWidth(getPuntaje() + "") / 2, y, g.TOP | g.LEFT);

            } else if (y > 10 && (!getNombretitulos()[i].equals("DASIG") && (!getNombretitulos()[i].equals("PUNT") && !getNombretitulos()[i].equals("PERT")))) {
                g.drawString(getNombretitulos()[i], this.getWidth() / 2 - g.getFont().stringWidth(getNombretitulos()[i]) / 2, y, g.TOP | g.LEFT);

            }


        }


        setPy(getPy() - 5);
        // The wrap is checked after the move, so py reaches -875 before it resets. On a
        // 320-pixel-high screen that is (320 + 875) / 5 = 239 paints per cycle, about 12 s at 50
        // ms sleeps plus paint time.
        if (getPy() < -870)
        {
            setPy(this.getHeight());
        }



        // Drawn after the scrolling rows so it stays on top of them.
        g.drawString("Atras", this.getWidth() - g.getFont().stringWidth("Atras") - 2, this.getHeight() - g.getFont().getHeight() - 2, g.TOP | g.LEFT);

    }

    public String[] getNombretitulos() {
        return nombretitulos;
    }

    public void setNombretitulos(String[] nombretitulos) {
        this.nombretitulos = nombretitulos;
    }

    public int getPy() {
        return py;
    }

    public void setPy(int py) {
        this.py = py;
    }

    public int getVelocidad() {
        return velocidad;
    }

    public void setVelocidad(int velocidad) {
        this.velocidad = velocidad;
    }

    public int getPuntaje() {
        return puntaje;
    }

    public void setPuntaje(int puntaje) {
        this.puntaje = puntaje;
    }

    public void run() {

        // repaint only queues a request, so the two calls in each round can merge into a single
        // paint.
        while (isIniciar()) {
            repaint();
            try {
                repaint();
                Thread.sleep(getVelocidad());
            } catch (Exception e) {
            }

        }
    }

    public boolean isIniciar() {
        return iniciar;
    }

    public void setIniciar(boolean iniciar) {
        this.iniciar = iniciar;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * Stops the repaint thread and goes back to the existing Menu instance.
     */
    public void commandAction(Command c, Displayable displayable) {
        if (getBotonatras() == c) {
            setIniciar(false);
            getMenu().getJuego().getDisplay().setCurrent(getMenu());

        }
    }

    public Command getBotonatras() {
        return botonatras;
    }

    public void setBotonatras(Command botonatras) {
        this.botonatras = botonatras;
    }
}//end Creditos
