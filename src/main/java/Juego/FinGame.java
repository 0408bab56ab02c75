/*
 * Full-screen end-of-game screen that scrolls a list of lines upward, showing the final score and
 * two images, with the text colour picked at random on each frame. The constructor starts a thread
 * whose run loop repaints every velocidad ms while iniciar is true. Each paint moves py up one
 * pixel and wraps it back below the screen once it passes -370. The one command stops that loop
 * and checks the score against the "puntajerege" record zone through Rms.isMenor. If that returns
 * true it opens a Teclas screen with the score, otherwise it returns to the Menu.
 */
package Juego;

import Utilitarios.Rms;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FinGame extends Canvas implements Runnable, CommandListener
{
	/**
	 * Rows are laid out 30 px apart in this order; "PERT", "DASIG" and "PUNT" are markers that
	 * ganoJuego swaps for the two images and the score, and the empty entries act as blank spacing
	 * rows.
	 */
	private String nombretitulos[] = {"FELICITACIONES","HAZ GANADO","PUNTAJE FINAL","PUNT","Sony Ericsson","PERT","","","","DASIG","","","Bogotá Colombia","2007",""};
	
	private int py = 0;
	private int velocidad = 50;
	private int puntaje;
	private boolean iniciar = false;
	private Menu menu;
	private Command botonatras;
	
	public FinGame(Menu menu,int puntaje)
	{
		// Starting 5 px below the bottom edge makes the first row scroll in from off-screen.
		setPy(getHeight() + 5);		
		setFullScreenMode(true);
		setMenu(menu);
		setPuntaje(puntaje);
		setIniciar(true);
		setBotonatras(new Command("",Command.ITEM,1));
		setCommandListener(this);
		addCommand(getBotonatras());
		// The thread runs until commandAction sets iniciar to false.
		Thread hilo = new Thread(this);
		hilo.start();
	}
	
	protected void paint(Graphics g)
	{
		g.setColor(0,0,0);
		g.fillRect(0,0,getWidth(),getHeight());
		ganoJuego(g);
	}

	public void ganoJuego(Graphics g)
	{
		// Speed is reset to 50 ms on every frame, so any other value set through setVelocidad
		// lasts only until the next paint.
		setVelocidad(50);
		g.setColor(0);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL));
		int y = 0;
		Random random = new Random();
		// nextInt can be negative, so % 255 gives -254..254 and abs turns it into 0..254 per
		// channel; every text row in the frame shares this colour.
		g.setColor(Math.abs(random.nextInt() % 255),Math.abs(random.nextInt() % 255),Math.abs(random.nextInt() % 255));
		for(int i = 0 ; i < getNombretitulos().length ; i++)
		{
			// Row i sits at py + 30*i, e.g. py = -100 and i = 5 gives y = 50.
			y = (getPy() + (i * 30));
			if(getNombretitulos()[i].equals("PERT"))
			{ 
				try
				{
					Image ima = Image.createImage("/imagenes/titulos/logo.png");
					// The logo is centred and drawn 30 px above its slot; a failed load skips the
					// image without drawing anything.
					g.drawImage(ima,getWidth() /2 - ima.getWidth() /2,y - 30,Graphics.TOP | Graphics.LEFT);
				}
				catch (Exception e) {}
			}
			else if(getNombretitulos()[i].equals("DASIG"))
			{
				try
				{
					Image ima = Image.createImage("/imagenes/titulos/dasigno.png");
					g.drawImage(ima,getWidth() /2 - ima.getWidth() /2,y,Graphics.TOP | Graphics.LEFT);
				}
				catch (Exception e) {}
			}
			else if((getNombretitulos()[i].equals("PUNT"))&&(y <= getHeight() - 20))
			{
				// The score appears only while its row is at least 20 px above the bottom edge.
				g.drawString(""+getPuntaje(),(getWidth() /2) -(g.getFont().stringWidth(""+getPuntaje()) / 2),y,Graphics.TOP | Graphics.LEFT);
			}
			else if((y <= getHeight() - 30)&&(!getNombretitulos()[i].equals("DASIG"))&&(!getNombretitulos()[i].equals("PUNT"))&&(!getNombretitulos()[i].equals("PERT")))
			{
				// Plain text rows appear only once they are 30 px or more above the bottom edge.
				g.drawString(getNombretitulos()[i],(getWidth() /2) -(g.getFont().stringWidth(getNombretitulos()[i]) / 2),y,Graphics.TOP | Graphics.LEFT);	
			}
		}
		setPy(getPy() - 1);
		// Wrap point: with a 320 px screen, one cycle runs from 330 down to -370, which is 700
		// frames or about 35 s at 50 ms each.
		if(getPy() < -370){ setPy(getHeight() + 10); }
		g.setColor(0,0,0);
		// The black band hides rows as they slide under the top 20 px.
		g.fillRect(0,0,getWidth(),20);
		// "Menu" shows only after py is below -20, that is, once the first row has left the top of
		// the screen.
		if(getPy() < -20)
		{
			g.setColor(125,158,169);
			g.drawString("Menu",getWidth()-(g.getFont().stringWidth("Menu") + 3),getHeight() - g.getFont().getHeight() - 2,Graphics.TOP | Graphics.LEFT);
		}
	}
	
	public String[] getNombretitulos() {
		return nombretitulos;
	}

	public void setNombretitulos(String[] nombretitulos) {
		this.nombretitulos = nombretitulos;
	}

	public int getPy() {
		return py;
	}

	public void setPy(int py) {
		this.py = py;
	}

	public int getVelocidad() {
		return velocidad;
	}

	public void setVelocidad(int velocidad) {
		this.velocidad = velocidad;
	}

	public int getPuntaje() {
		return puntaje;
	}

	public void setPuntaje(int puntaje) {
		this.puntaje = puntaje;
	}

	public void run() 
	{
		while(isIniciar())
		{
			repaint();
			try 
			{
				repaint();
				Thread.sleep(getVelocidad());
			}
			catch (Exception e) {}
		}
	}



	public boolean isIniciar() {
		return iniciar;
	}



	public void setIniciar(boolean iniciar) {
		this.iniciar = iniciar;
	}



	public Menu getMenu() {
		return menu;
	}



	public void setMenu(Menu menu) {
		this.menu = menu;
	}



	public void commandAction(Command c, Displayable d) 
	{
		if (getBotonatras() == c)
		{
			// The scroll loop is stopped before the display changes.
			setIniciar(false);
			Rms rms = new Rms();
			rms.abreZona("puntajerege");
			
			// The record zone is closed in both branches before the screen switches.
			if(rms.isMenor(""+getPuntaje()))
			{
				rms.cierraZona();
				getMenu().getJuego().getDisplay().setCurrent(new Teclas(getMenu(),getPuntaje()));				
			}
			else
			{
				rms.cierraZona();
				getMenu().getJuego().getDisplay().setCurrent(getMenu());
			}
		}
		
	}



	public Command getBotonatras() {
		return botonatras;
	}



	public void setBotonatras(Command botonatras) {
		this.botonatras = botonatras;
	}	
	
}
