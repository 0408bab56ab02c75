/*
 * Starts the emulator once for the whole class so record stores can be opened. Each test then
 * works in its own named zone and checks the six-entry table with replacement of the lowest, the
 * isMenor check, ascending reads through Comparador, and exact matching in isNivel.
 */
package Utilitarios;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordComparator;

import org.junit.BeforeClass;
import org.junit.Test;

import Juego.Telefono;

/** The record-store rules the score table and the level list rest on. */
public class RmsTest {

    @BeforeClass
    public static void encender() {
        Telefono.encender();
    }

    /**
     * Opens the zone and stores each record, failing if any is refused. The caller must close the
     * zone.
     */
    private static Rms zona(String nombre, String... registros) {
        Rms rms = new Rms();
        rms.abreZona(nombre);
        for (int i = 0; i < registros.length; i++) {
            assertTrue(rms.guardarCadena(registros[i]));
        }
        return rms;
    }

    @Test
    public void guardarCadenaGuardaSeisYLuegoReemplazaUnoMenor() {
        Rms rms = zona("llena", "30&C", "10&A", "60&F", "20&B", "50&E", "40&D");
        // With six entries stored, 5 is below them all and is refused, while 45 replaces 10, the
        // lowest.
        assertFalse("ninguno es menor", rms.guardarCadena("5&X"));
        assertTrue(rms.guardarCadena("45&Z"));
        assertEquals("reemplaza el más bajo", "[20&B, 30&C, 40&D, 45&Z, 50&E, 60&F]", rms.leerArchivoOrdenado().toString());
        // 25 replaces 20, which is now the lowest, so the table always keeps the six highest.
        assertTrue(rms.guardarCadena("25&Y"));
        assertEquals("[25&Y, 30&C, 40&D, 45&Z, 50&E, 60&F]", rms.leerArchivoOrdenado().toString());
        rms.cierraZona();
    }

    @Test
    public void isMenorSiLaZonaEstaVaciaOHayUnPuntajeMenor() {
        Rms rms = zona("menor");
        // An empty zone takes any score. With 40 and 90 stored, 50 beats 40, but 40 does not beat
        // itself, so a tie is not lower.
        assertTrue(rms.isMenor("50&x"));
        rms.guardarCadena("40&a");
        rms.guardarCadena("90&b");
        assertTrue(rms.isMenor("50&x"));
        assertFalse(rms.isMenor("40&x"));
        rms.cierraZona();
    }

    @Test
    public void leerArchivoOrdenadoDeMenorAMayor() {
        Rms rms = zona("orden", "90&a", "5&b", "40&c", "100&d");
        assertEquals("[5&b, 40&c, 90&a, 100&d]", rms.leerArchivoOrdenado().toString());
        rms.cierraZona();
        Comparador comparador = new Comparador();
        // The keys compare as the numbers before &, so 12 follows 5, even though the text "12"
        // would sort before "5".
        assertEquals(RecordComparator.FOLLOWS, comparador.compare("12&Ana".getBytes(), "5".getBytes()));
        assertEquals(RecordComparator.PRECEDES, comparador.compare("5".getBytes(), "12&Ana".getBytes()));
        assertEquals("clave sin número", RecordComparator.EQUIVALENT, comparador.compare("x&a".getBytes(), "5&b".getBytes()));
    }

    @Test
    public void isNivelBuscaElRegistroExacto() {
        Rms rms = zona("niveles", "12", "3");
        assertTrue(rms.isNivel("3"));
        assertTrue(rms.isNivel("12"));
        // "1" is a prefix of "12" and is still not found, so only a whole record matches.
        assertFalse(rms.isNivel("1"));
        assertFalse(rms.isNivel("2"));
        rms.cierraZona();
    }
}
