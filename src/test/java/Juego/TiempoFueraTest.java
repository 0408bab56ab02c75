package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 7: at 0:00 the game is over, and a score the empty table takes opens the name entry. */
public class TiempoFueraTest {

    @Test
    public void alAcabarElTiempoSePideElNombre() {
        menu(false);
        NivelZalraTec n = nivel(0);
        acertar(n);
        acertar(n);
        sinTiempo(n);
        Teclas t = esperar(Teclas.class);
        assertEquals(20, t.getPuntaje());
        assertFalse(n.isEjecutado());
        assertSame(n, juego().getRege());
    }
}
