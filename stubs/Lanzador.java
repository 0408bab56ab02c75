/*
 * Stand-in for a phone's soft keys, put in front of MicroEmulator; it is not part of the game.
 * MicroEmulator 2.0.4 hands F1/F2 to keyPressed alone while the current Canvas is full-screen, so
 * a screen's commands would never be reached in its window. This launcher gives F1 (SOFT1: BACK,
 * EXIT, CANCEL, STOP) and F2 (SOFT2: OK, SCREEN, ITEM, HELP) to the first command of the current
 * full-screen screen of that type, as a phone does; with no such command the key goes on to
 * keyPressed as before. Then it starts MicroEmulator's own window.
 */

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.microedition.lcdui.Command;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

public class Lanzador {

    private static final int[] TIPOS_SOFT1 = {Command.BACK, Command.EXIT, Command.CANCEL, Command.STOP};
    private static final int[] TIPOS_SOFT2 = {Command.OK, Command.SCREEN, Command.ITEM, Command.HELP};

    public static void main(String[] args) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            private int consumida = -1;

            public boolean dispatchKeyEvent(KeyEvent e) {
                if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == consumida) {
                    consumida = -1;
                    return true;
                }
                if (e.getID() != KeyEvent.KEY_PRESSED) {
                    return false;
                }
                int[] tipos = e.getKeyCode() == KeyEvent.VK_F1 ? TIPOS_SOFT1 : e.getKeyCode() == KeyEvent.VK_F2 ? TIPOS_SOFT2 : null;
                MIDletAccess ma = MIDletBridge.getMIDletAccess();
                DisplayAccess da = ma == null ? null : ma.getDisplayAccess();
                if (tipos == null || da == null || !da.isFullScreenMode() || da.getCurrentUI() == null) {
                    return false;
                }
                for (Enumeration en = da.getCurrentUI().getCommandsUI().elements(); en.hasMoreElements();) {
                    Command c = ((CommandUI) en.nextElement()).getCommand();
                    for (int i = 0; i < tipos.length; i++) {
                        if (c.getCommandType() == tipos[i]) {
                            consumida = e.getKeyCode();
                            da.commandAction(c, da.getCurrent());
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        org.microemu.app.Main.main(args);
    }
}
