package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 1: the splash images, then the sound question. */
public class InicioTest {

    @Test
    public void laPresentacionPreguntaPorElSonidoYAbreElMenu() {
        encender();
        Presentacion p = esperar(Presentacion.class);
        assertTrue("dasigno.png", tiene(pintar(), 0x3050a0));
        tecla(Canvas.FIRE); // too early: the images are still showing
        esperar("logo.png", () -> tiene(pintar(), 0xa03050));
        assertSame(p, actual());
        esperar("la pregunta", () -> p.getIndex() >= 2);
        tecla(Canvas.DOWN);
        tecla(Canvas.FIRE);
        esperar(Menu.class);
        assertFalse(juego().isMusica());
    }
}
