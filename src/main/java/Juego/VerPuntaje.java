/*
 * Displays the stored score list over a background with title images, one name and score per row,
 * and returns to a Menu on FIRE or the Atras command. Both constructors read the "puntajerege"
 * store through Rms.leerArchivoOrdenado and keep the resulting Vector for paint. paint splits each
 * entry at '&' into score and name and draws rows downward from a third of the screen height.
 */
package Juego;

import ZalraTec.Iniciar;

import Utilitarios.Rms;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class VerPuntaje extends Canvas implements CommandListener{
    
    private Vector puntaje = null;
    private Menu menu = null;
    private Iniciar juego;
    private Command atras;

    /**
     * This constructor registers no back command; FIRE goes to a new main menu.
     */
    public VerPuntaje(Iniciar juego) {
        this.setFullScreenMode(true);
        // A fresh Menu is the only route back from this screen, since juego is not stored here.
        this.setMenu(new Menu(juego));
        Rms rms = new Rms();
        rms.abreZona("puntajerege");
        this.setPuntaje(rms.leerArchivoOrdenado());
        rms.cierraZona();
    }
    public VerPuntaje(Menu menu)
    {
        this.setFullScreenMode(true);
        this.setMenu(menu);
        Rms rms=new Rms();
        rms.abreZona("puntajerege");
        this.setPuntaje(rms.leerArchivoOrdenado());
        rms.cierraZona();
        this.setAtras(new Command("Atras",Command.ITEM,1));
        this.setCommandListener(this);
        this.addCommand(this.getAtras());
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        int y=this.getHeight()/3;
        String max="0";
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        Font f=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        g.setFont(f);
        Image ima = null;
        try {
             ima=Image.createImage("/imagenes/fondos/fondo.png");
            g.drawImage(ima, 0, 0, Graphics.TOP|Graphics.LEFT);
            } catch (Exception e) {}
        g.setColor(255,255,255);
        // Title x is width/10 plus the title's own width rather than a centred position.
        g.drawString("PUNTAJE",this.getWidth()/10+f.stringWidth("PUNTAJE"),10,Graphics.TOP|Graphics.LEFT);
        g.setColor(255,255,180);
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        // Position is measured with the large font f although the label is drawn in the medium
        // font set just above.
        g.drawString("Atras", this.getWidth()-f.stringWidth("Atras"),this.getHeight()-f.getHeight(),Graphics.TOP|Graphics.LEFT);
        g.setColor(242, 173, 13);
        ima = null;
        // Failure to load either title image is ignored; the score rows are still drawn.
        try {
            ima=Image.createImage("/Imagenes/titulos/titulopun.png");
            g.drawImage(ima, this.getWidth()/2-ima.getWidth()/2, 5, Graphics.TOP|Graphics.LEFT);
            ima=Image.createImage("/Imagenes/titulos/titulomaxpuntaje.png");
            g.drawImage(ima, this.getWidth()/2-ima.getWidth()/2, 30, Graphics.TOP|Graphics.LEFT);
        } catch (Exception e) {
        }
        if (this.getPuntaje() != null) {
            // Walks from the last stored entry to the first, so the last element lands on the top
            // row.
            for (int i = this.getPuntaje().size() - 1; i >= 0; i--) {
                 String  puntaje = this.getPuntaje().elementAt(i).toString();
                 try {
                    if (Integer.parseInt(max) <= Integer.parseInt(puntaje)) {
                        max = puntaje;
                    }
                } catch (Exception e) {
                }
                String axpu = "";
                String nom = "";
                // Flips to true at the first '&': characters before it build the score and
                // characters after it build the name, and every '&' itself is dropped, e.g.
                // "150&abc" gives axpu "150" and nom "abc".
                boolean isnopun = false;
                // entries are stored as "score&name"
                for (int j = 0; j < puntaje.length(); j++) {
                    if (puntaje.charAt(j) != '&') {
                        if (isnopun == false) {
                            axpu += puntaje.charAt(j);
                        } else {
                            nom += puntaje.charAt(j);
                        }
                    } else {
                        isnopun = true;
                    }
                }
                // Name sits left of centre and score right of it, both measured with the large
                // font f; Math.abs keeps each x non-negative.
                g.drawString( nom, Math.abs(this.getWidth()/2-(f.stringWidth(nom)/2 + 10)),y, Graphics.TOP|Graphics.LEFT);
                 g.drawString( axpu,  Math.abs(this.getWidth()/2+f.stringWidth(axpu)/2+10),y, Graphics.TOP|Graphics.LEFT);
                // Rows start at height/3 and step by the large font's height plus 5 px.
                y += f.getHeight() + 5;
            }
          

        }
    }

    /**
     * @return the puntaje
     */
    public Vector getPuntaje() {
        return puntaje;
    }

    /**
     * @param puntaje the puntaje to set
     */
    public void setPuntaje(Vector puntaje) {
        this.puntaje = puntaje;
    }

    /**
     * @return the menu
     */
    public Menu getMenu() {
        return menu;
    }

    /**
     * @param menu the menu to set
     */
    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * @return the juego
     */
    public Iniciar getJuego() {
        return juego;
    }

    /**
     * @param juego the juego to set
     */
    public void setJuego(Iniciar juego) {
        this.juego = juego;
    }

    /**
     * @return the atras
     */
    public Command getAtras() {
        return atras;
    }

    /**
     * @param atras the atras to set
     */
    public void setAtras(Command atras) {
        this.atras = atras;
    }

    public void commandAction(Command c, Displayable d) {
        // atras is only created by the Menu constructor, so this branch runs only for screens
        // built that way.
        if(this.getAtras()==c)
        {
            this.getMenu().getJuego().getDisplay().setCurrent(this.getMenu());
        }
    }
     protected void keyPressed(int key){
        key=getGameAction(key);
        // FIRE returns to the menu for both constructors, including the one that registers no
        // command.
        if(key==FIRE)
        {
            this.getMenu().getJuego().getDisplay().setCurrent(this.getMenu());
        }

    }
}
