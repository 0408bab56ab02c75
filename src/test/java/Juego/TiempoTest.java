/*
 * Uses Tiempo directly without the emulator: it sets the counted milliseconds, calls
 * descontarTiempo, and reads the fields.
 */
package Juego;

import static org.junit.Assert.*;

import org.junit.Test;

/** Tiempo.descontarTiempo: one second per full 1000 ms, borrowing minutes, stopping at 0:00. */
public class TiempoTest {

    private static Tiempo descontar(int minutos, int segundos, int milisegundos) {
        Tiempo t = new Tiempo(minutos, segundos);
        t.setMilisegundos(milisegundos);
        t.descontarTiempo();
        return t;
    }

    @Test
    public void tomaUnMinutoPrestado() {
        Tiempo t = descontar(1, 0, 1000);
        assertEquals(0, t.getMinutos());
        assertEquals(59, t.getSegundos());
    }

    @Test
    public void seDetieneEnCero() {
        Tiempo t = descontar(0, 0, 1000);
        assertEquals(0, t.getMinutos());
        assertEquals(0, t.getSegundos());
    }

    @Test
    public void descartaLosMilisegundosSobrantes() {
        // 1250 ms takes one second off (30 to 29) and drops the spare 250 to 0. 999 ms is under a
        // second, so the seconds stay and so do the milliseconds.
        Tiempo t = descontar(0, 30, 1250);
        assertEquals(29, t.getSegundos());
        assertEquals(0, t.getMilisegundos());
        t = descontar(0, 30, 999);
        assertEquals(30, t.getSegundos());
        assertEquals(999, t.getMilisegundos());
    }

    @Test
    public void descontarSegundosTomaMinutosYSeDetieneEnCero() {
        // 1:03 minus 5 seconds borrows the minute to give 0:58. 0:03 minus 5 stops at 0:00, which
        // prints as "0:0" because both fields are plain ints.
        Tiempo t = new Tiempo(1, 3);
        t.descontarTiempo(5);
        assertEquals("0:58", t.getMinutos() + ":" + t.getSegundos());
        t = new Tiempo(0, 3);
        t.descontarTiempo(5);
        assertEquals("0:0", t.getMinutos() + ":" + t.getSegundos());
    }
}
