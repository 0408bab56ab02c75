/*
 * Opens the credits and waits until their vertical position has dropped by more than 50 and the
 * logo colour is painted. It then leaves through the first command and waits until no live thread
 * is still inside the credits' run loop.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Job 12: the credits scroll up with the logo, and back. */
public class CreditosTest {

    @Test
    public void losCreditosSubenConElLogo() {
        Menu menu = menu(false);
        elegir("Creditos");
        Creditos c = esperar(Creditos.class);
        int py = c.getPy();
        esperar("sube", () -> c.getPy() < py - 50);
        esperar("logo.png", () -> tiene(pintar(), 0xa03050));
        comando();
        assertSame(menu, esperar(Menu.class));
        esperar("el hilo de los créditos termina", () -> !corre(Creditos.class));
    }
}
