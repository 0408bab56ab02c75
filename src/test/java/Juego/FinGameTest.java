package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/** Job 14: after level 6, the congratulations; the name entry when the table takes the score. */
public class FinGameTest {

    private static FinGame ganarElSexto() {
        NivelZalraTec n = nivel(5);
        assertEquals(6, n.getNivel());
        ganar(n);
        comando(); // Atras
        FinGame fin = esperar(FinGame.class);
        assertEquals(n.getPersonaje().getPuntaje(), fin.getPuntaje());
        return fin;
    }

    @Test
    public void alFinalSePideElNombreSiElPuntajeEntra() {
        menu(false);
        guardar("image", "2", "3", "4", "5", "6");
        FinGame fin = ganarElSexto();
        comando();
        Teclas t = esperar(Teclas.class);
        tecla(Canvas.FIRE);
        esperar("J", () -> t.getPalabra().equals("J"));
        comando(); // Continuar
        esperar(Menu.class);
        assertEquals("[" + fin.getPuntaje() + "&J]", leer("puntajerege"));
        guardar("puntajerege", "9000&Z", "9000&Z", "9000&Z", "9000&Z", "9000&Z", "9000&Z");

        // the sixth 9000 replaces the lower score: a table of higher scores refuses the next game
        ganarElSexto();
        comando();
        esperar(Menu.class);
        esperar("los hilos del final terminan", () -> !corre(FinGame.class));
    }
}
