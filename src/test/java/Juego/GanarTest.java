package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.game.Layer;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 5: a full bar shows the reward, saves the next level once, and Atras goes on to it. */
public class GanarTest {

    @Test
    public void cuarentaAciertosLlevanAlSiguienteNivel() {
        menu(false);
        NivelZalraTec n = nivel(0);
        ganar(n);
        assertTrue("heruno.jpg", tiene(pintar(), 0xc04040));
        assertEquals("[2]", leer("image"));

        comando(); // Atras
        assertEquals(2, n.getNivel());
        assertTrue("conteo", ((Layer) n.getConteo()).isVisible());
        assertEquals(1, n.getTiempo().getMinutos());
        assertEquals(0, n.getTiempo().getSegundos());
        esperar("nivel 2 en juego", () -> !((Layer) n.getConteo()).isVisible());
        assertSame(n, actual());
        assertTrue(n.isEjecutado());

        // level 1 won again: "2" stays stored once
        soft(SOFT2);
        NivelZalraTec otra = nivel(0);
        ganar(otra);
        assertEquals("[2]", leer("image"));
    }
}
