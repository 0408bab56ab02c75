/*
 * Shows a full-screen gallery of up to six bundled pictures, one at a time, with a position
 * counter and an "Atras" label. Each constructor counts the records in the "image" record store
 * through Rms to set how many pictures may be browsed, and starts at picture 1 when that count is
 * positive. keyPressed moves index left or right with wraparound, then repaint makes paint load
 * the picture for the new index. FIRE or the back command returns the display to whichever Menu or
 * VerNivel built the canvas; a canvas built from Iniciar has neither, so both do nothing there.
 */
package Juego;

import ZalraTec.Iniciar;

import Utilitarios.Rms;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class VerImage extends Canvas implements CommandListener{
    private Image image;
    /**
     * 1-based position of the picture on screen; it stays 0 only when the counted total is 0.
     */
    private int index=0;
    /**
     * Upper bound for index, taken from the record count when the canvas is built and not
     * refreshed afterwards.
     */
    private int cantidadima;
    
    private Iniciar juego=null;
    private Menu menu=null;
    private VerNivel vernivel=null;
    private Command botonatras=null;
    
    /**
     * Used from Iniciar: only juego is kept, menu and vernivel stay null, so FIRE and the back
     * command find no screen to return to.
     */
    public VerImage(Iniciar juego) {
        this.setJuego(juego);
        this.setFullScreenMode(true);
        Rms rms=new Rms();
        rms.abreZona("image");
        this.setCantidadima(rms.leerArchivo().size());
        if(this.getCantidadima()>0)
        this.setIndex(1);
        this.setBotonatras(new Command("",Command.ITEM,1));
        this.addCommand(this.getBotonatras());
        this.setCommandListener(this);
        rms.cierraZona();
    }
    public VerImage(Menu menu)
    {
        this.setMenu(menu);
        Rms rms=new Rms();
        this.setFullScreenMode(true);
        rms.abreZona("image");
        this.setBotonatras(new Command("",Command.ITEM,1));
        this.addCommand(this.getBotonatras());
        this.setCommandListener(this);
        this.setCantidadima(rms.leerArchivo().size());
        if(this.getCantidadima()>0)
            this.setIndex(1);
        rms.cierraZona();
    }
     public VerImage(VerNivel vernivel)
    {
        this.setVernivel(vernivel);
        Rms rms=new Rms();
        this.setFullScreenMode(true);
        rms.abreZona("image");
        this.setBotonatras(new Command("",Command.ITEM,1));
        this.addCommand(this.getBotonatras());
        this.setCommandListener(this);
        // Counts one picture more than there are stored records, matching VerNivel's level count,
        // e.g. 2 records give 3 pictures and an empty store gives 1.
        this.setCantidadima(rms.leerArchivo().size()+1   );
        if(this.getCantidadima()>0)
            this.setIndex(1);
        rms.cierraZona();
    }

    protected void paint(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,this.getWidth(),this.getHeight());
        Image ima=null;
        {
            String nombreima="";
            // Only indices 1 to 6 choose a resource path; any other index chooses none, and the
            // resulting load failure is absorbed by the catch below.
            if(getIndex()==1)
                nombreima="/imagenes/her/heruno.jpg";
            else if(getIndex()==2)
                nombreima="/imagenes/her/herdos.jpg";
            else if(getIndex()==3)
                nombreima="/imagenes/her/hertres.jpg";
            else if(getIndex()==4)
                nombreima="/imagenes/her/hercua.jpg";
            else if(getIndex()==5)
                nombreima="/imagenes/her/hercinco.jpg";
            else if(getIndex()==6)
                nombreima="/imagenes/her/hersix.jpg";
            try {
                ima = Image.createImage(nombreima);
                // Centres the picture, with Math.abs keeping the offset non-negative, e.g. a
                // 240-wide screen and 200-wide picture give 120-100=20, while a 176-wide screen
                // and 240-wide picture give |88-120|=32 instead of -32.
                g.drawImage(ima, Math.abs(this.getWidth()/2-ima.getWidth()/2),Math.abs(this.getHeight()/2-ima.getHeight()/2),Graphics.TOP|Graphics.LEFT);
            } catch (Exception e) {
                // A failed load or draw is only logged with the index, so the counter and label
                // below are still painted.
                System.out.println("Error "+e+" "+this.getIndex());
            }
        }
        g.setColor(193,13,9);
        // Counter such as "2/3" in red at the top-left corner.
        g.drawString( this.getIndex()+ "/" +this.getCantidadima(),10,10,Graphics.TOP|Graphics.LEFT);
        // Right-aligned 2 px from the bottom-right corner using the current font's measurements.
        g.drawString("Atras",this.getWidth()-g.getFont().stringWidth("Atras")-2,this.getHeight()-g.getFont().getHeight()-2,Graphics.TOP|Graphics.LEFT);
    }
    protected void keyPressed(int key){
        // Raw key codes are mapped to game actions so LEFT, RIGHT and FIRE match the device's
        // arrow and select keys.
        key=getGameAction(key);
        if(key==LEFT)
        {
            // LEFT from picture 1 wraps to the last, e.g. with 3 pictures 1 goes to 3; with 0
            // pictures index becomes 0.
            if(this.getIndex()>1)
                this.setIndex(this.getIndex()-1);
            else
                this.setIndex(this.getCantidadima());
        }
        else if(key==RIGHT)
        {
           // RIGHT past the last picture wraps back, and Math.min gives 1 normally but 0 when the
           // count is 0, so an empty gallery keeps index 0.
           if(this.getIndex()<this.getCantidadima())
                this.setIndex(this.getIndex()+1);
            else
               this.setIndex(Math.min(1,this.getCantidadima()));
        }
        else if(key==FIRE)
        {
            // Returns to the screen that opened this canvas, checking the menu first; the VerNivel
            // path reaches the display through that level screen's own menu.
            if(this.getMenu()!=null)
                this.getMenu().getJuego().getDisplay().setCurrent(this.getMenu());
            else if(this.getVernivel()!=null)
                this.getVernivel().getMenu().getJuego().getDisplay().setCurrent(this.getVernivel());
       }
        // Repaints after every key, even ones that changed nothing.
        this.repaint();
    }

    /**
     * @return the image
     */
    public Image getImage() {
        return image;
    }

    /**
     * @param image the image to set
     */
    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @return the cantidadima
     */
    public int getCantidadima() {
        return cantidadima;
    }

    /**
     * @param cantidadima the cantidadima to set
     */
    public void setCantidadima(int cantidadima) {
        this.cantidadima = cantidadima;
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
     * @return the vernivel
     */
    public VerNivel getVernivel() {
        return vernivel;
    }

    /**
     * @param vernivel the vernivel to set
     */
    public void setVernivel(VerNivel vernivel) {
        this.vernivel = vernivel;
    }

    /**
     * @return the botonatras
     */
    public Command getBotonatras() {
        return botonatras;
    }

    /**
     * @param botonatras the botonatras to set
     */
    public void setBotonatras(Command botonatras) {
        this.botonatras = botonatras;
    }

    public void commandAction(Command c, Displayable d) {
        // Performs the same return as FIRE in keyPressed.
        if(this.getBotonatras()==c)
        {
            if(this.getMenu()!=null)
                this.getMenu().getJuego().getDisplay().setCurrent(this.getMenu());
            else if(this.getVernivel()!=null)
                this.getVernivel().getMenu().getJuego().getDisplay().setCurrent(this.getVernivel());
        }
    }

}
