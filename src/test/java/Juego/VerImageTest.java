/*
 * With two extra levels stored, opens the album from the chooser's last row. It pages from the
 * first reward image to the second, checking each by colour. Both FIRE and the first command must
 * return to the same chooser.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;


/** Job 13: the album pages through the reward images of the levels reached. */
public class VerImageTest {

    @Test
    public void elAlbumMuestraLasImagenesAlcanzadas() {
        menu(false);
        guardar("image", "2", "3");
        elegir("Jugar");
        VerNivel v = esperar(VerNivel.class);
        tecla(Canvas.UP); // Album
        tecla(Canvas.FIRE);
        VerImage album = esperar(VerImage.class);
        // Three images with two records stored, and paging right from the first image lands on
        // index 2.
        assertEquals(3, album.getCantidadima());
        assertTrue("heruno.jpg", tiene(pintar(), 0xc04040));
        tecla(Canvas.RIGHT);
        esperar("2/3", () -> album.getIndex() == 2);
        assertTrue("herdos.jpg", tiene(pintar(), 0x40c040));
        tecla(Canvas.FIRE);
        assertSame(v, esperar(VerNivel.class));
        tecla(Canvas.FIRE);
        esperar(VerImage.class);
        comando();
        assertSame(v, esperar(VerNivel.class));
    }
}
