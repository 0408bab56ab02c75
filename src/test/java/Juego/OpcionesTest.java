/*
 * Switches the sound off on the configuration screen. The music flag must stay true while only the
 * label reads "No", and becomes false once the first command returns to the same Menu.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 11: FIRE toggles the sound, the accept command applies it. */
public class OpcionesTest {

    @Test
    public void apagaElSonido() {
        Menu menu = menu(true);
        elegir("Configuración");
        Opciones o = esperar(Opciones.class);
        assertEquals("Si", o.getSino());
        tecla(Canvas.FIRE);
        esperar("No", () -> o.getSino().equals("No"));
        assertTrue(juego().isMusica());
        comando();
        assertSame(menu, esperar(Menu.class));
        assertFalse(juego().isMusica());
    }
}
