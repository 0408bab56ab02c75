package Juego;

import static Juego.Telefono.*;
import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

import Juego.NivelJuego.NivelZalraTec;

/**
 * Job 15: each level makes the platform player for its track. The placeholder tracks carry their
 * name in an ID3 tag at the end, past what the player reads, so the stream tells the track.
 */
public class MusicaTest {

    private static String pista(Audio audio) throws IOException {
        assertEquals("audio/mpeg", audio.getPlayer().getContentType());
        return new String(audio.getIs().readAllBytes(), "ISO-8859-1");
    }

    private static boolean cerrada(Audio audio) {
        try {
            audio.getIs().available();
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    @Test
    public void cadaNivelTieneSuPistaYLaCierraAlGanar() throws IOException {
        menu(true);
        NivelZalraTec n = nivel(0);
        Audio primera = n.getAudio();
        assertTrue(pista(primera).contains("TAGmepreguntovo"));
        ganar(n);
        assertTrue(cerrada(primera));
        comando(); // Atras: level 2
        assertTrue(pista(n.getAudio()).contains("TAGporti"));

        soft(SOFT2);
        NivelZalraTec otra = nivel(0); // the level is replaced
        assertTrue(cerrada(n.getAudio()));
        assertNotNull(otra.getAudio().getPlayer());
    }
}
