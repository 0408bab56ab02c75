/*
 * Drawing prints minutes and seconds with zero padding and can add the millisecond counter. The
 * no-argument descontarTiempo removes one second only after the counter reaches 1000 and then
 * resets it to 0. The int overload subtracts whole seconds, borrowing from minutes. Both stop at
 * 0:00 rather than going negative.
 */
package Juego;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Countdown kept as minutes, seconds and a millisecond counter that the caller sets through
 * setMilisegundos.
 */
public class Tiempo {
	private int minutos = 0;
	private int segundos = 0;
	private int milisegundos;
	public Tiempo(int min, int segundo) {
		setMinutos(min);
		setSegundos(segundo);
	}

	public int getSegundos() {
		return segundos;
	}


	public void dibujarTiempo(Graphics g,int x, int y){
		Font font = Font.getDefaultFont();
		g.setFont(font);
		g.setColor(200, 150,120);
		String cerom="";
		String ceros="";
		// A single leading zero pads each field below 10, e.g. 5 min 7 s draws as "05:07".
		if(getMinutos()<10){
			cerom="0";
		}
		if(getSegundos()<10){
			ceros="0";
		}
		g.drawString(cerom+getMinutos()+":"+ceros+getSegundos(),x,y,Graphics.TOP|Graphics.LEFT);
	}
	public void dibujarTodoTiempo(Graphics g,int x, int y){
		
		Font font = Font.getDefaultFont();
		g.setFont(font);
		g.setColor(200, 150,120);
		String cerom="";
		String ceros="";
		if(getMinutos()<10){
			cerom="0";
		}
		if(getSegundos()<10){
			ceros="0";
		}
		// Milliseconds are appended unpadded, e.g. "01:02:45".
		g.drawString(cerom+getMinutos()+":"+ceros+getSegundos()+":"+getMilisegundos(),x,y,Graphics.TOP|Graphics.LEFT);
		
	}
	public void descontarTiempo(int segundos){
		setSegundos(getSegundos()-segundos);
		// Below zero, minutes are borrowed, e.g. 1:03 minus 5 → 0:58; the count stops at 0:00.
		while(getSegundos()<0&&getMinutos()>0){
			setMinutos(getMinutos()-1);
			setSegundos(getSegundos()+60);
		}
		if(getSegundos()<0){
			setSegundos(0);
		}
		
	}
	public int getMilisegundos() {
		return milisegundos;
	}



	public void descontarTiempo(){
		// Below 1000 nothing changes; at 1000 or above exactly one second is removed and the
		// counter goes to 0, so 1500 also costs just one second.
		if(getMilisegundos()>=1000){
			setSegundos(getSegundos()-1);
			// At 0:00 a further tick keeps every field at zero.
			if(getSegundos()<0&&getMinutos()<=0){
				setMinutos(0);
				setMilisegundos(0);
				setSegundos(0);
			}else if(getSegundos()<0){
				setSegundos(59);
				setMinutos(getMinutos()-1);
				if(getMinutos()<0){
					setMilisegundos(0);
					setMinutos(0);
				}
			}
			setMilisegundos(0);
				
			
		}
		
		
	}
	public void setSegundos(int segundos) {
		this.segundos = segundos;
	}

	public int getMinutos() {
		return minutos;
	}

	public void setMinutos(int minutos) {
		this.minutos = minutos;
	}

	public void setMilisegundos(int milisegundos) {
		this.milisegundos = milisegundos;
	}
	

}
