/*
 * Stores three scores and checks the table lists them ordered by number. It leaves once by FIRE
 * and once by the first command. Then it shows a table built outside the menu, where FIRE has no
 * menu to return to and produces a different Menu.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;


/** Job 9: the high-score table, painted from its last (highest) entry up. */
public class VerPuntajeTest {

    @Test
    public void muestraLosPuntajesYVuelveAlMenu() {
        Menu menu = menu(false);
        guardar("puntajerege", "40&ANA", "90&BEA", "10&CAR");
        elegir("Ver puntajes");
        VerPuntaje v = esperar(VerPuntaje.class);
        // Stored as 40, 90, 10, the scores come back in ascending numeric order: 10, 40, 90.
        assertEquals("[10&CAR, 40&ANA, 90&BEA]", v.getPuntaje().toString());
        tecla(Canvas.FIRE);
        assertSame(menu, esperar(Menu.class));
        elegir("Ver puntajes");
        esperar(VerPuntaje.class);
        comando(); // Atras
        assertSame(menu, esperar(Menu.class));

        VerPuntaje sinMenu = new VerPuntaje(juego());
        juego().getDisplay().setCurrent(sinMenu);
        esperar("la tabla sin menú", () -> actual() == sinMenu);
        tecla(Canvas.FIRE);
        assertNotSame(menu, esperar(Menu.class));
    }
}
