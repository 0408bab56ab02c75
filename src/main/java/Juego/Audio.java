/*
 * Wraps one MMAPI Player built from a classpath resource and keeps the stream and player in fields
 * for later calls. An iniciarMusica overload has to run first, because reproducirMusica,
 * pararMusica and cerrarMusica all read the fields it sets. If createPlayer throws, the error is
 * printed and the player field keeps whatever it held before.
 */
package Juego;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Audio {

    private Player player;
    private InputStream is;

    /**
     * Uses a fixed MIDI resource and sets no loop count, so the player keeps the MMAPI default of
     * a single play.
     */
    public void iniciarMusica() {
        setIs(getClass().getResourceAsStream("/Audio/soni.mid"));
        try {
            setPlayer(Manager.createPlayer(is, "audio/midi"));
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void iniciarMusica(String nombrefile) {
        setIs(getClass().getResourceAsStream(nombrefile));
        try {
            setPlayer(Manager.createPlayer(is, "audio/midi"));
            // The loop count is the total number of plays, so the track runs 60 times and then
            // stops on its own.
            getPlayer().setLoopCount(60);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void iniciarMusica(String nombrefile, String formato) {
        setIs(getClass().getResourceAsStream(nombrefile));
        try {
            setPlayer(Manager.createPlayer(is, formato));
            getPlayer().setLoopCount(60);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * loop goes straight to setLoopCount, where -1 repeats forever and 0 raises
     * IllegalArgumentException, which neither catch block handles.
     */
    public void iniciarMusica(String nombrefile, String formato, int loop) {
        setIs(getClass().getResourceAsStream(nombrefile));
        try {
            setPlayer(Manager.createPlayer(is, formato));
            getPlayer().setLoopCount(loop);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void reproducirMusica() {
        try {
            // start() realizes and prefetches the player as needed. A null player, left by a
            // failed or absent iniciarMusica, lands in the catch and is only printed.
            getPlayer().start();
        } catch (Exception e) {
            System.out.println("Error al reproducir " + e);
        }

    }

    public void cerrarMusica() {
        try {

            // If is is null, the NullPointerException goes straight to the catch and the player is
            // left untouched.
            is.close();
            if (getPlayer() != null) {

                // The state is read again before each step, so a STARTED player goes from stop to
                // PREFETCHED, from deallocate to REALIZED, and then to close, all in one call.
                if (getPlayer().getState() == getPlayer().STARTED) {
                    getPlayer().stop();
                }
                if (getPlayer().getState() == getPlayer().PREFETCHED) {
                    getPlayer().deallocate();
                }
                if (
                        getPlayer().getState() == getPlayer().REALIZED ||
                        getPlayer().getState() == getPlayer().UNREALIZED) {
                    getPlayer().close();
                }

            }

        } catch (Exception e) {
            System.out.println(" Error a cerrar  musica " + e);
        }

    }

    public void pararMusica() {

        try {
            // Any exception, including one from a null player, is swallowed without output.
            getPlayer().stop();
        } catch (Exception e) {

        }

    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public InputStream getIs() {
        return is;
    }

    public void setIs(InputStream is) {
        this.is = is;
    }
}//end Audio
