/*
 * Opens the help screen from the menu and checks its painted pixels. Then it fires the screen's
 * first command and expects the very same Menu instance back, not a new one.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Job 10: the help text over fondo.png, and back. */
public class AyudaTest {

    @Test
    public void muestraLasInstruccionesSobreSuFondo() {
        Menu menu = menu(false);
        elegir("Instrucciones");
        esperar(Ayuda.class);
        int[] pantalla = pintar();
        // Index 0 is the top-left pixel, so the background image must cover the screen's origin.
        assertEquals("fondo.png", 0x182018, pantalla[0]);
        assertTrue("texto", tiene(pantalla, 0xffffff));
        comando();
        assertSame(menu, esperar(Menu.class));
    }
}
