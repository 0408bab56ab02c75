/*
 * Visits every main-menu entry in turn. It selects each by its label, waits for the matching
 * screen class, backs out with the first command, and requires the original Menu each time. Both
 * arrays are paired by index, so their order must match.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Job 2: FIRE on each row of the main menu opens its screen. */
public class MenuTest {

    @Test
    public void cadaOpcionAbreSuPantalla() {
        Menu menu = menu(false);
        String[] opciones = {"Jugar", "Ver puntajes", "Instrucciones", "Configuración", "Creditos"};
        Class<?>[] pantallas = {VerNivel.class, VerPuntaje.class, Ayuda.class, Opciones.class, Creditos.class};
        for (int i = 0; i < opciones.length; i++) {
            elegir(opciones[i]);
            esperar(pantallas[i]);
            comando();
            assertSame(menu, esperar(Menu.class));
        }
    }
}
