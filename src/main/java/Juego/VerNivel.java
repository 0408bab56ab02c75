/*
 * Presents a full-screen level picker: one line per unlocked level plus a final "Album" entry,
 * with the selected line drawn in red. The constructor derives the number of levels from the
 * record count of the "image" store, so each stored record opens one more level beyond the first.
 * UP and DOWN move index through 0..niveles with wraparound; FIRE either opens a VerImage album
 * built from this screen or stops the running game's music and starts a new NivelZalraTec for the
 * chosen level. Every display change goes through the Menu given at construction and its juego.
 */
package Juego;

import Juego.NivelJuego.NivelZalraTec;

import Utilitarios.Rms;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class VerNivel extends Canvas implements CommandListener{
    private Vector nivel=null;
    /**
     * Selected entry: 0 to niveles-1 are levels, and niveles itself is the Album entry.
     */
    private int index=0;
    /**
     * Number of playable levels, at least 1 after construction.
     */
    private int niveles;
    private Menu menu;
    private Command atras;

    public VerNivel(Menu menu) {
            setMenu(menu);
            this.setFullScreenMode(true);
        Rms rms=new Rms();
        rms.abreZona("image");
        this.setNiveles(rms.leerArchivo().size());
        // An empty store yields 1 level and n records yield n+1, e.g. 2 records unlock 3 levels;
        // VerImage's VerNivel constructor applies the same +1 to its picture count.
        if(this.getNiveles()==0)
            this.setNiveles(1);
        else
            this.setNiveles(this.getNiveles()+1);
        rms.cierraZona();
        this.setAtras(new Command("Atras",Command.ITEM,1));
        this.setCommandListener(this);
        this.addCommand(this.getAtras());
        this.repaint();
    }

    /**
     * @return the nivel
     */
    public Vector getNivel() {
        return nivel;
    }

    /**
     * @param nivel the nivel to set
     */
    public void setNivel(Vector nivel) {
        this.nivel = nivel;
    }

    protected void paint(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,this.getWidth(),this.getHeight());
        Font f=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        g.setFont(f);
        try {
            Image ima=null;
           ima=Image.createImage("/imagenes/fondos/fondo.png");
            g.drawImage(ima,0,0,Graphics.TOP|Graphics.LEFT);
        } catch (Exception e) {}
        g.setColor(242,173,13);
        // "Atras" label is placed flush with the bottom-right corner using the bold monospace font
        // set above.
        g.drawString("Atras", this.getWidth()-f.stringWidth("Atras"),this.getHeight()-f.getHeight(),Graphics.TOP|Graphics.LEFT);

        int i=0;
        // Only i from 0 to 5 has a label, so at most six level lines are drawn, spaced 15 px apart
        // from centre-30 to centre+45; a larger niveles draws nothing for the extra indices.
        for(i=0;i<this.getNiveles();i++)
        { if(i==0)
            {
                // Red marks the selected level; the colour is reset to orange after each block so
                // the highlight does not carry onto the next line.
                if(this.getIndex()==0)
                {
                    g.setColor(255,8,8);
                }
                g.drawString("Nivel uno",this.getWidth()/2-f.stringWidth("Nivel uno")/2 ,this.getHeight()/2-30,Graphics.TOP|Graphics.LEFT);
            }

            g.setColor(242,173,13);
            if(i==1)
                 {
                if(this.getIndex()==1)
                {
                    g.setColor(255,8,8);
                }
                g.drawString("Nivel Dos",this.getWidth()/2-f.stringWidth("Nivel Dos")/2 ,this.getHeight()/2-15,Graphics.TOP|Graphics.LEFT);
            }
            g.setColor(242,173,13);
             if(i==2)
                 {
                if(this.getIndex()==2)
                {
                    g.setColor(255,8,8);
                }
                g.drawString("Nivel Tres",this.getWidth()/2-f.stringWidth("Nivel Tres")/2 ,this.getHeight()/2,Graphics.TOP|Graphics.LEFT);
            }
            g.setColor(242,173,13);
            if(i==3)
            {
                if(this.getIndex()==3)
                    {
                    g.setColor(255,8,8);
                     }
                g.drawString("Nivel Cuatro",this.getWidth()/2-f.stringWidth("Nivel Cuatro")/2 ,this.getHeight()/2+15,Graphics.TOP|Graphics.LEFT);
             }
            g.setColor(242,173,13);
               if(i==4)
                 {
                if(this.getIndex()==4)
                {
                    g.setColor(255,8,8);
                }
                g.drawString("Nivel Cinco",this.getWidth()/2-f.stringWidth("Nivel Cinco")/2 ,this.getHeight()/2+30,Graphics.TOP|Graphics.LEFT);
             }
                 g.setColor(242,173,13);
                 if(i==5)
                 {
                if(this.getIndex()==5)
                {
                    g.setColor(255,8,8);
                }
                g.drawString("Nivel Seis",this.getWidth()/2-f.stringWidth("Nivel Seis")/2 ,this.getHeight()/2+45,Graphics.TOP|Graphics.LEFT);
             }
            
        }
        g.setColor(242,173,13);
 // Album is selected when index equals niveles, one past the last level, and sits at centre+60,
 // below the sixth level line.
 if(this.getIndex()==this.getNiveles())
                {    g.setColor(255,8,8);
                       }

        g.drawString("Album",this.getWidth()/2- f.stringWidth("Album")/2,this.getHeight()/2+60,Graphics.TOP|Graphics.LEFT);
     

    }

    public void keyPressed(int key){
        key=getGameAction(key);

        if(key==UP)
        {
          // UP from the first level wraps to the Album entry, e.g. with 3 levels index goes 0 to
          // 3.
          this.setIndex(this.getIndex()-1);
          if(this.getIndex()<0)
              this.setIndex(this.getNiveles());

        }
        else if(key==DOWN)
        {

          // DOWN past the Album entry wraps to the first level.
          this.setIndex(this.getIndex()+1);
          if(this.getIndex()>this.getNiveles() )
              this.setIndex(0);
        }
        else if(key==FIRE)
        {
            // The Album test must come first because niveles can be 1 to 5 and would otherwise hit
            // a level branch, e.g. with 3 levels index 3 opens the album, not level 4.
            if(this.getIndex()==this.getNiveles() )
                this.getMenu().getJuego().getDisplay().setCurrent(new VerImage(this));
            else if(this.getIndex()==0){
                try
                {
                    // Stops the running game's music; any exception here is swallowed so the new
                    // level still starts.
                    this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
                }
                catch(Exception e){}
               // The old game is cleared before the new NivelZalraTec is built; each branch passes
               // index+1 as the level, so entry 0 starts level 1.
               getMenu().getJuego().setRege(null);
               getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),1));
               getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
            }
            else if(this.getIndex()==1){
                try{
                    this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
                }
                catch(Exception e){}
               getMenu().getJuego().setRege(null);
               getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),2));
                  getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
            }
             else if(this.getIndex()==2)
                  {
                try
                {
                    this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
                }
                catch(Exception e){}
               getMenu().getJuego().setRege(null);
                getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),3));
                       getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
                  }
             else if(this.getIndex()==3)
             {
                 try
                 {
                     this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
                 }
                catch(Exception e){}
               getMenu().getJuego().setRege(null);
               getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),4));
                     getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
                 }
             else if(this.getIndex()==4)
             {
                 try
                 {
                     this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
                 }
                   catch(Exception e){}
                getMenu().getJuego().setRege(null);
               getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),5));
                    getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
             }
           else if(this.getIndex()==5)
           {
               try
               {
                   this.getMenu().getJuego().getRege().getAudio().cerrarMusica();
               }
                catch(Exception e){}
              getMenu().getJuego().setRege(null);
               getMenu().getJuego().setRege(new NivelZalraTec(this.getMenu().getJuego(),6));
                   getMenu().getJuego().getDisplay().setCurrent(getMenu().getJuego().getRege());
                       }
        }
           // Repaints after every key so the red highlight follows index.
           this.repaint();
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

    public void commandAction(Command c, Displayable d) {
        // Back command returns to the menu this picker was built from.
        if(this.getAtras()==c)
        {
            this.getMenu().getJuego().getDisplay().setCurrent(this.getMenu());
        }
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
     * @return the niveles
     */
    public int getNiveles() {
        return niveles;
    }

    /**
     * @param niveles the niveles to set
     */
    public void setNiveles(int niveles) {
        this.niveles = niveles;
    }
    
}
