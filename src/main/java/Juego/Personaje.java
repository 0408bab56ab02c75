/*
 * Map element that the game moves by its own speed or by a given offset, and that also carries a
 * difficulty value and an immortal flag, which starts false.
 */
package Juego;

import javax.microedition.lcdui.Image;

public class Personaje extends ElementoMapa {
	private int dificultad;
	private boolean inmortal = false;
	public Personaje(Image image) {
		super(image);
	}
	public Personaje(Image image, int tamframex, int tamframey) {
		super(image, tamframex, tamframey);
	}
	/**
	 * Both overloads shift the current position through setPosition: without an argument by
	 * getVelocidad, otherwise by the given offset, which may be negative.
	 */
	public void MoverVertical(){
		this.setPosition(getX(),getY()+getVelocidad());
	}
	public void MoverVertical(int y){
		this.setPosition(getX(),getY()+y);
	}
	public void MoverHorizontal(){
		this.setPosition(getX()+getVelocidad(),getY());
	}
	public void MoverHorizontal(int x){
		this.setPosition(getX()+x,getY());
	}
	public int getDificultad() {
		return dificultad;
	}
	public void setDificultad(int dificultad) {
		this.dificultad = dificultad;
	}
	public boolean isInmortal() {
		return inmortal;
	}
	public void setInmortal(boolean inmortal) {
		this.inmortal = inmortal;
	}
	
}
