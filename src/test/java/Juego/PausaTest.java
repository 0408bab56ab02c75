/*
 * Pauses a level with SOFT2 and resumes it with FIRE on Continuar, checking it is the same object
 * with its score kept and its clock running. Then it opens the Atras pause menu, and checks that a
 * new level ended at 0:00 with no score leads to the plain main menu.
 */
package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 6: SOFT2 and Atras open a menu whose Continuar resumes the same level. */
public class PausaTest {

    @Test
    public void continuarSigueElMismoNivel() {
        menu(false);
        NivelZalraTec n = nivel(0);
        acertar(n);
        soft(SOFT2);
        Menu pausa = esperar(Menu.class);
        assertArrayEquals(new String[] {"Continuar", "Jugar", "Instrucciones", "Ver puntajes", "Salir"}, pausa.getOpciones());
        assertFalse(n.isEjecutado());
        // The remaining time in seconds, kept so the wait below can prove the clock moves on by
        // exactly one second after resuming.
        int segundos = n.getTiempo().getMinutos() * 60 + n.getTiempo().getSegundos();
        tecla(Canvas.FIRE);
        assertSame(n, esperar(NivelZalraTec.class));
        assertTrue(n.isEjecutado());
        assertEquals(10, n.getPersonaje().getPuntaje());
        esperar("el tiempo sigue", () -> n.getTiempo().getMinutos() * 60 + n.getTiempo().getSegundos() == segundos - 1);

        comando(); // Atras
        assertEquals("Continuar", esperar(Menu.class).getOpciones()[0]);
        // The menu from Atras has seven rows, unlike the five SOFT2 gives, though both start with
        // Continuar.
        assertEquals(7, ((Menu) actual()).getOpciones().length);

        // a new level at 0:00 with no score: Atras leaves Continuar out
        NivelZalraTec otro = nivel(0);
        sinTiempo(otro);
        vueltas(otro);
        comando();
        assertArrayEquals(new String[] {"Jugar", "Ver puntajes", "Instrucciones", "Configuración", "Creditos", "Salir"},
                esperar(Menu.class).getOpciones());
    }
}
