package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;
import Utilitarios.Rms;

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
        Rms rms = new Rms();
        rms.abreZona("image");
        for (int nivel = 2; nivel <= 6; nivel++) {
            rms.guardarCadena("" + nivel);
        }
        rms.cierraZona();
        FinGame fin = ganarElSexto();
        comando();
        Teclas t = esperar(Teclas.class);
        tecla(Canvas.FIRE);
        esperar("J", () -> t.getPalabra().equals("J"));
        comando(); // Continuar
        esperar(Menu.class);
        rms.abreZona("puntajerege");
        assertEquals("[" + fin.getPuntaje() + "&J]", rms.leerArchivo().toString());
        for (int i = 0; i < 5; i++) {
            rms.guardarCadena("9000&Z");
        }
        rms.cierraZona();

        // the full table refuses a second game's score: back to the menu
        ganarElSexto();
        comando();
        esperar(Menu.class);
    }
}
