/*
 * Reaches the name entry through a first level that ends with one hit scored. It then walks the
 * letter selector to both ends, checking the side-arrow flags and that one more press past an end
 * changes nothing.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** The name entry stops at A and Z, and deleting from an empty name leaves it empty. */
public class ReglasTeclasTest {

    @Test
    public void laSeleccionSeDetieneEnLosExtremos() {
        menu(false);
        NivelZalraTec n = nivel(0);
        acertar(n);
        sinTiempo(n);
        Teclas t = esperar(Teclas.class);
        // UP deletes from the still-empty name. Since the first LEFT below must give index 8, the
        // selector starts at index 9.
        tecla(Canvas.UP);
        for (int i = 8; i >= 0; i--) {
            int letra = i;
            tecla(Canvas.LEFT);
            esperar("letra " + i, () -> t.getIndex() == letra && t.isIzquierda() == (letra > 0));
        }
        int pxt = t.getPxt();
        tecla(Canvas.LEFT);
        tecla(Canvas.FIRE);
        esperar("A", () -> t.getPalabra().equals("A"));
        // The extra LEFT at A must leave the drawing position pxt where it was, and FIRE must
        // still pick A.
        assertEquals(pxt, t.getPxt());
        for (int i = 1; i <= 25; i++) {
            int letra = i;
            tecla(Canvas.RIGHT);
            esperar("letra " + i, () -> t.getIndex() == letra && t.isDerecha() == (letra < 25));
        }
        tecla(Canvas.RIGHT);
        tecla(Canvas.FIRE);
        esperar("AZ", () -> t.getPalabra().equals("AZ"));
    }
}
