/*
 * Checks wraparound on three list screens by pressing one key and then polling that screen's index
 * getter until it reaches the expected row, within the 30-second limit of Telefono.esperar.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;


/** The menu, the level chooser and the album wrap at both ends. */
public class ListasTest {

    private static void mover(int accion, java.util.function.IntSupplier indice, int esperado) {
        tecla(accion);
        esperar("índice " + esperado, () -> indice.getAsInt() == esperado);
    }

    @Test
    public void lasListasDanLaVuelta() {
        Menu m = menu(false);
        // The main menu has six rows, so UP from row 0 wraps to row 5, and DOWN from there returns
        // to row 0.
        mover(Canvas.UP, m::getIndex, 5);
        mover(Canvas.DOWN, m::getIndex, 0);

        guardar("image", "2");
        elegir("Jugar");
        VerNivel v = esperar(VerNivel.class);
        // With "2" stored the chooser has rows 0 to 2, so UP from the top wraps to row 2. In
        // VerImageTest that same last row opens the album.
        mover(Canvas.UP, v::getIndex, 2);
        mover(Canvas.DOWN, v::getIndex, 0);

        mover(Canvas.UP, v::getIndex, 2);
        tecla(Canvas.FIRE);
        VerImage album = esperar(VerImage.class);
        mover(Canvas.LEFT, album::getIndex, 2);
        mover(Canvas.RIGHT, album::getIndex, 1);
    }
}
