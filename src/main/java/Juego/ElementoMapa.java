/*
 * Extends the MIDP Sprite with game values (vida, fuerza, malo, velocidad, dura, agregado) and a
 * stepper that walks the sprite along a straight line toward a target, Bresenham style.
 * CalcularRecta must run first: it stores the target, picks the major axis, and seeds the decision
 * value p with its two increments. Each MoverRecta call then moves the major axis by one direction
 * step, and moves the minor axis as well only when p is positive. Mover shifts the sprite by any
 * offset outside that scheme.
 */
package Juego;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ElementoMapa extends Sprite {

    private int vida;
    private int fuerza;
    private boolean malo;
    private int velocidad;
    private boolean agregado;
    private int direccionx = 0;
    private int direcciony = 0;
    //recta
    private int pendiente = 0;
    /**
     * ince is added to p on a step where the minor axis stays put, and incne on a step where it
     * moves.
     */
    private int ince = 0;
    private int incne = 0;
    private int x1 = 0;
    private int y1 = 0;
    /**
     * Decision value; the minor axis moves only on steps where it is above 0.
     */
    private int p = 0;
    /**
     * Only the two-argument constructor sets it; the others leave it at 0.
     */
    private int dura;

    /**
     * Every constructor starts with vida 10, fuerza 10, malo true and velocidad 0. While velocidad
     * is 0, CalcularRecta sets zero directions and MoverRecta does not move.
     */
    public ElementoMapa(Image image) {
        // The frame is the whole image, so the sprite has a single frame.
        super(image, image.getWidth(), image.getHeight());
        setVida(10);
        setFuerza(10);
        setMalo(true);
        setVelocidad(0);

    }

    public ElementoMapa(Image image, int dura) {
        super(image, image.getWidth(), image.getHeight());
        setVida(10);
        setFuerza(10);
        setMalo(true);
        setVelocidad(0);
        setDura(dura);

    }

    public ElementoMapa(Image image, int tamframex, int tamframey) {
        // The image width and height must be whole multiples of the frame size, or Sprite throws
        // IllegalArgumentException.
        super(image, tamframex, tamframey);
        setVida(10);
        setFuerza(10);
        setMalo(true);
        setVelocidad(0);

    }

    /**
     * Leaves the line state unchanged, so a later MoverRecta goes on with the old p and directions
     * from the new position.
     */
    public void Mover(int dx, int dy) {
        this.setPosition(this.getX() + dx, this.getY() + dy);

    }

    public void CalcularRecta(int x1, int y1) {
        int dx = 0;
        int dy = 0;

        setX1(x1);
        setY1(y1);

        // Example: from (0,0) to (10,4) with velocidad 1, dx = 10 and dy = 4, so x is major, p =
        // -2, ince = 8, incne = -12, and both directions are +1. The first four MoverRecta calls
        // reach (1,0), (2,1), (3,1) and (4,2).
        dx = Math.abs(getX1() - this.getX());
        dy = Math.abs(getY1() - this.getY());
        // A tie takes the x branch with p = dx and incne = 0, so p never drops and both axes move
        // on every step: dx = dy = 5 keeps p at 5.
        if (dx >= dy) {
            setPendiente(0);
            setP(2 * dy - dx);
            setInce(2 * dy);
            setIncne(2 * (dy - dx));


            // Directions are set only while they are 0, so a later call keeps the old signs even
            // when the new target lies the other way.
            if (getDirecciony() == 0) {
                if (this.getY() > getY1()) {
                    setDirecciony(-getVelocidad());
                } else {
                    setDirecciony(getVelocidad());
                }

            }
            if (getDireccionx() == 0) {
                if (this.getX() > getX1()) {
                    setDireccionx(-getVelocidad());
                } else {
                    setDireccionx(getVelocidad());
                }

            }

        } else {
            setPendiente(1);
            setP(2 * dx - dy);
            setInce(2 * dx);
            setIncne(2 * (dx - dy));


            if (getDirecciony() == 0) {
                if (this.getY() > getY1()) {
                    setDirecciony(-getVelocidad());
                } else {
                    setDirecciony(getVelocidad());
                }

            }
            if (getDireccionx() == 0) {
                if (this.getX() > getX1()) {
                    setDireccionx(-getVelocidad());
                } else {
                    setDireccionx(getVelocidad());
                }

            }

        }

    }

    /**
     * Nothing stops the sprite at (x1, y1): each call takes one more step along the same line,
     * carrying it past the target.
     */
    public void MoverRecta() {
        int xa = this.getX();
        int ya = this.getY();
        if (getPendiente() == 0) {
            xa += getDireccionx();
            if (getP() <= 0) {
                setP(getP() + getInce());

            } else {
                // On a step where p > 0 the minor axis moves too, so one call can shift both
                // coordinates by velocidad.
                ya += getDirecciony();
                setP(getP() + getIncne());
            }
        } else {
            ya += getDirecciony();
            if (getP() <= 0) {
                setP(getP() + getInce());
            } else {
                xa += getDireccionx();
                setP(getP() + getIncne());
            }
        }
        this.setPosition(xa, ya);

    }

    public int getFuerza() {
        return fuerza;
    }

    public void setFuerza(int fuerza) {
        this.fuerza = fuerza;
    }

    public boolean isMalo() {
        return malo;
    }

    public void setMalo(boolean malo) {
        this.malo = malo;
    }

    public int getVida() {
        return vida;
    }

    public void setVida(int vida) {
        this.vida = vida;
    }

    public int getVelocidad() {
        return velocidad;
    }

    public void setVelocidad(int velocidad) {
        this.velocidad = velocidad;
    }

    public boolean isAgregado() {
        return agregado;
    }

    public void setAgregado(boolean agregado) {
        this.agregado = agregado;
    }

    public int getInce() {
        return ince;
    }

    public void setInce(int ince) {
        this.ince = ince;
    }

    public int getIncne() {
        return incne;
    }

    public void setIncne(int incne) {
        this.incne = incne;
    }

    public int getPendiente() {
        return pendiente;
    }

    public void setPendiente(int pendiente) {
        this.pendiente = pendiente;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getDireccionx() {
        return direccionx;
    }

    public void setDireccionx(int direccionx) {
        this.direccionx = direccionx;
    }

    public int getDirecciony() {
        return direcciony;
    }

    public void setDirecciony(int direcciony) {
        this.direcciony = direcciony;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getDura() {
        return dura;
    }

    public void setDura(int dura) {
        this.dura = dura;
    }
}//end ElementoMapa
