/*
 * Quits through the pause menu while a level plays with music on. It checks that the MIDlet ends,
 * that getRege returns null, and that the level's audio stream is closed.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;
import org.microemu.MIDletBridge;

import Juego.NivelJuego.NivelZalraTec;
import ZalraTec.Iniciar;

/** Job 16: Salir closes the music and the MIDlet ends. */
public class SalirTest {

    @Test
    public void salirCierraLaMusicaYTerminaElMidlet() {
        menu(true);
        Iniciar juego = juego();
        NivelZalraTec n = nivel(0);
        soft(SOFT2);
        elegir("Salir");
        esperar("el MIDlet termina", () -> !(MIDletBridge.getCurrentMIDlet() instanceof Iniciar));
        assertNull(juego.getRege());
        // The stream counts as closed only if available throws IOException; a normal return fails
        // the test.
        try {
            n.getAudio().getIs().available();
            fail("la música sigue abierta");
        } catch (IOException e) {
        }
    }
}
