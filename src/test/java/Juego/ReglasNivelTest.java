/*
 * Starts the third level (row 2 with "2" and "3" stored), whose period is 8 = 11 - 3. It checks
 * where barra reports a full bar, and that each win lowers the period by one but never below 1.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** The level's bar and its period: 11 - level, one less per level won, never below 1. */
public class ReglasNivelTest {

    @Test
    public void laBarraSeLlenaConCuarentaAciertosYElPeriodoBaja() {
        menu(false);
        guardar("image", "2", "3");
        NivelZalraTec n = nivel(2);
        assertEquals(8, n.getPeriodo());
        Image ima = Image.createImage(240, 320);
        // With all other arguments equal, a value of 39 makes barra return false and 40 makes it
        // return true. This is the limit of 40 that Telefono.ganar also stops at.
        assertFalse(n.barra(ima.getGraphics(), 9, 49, 10, 245, 39));
        assertTrue(n.barra(ima.getGraphics(), 9, 49, 10, 245, 40));

        // Starting at 39, a single hit fills the bar.
        n.setNivelbarra(39);
        ganar(n);
        assertEquals(7, n.getPeriodo());
        comando(); // Atras: level 4
        esperar("nivel 4", n::isEjecutado);
        n.setPeriodo(1);
        n.setNivelbarra(39);
        ganar(n);
        assertEquals(1, n.getPeriodo());
    }
}
