/*
 * Enters a name after a first level ends at 0:00 with one hit, driving the selector with LEFT,
 * RIGHT, FIRE and UP. It then checks the stored score&name record and the return to the same level
 * showing its game-over image.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 8: the name entry takes up to four letters and stores score&name. */
public class TeclasTest {

    private static void pulsar(Teclas t, int accion, String palabra) {
        tecla(accion);
        esperar(palabra, () -> t.getPalabra().equals(palabra));
    }

    @Test
    public void guardaElPuntajeConElNombre() {
        menu(false);
        NivelZalraTec n = nivel(0);
        acertar(n);
        sinTiempo(n);
        Teclas t = esperar(Teclas.class);
        pulsar(t, Canvas.FIRE, "J");
        tecla(Canvas.LEFT);
        esperar("I", () -> t.getIndex() == 8);
        pulsar(t, Canvas.FIRE, "JI");
        tecla(Canvas.RIGHT);
        tecla(Canvas.RIGHT);
        esperar("K", () -> t.getIndex() == 10);
        pulsar(t, Canvas.FIRE, "JIK");
        pulsar(t, Canvas.FIRE, "JIKK");
        // There is nothing to wait for after this press. The next UP then turns "JIKK" into "JIK",
        // which proves no fifth letter was added.
        tecla(Canvas.FIRE); // a fifth letter is refused
        pulsar(t, Canvas.UP, "JIK");

        comando(); // Continuar
        assertSame(n, esperar(NivelZalraTec.class));
        assertEquals("[10&JIK]", leer("puntajerege"));
        assertTrue("gameover.png", tiene(pintar(), 0x802020));
    }
}
