/*
 * Plays the first level once its countdown has ended. It checks through the painted screen and the
 * level's getters that a hit scores and raises the bar, that wrong keys lower the bar without
 * passing zero, and that the clock starts running.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Layer;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 4: play a level: countdown, lit arrows, hits and misses, what the screen shows. */
public class NivelTest {

    @Test
    public void elAciertoPuntuaYElErrorBajaLaBarra() {
        menu(false);
        NivelZalraTec n = nivel(0);
        esperar("fin del conteo", () -> !((Layer) n.getConteo()).isVisible());
        int[] pantalla = pintar();
        int blancos = 0;
        for (int i = 0; i < pantalla.length; i++) {
            blancos += pantalla[i] == 0xffffff ? 1 : 0;
        }
        // Fewer than a tenth of the 76,800 pixels may be pure white, so a blank frame fails here.
        assertTrue("no es una pantalla blanca", blancos < pantalla.length / 10);
        assertTrue("fondouno.png", tiene(pantalla, 0x101830));
        esperar("flecha encendida", () -> tiene(pintar(), 0xffe000));

        int encendida = acertar(n);
        assertEquals(10, n.getPersonaje().getPuntaje());
        assertEquals(1, n.getNivelbarra());
        assertEquals(1, n.getPersonaje().getFrame());
        esperar("la luz se mueve", () -> n.getIndex() != encendida);
        esperar("barra", () -> tiene(pintar(), 0x9c03de));

        // two wrong directions: the bar goes 1, 0 and not below 0
        int[] direcciones = {Canvas.LEFT, Canvas.UP, Canvas.RIGHT, Canvas.DOWN};
        int[] lit = new int[1];
        esperar("flecha", () -> (lit[0] = encendida(n)) >= 0);
        // The array lists LEFT, UP, RIGHT, DOWN in the order Telefono.encendida indexes arrows, so
        // adding 2 mod 4 picks the opposite direction. For example, lit arrow 1 (UP) presses index
        // 3 (DOWN), which is always a miss.
        tecla(direcciones[(lit[0] + 2) % 4]);
        esperar("fallo", () -> n.getNivelbarra() == 0);
        esperar("flecha", () -> (lit[0] = encendida(n)) >= 0);
        tecla(direcciones[(lit[0] + 2) % 4]);
        // The bar is already 0, so there is no change to wait for. Two more rounds of the loop
        // give the second miss time to be handled before the score and bar are checked.
        vueltas(n);
        assertEquals(10, n.getPersonaje().getPuntaje());
        acertar(n);
        assertEquals(1, n.getNivelbarra());
        esperar("el reloj baja de 1:00", () -> n.getTiempo().getMinutos() == 0);
    }
}
