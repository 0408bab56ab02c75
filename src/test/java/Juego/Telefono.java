package Juego;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import Juego.NivelJuego.NivelZalraTec;
import Utilitarios.Rms;
import ZalraTec.Iniciar;

/**
 * The phone for the tests: starts the game in MicroEmulator's headless mode as the phone does
 * (one MIDlet per JVM, RMS in memory) and plays it only through its keys and soft keys.
 */
public class Telefono {

    public static final int SOFT1 = -6;
    public static final int SOFT2 = -7;
    private static final int[] DIRECCIONES = {Canvas.LEFT, Canvas.UP, Canvas.RIGHT, Canvas.DOWN};

    public static void encender() {
        Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system", "ZalraTec.Iniciar"});
        esperar(Presentacion.class);
    }

    public static Iniciar juego() {
        return (Iniciar) MIDletBridge.getCurrentMIDlet();
    }

    public static DisplayAccess pantalla() {
        return MIDletBridge.getMIDletAccess() == null ? null : MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public static Displayable actual() {
        return pantalla() == null ? null : pantalla().getCurrent();
    }

    public static void esperar(String que, BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + 30000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) {
                fail("no llegó: " + que + " (pantalla " + actual() + ")");
            }
            dormir(20);
        }
    }

    private static void dormir(int milisegundos) {
        try {
            Thread.sleep(milisegundos);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T esperar(Class<T> tipo) {
        esperar(tipo.getSimpleName(), () -> tipo.isInstance(actual()));
        return tipo.cast(actual());
    }

    /** A game key (Canvas.UP, FIRE, ...) pressed and released on the current screen. */
    public static void tecla(int accion) {
        soft(((Canvas) actual()).getKeyCode(accion));
    }

    public static void soft(int codigo) {
        DisplayAccess pantalla = pantalla();
        pantalla.keyPressed(codigo);
        pantalla.keyReleased(codigo);
    }

    /** What a phone's soft key does with the current screen's command. */
    public static void comando() {
        Command c = ((CommandUI) pantalla().getCurrentUI().getCommandsUI().elementAt(0)).getCommand();
        pantalla().commandAction(c, actual());
    }

    /** Records stored in a record store through the game's own Rms. */
    public static void guardar(String zona, String... registros) {
        Rms rms = new Rms();
        rms.abreZona(zona);
        for (int i = 0; i < registros.length; i++) {
            rms.guardarCadena(registros[i]);
        }
        rms.cierraZona();
    }

    /** A record store's records, in the order the game's Rms reads them. */
    public static String leer(String zona) {
        Rms rms = new Rms();
        rms.abreZona(zona);
        String registros = rms.leerArchivo().toString();
        rms.cierraZona();
        return registros;
    }

    /** Splash, then the sound question answered with Si or No: the main menu. */
    public static Menu menu(boolean sonido) {
        encender();
        Presentacion p = esperar(Presentacion.class);
        esperar("la pregunta", () -> p.getIndex() >= 2);
        tecla(sonido ? Canvas.UP : Canvas.DOWN);
        tecla(Canvas.FIRE);
        return esperar(Menu.class);
    }

    public static void elegir(String opcion) {
        Menu m = esperar(Menu.class);
        for (int i = 0; i < m.getOpciones().length && !m.getOpciones()[m.getIndex()].equals(opcion); i++) {
            int antes = m.getIndex();
            tecla(Canvas.DOWN);
            esperar("bajar", () -> m.getIndex() != antes);
        }
        tecla(Canvas.FIRE);
    }

    /** From the menu: Jugar, the chooser's row fila, FIRE, and the countdown played out. */
    public static NivelZalraTec nivel(int fila) {
        elegir("Jugar");
        VerNivel v = esperar(VerNivel.class);
        for (int i = 0; i < fila; i++) {
            tecla(Canvas.DOWN);
        }
        esperar("fila", () -> v.getIndex() == fila);
        tecla(Canvas.FIRE);
        NivelZalraTec n = esperar(NivelZalraTec.class);
        esperar("conteo", () -> n.getConteo().getFrame() > 3);
        return n;
    }

    /** Presses the lit arrow's direction until it scores once; gives the arrow it hit. */
    public static int acertar(NivelZalraTec n) {
        int puntaje = n.getPersonaje().getPuntaje();
        int[] lit = new int[1];
        esperar("acierto", () -> {
            lit[0] = encendida(n);
            if (lit[0] >= 0) {
                tecla(DIRECCIONES[lit[0]]);
                long fin = System.currentTimeMillis() + 300;
                while (n.getPersonaje().getPuntaje() == puntaje && System.currentTimeMillis() < fin) {
                    dormir(5);
                }
            }
            return n.getPersonaje().getPuntaje() > puntaje;
        });
        return lit[0];
    }

    /** Waits until the level's loop has gone round twice more. */
    public static void vueltas(NivelZalraTec n) {
        int[] pausa = {n.getPausa(), 0};
        esperar("dos vueltas", () -> {
            if (n.getPausa() != pausa[0]) {
                pausa[0] = n.getPausa();
                pausa[1]++;
            }
            return pausa[1] >= 2;
        });
    }

    public static int encendida(NivelZalraTec n) {
        for (int i = 0; i < 4; i++) {
            if (n.getCuadros().getFlechas()[i].getFrame() == 1) {
                return i;
            }
        }
        return -1;
    }

    /** Hits until the bar is full and the reward image is shown. */
    public static void ganar(NivelZalraTec n) {
        while (!n.isAbrioimage() && n.getNivelbarra() < 40) {
            acertar(n);
        }
        esperar("premio", n::isAbrioimage);
    }

    /** Whether a live thread is in a screen's run loop. */
    public static boolean corre(Class<?> tipo) {
        for (StackTraceElement[] pila : Thread.getAllStackTraces().values()) {
            for (int i = 0; i < pila.length; i++) {
                if (pila[i].getClassName().equals(tipo.getName()) && pila[i].getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The level's clock set to 0:00, as a minute of play would leave it. */
    public static void sinTiempo(NivelZalraTec n) {
        n.getTiempo().setMinutos(0);
        n.getTiempo().setSegundos(0);
    }

    /** What the current screen paints, as 0xRRGGBB pixels of a 240x320 screen. */
    public static int[] pintar() {
        Image ima = Image.createImage(240, 320);
        pantalla().paint(ima.getGraphics());
        int[] rgb = new int[240 * 320];
        ima.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] &= 0xffffff;
        }
        return rgb;
    }

    /** Whether a colour is painted, give or take the little a JPEG moves it. */
    public static boolean tiene(int[] pixeles, int color) {
        for (int i = 0; i < pixeles.length; i++) {
            int cerca = 0;
            for (int c = 0; c < 24; c += 8) {
                cerca += Math.abs((pixeles[i] >> c & 0xff) - (color >> c & 0xff)) <= 6 ? 1 : 0;
            }
            if (cerca == 3) {
                return true;
            }
        }
        return false;
    }
}
