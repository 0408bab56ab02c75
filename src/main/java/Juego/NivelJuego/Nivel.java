/*
 * Declares an empty public class with no fields or methods.
 */
package Juego.NivelJuego;

public class Nivel {
}
