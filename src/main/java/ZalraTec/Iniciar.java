package ZalraTec;

import Juego.NivelJuego.NivelZalraTec;
import Juego.Presentacion;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point. It holds the Display and the shared settings that screens read through
 * getters: the music flag, the language flag (Spanish by default) and the current
 * NivelZalraTec.
 */
public class Iniciar extends MIDlet {

    private Display display;
    private boolean end;
    private boolean musica;
    private boolean espanol = true;
    private NivelZalraTec rege = null;

    public Iniciar() {
        setDisplay(Display.getDisplay(this));
    }

    public void startApp() {
        // Every start or resume shows a new Presentacion. It receives this MIDlet so it can reach
        // the Display and the settings.
        getDisplay().setCurrent(new Presentacion(this));
    }

    public void pauseApp() {

    }

    public void salirApp() {
        try {
            destroyApp(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // destroyApp runs before notifyDestroyed. If it throws, the exception is printed and the
        // exit still goes ahead.
        notifyDestroyed();
    }

    public void destroyApp(boolean unconditional) {
    }

    public Display getDisplay() {
        return display;
    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    public boolean isMusica() {
        return musica;
    }

    public void setMusica(boolean musica) {
        this.musica = musica;
    }

    public NivelZalraTec getRege() {
        return rege;
    }

    public void setRege(NivelZalraTec rege) {
        this.rege = rege;
    }

    public boolean isEspanol() {
        return espanol;
    }

    public void setEspanol(boolean espanol) {
        this.espanol = espanol;
    }
}//end Iniciar
