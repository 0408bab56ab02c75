package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 3: the level chooser lists the levels reached and starts the chosen one. */
public class VerNivelTest {

    @Test
    public void muestraLosNivelesAlcanzadosYEmpiezaElElegido() {
        Menu menu = menu(false);
        guardar("image", "2");
        elegir("Jugar");
        assertEquals(2, esperar(VerNivel.class).getNiveles());
        comando(); // Atras
        assertSame(menu, esperar(Menu.class));
        NivelZalraTec n = nivel(1);
        assertEquals(2, n.getNivel());
        assertSame(n, juego().getRege());
    }
}
