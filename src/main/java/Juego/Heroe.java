/*
 * Player character built on Personaje, holding score, name, state, id and a set of shots.
 * setDisparos() fills eight hidden ElementoMapa shots from one sprite sheet, each with force 10
 * and speed 8.
 */
package Juego;

import javax.microedition.lcdui.Image;

public class Heroe extends Personaje
{
	private int puntaje = 0;
	private String estado;
	private String nombre = "";
	private String id;
	private ElementoMapa disparos[];
	
	
	public Heroe(Image image) 
	{
		super(image);
		// Only this constructor sets malo to false; the frame-size constructor leaves Personaje's
		// default.
		setMalo(false);
	}

	public Heroe(Image image, int tamframex, int tamframey)
	{
		super(image, tamframex, tamframey);
	}

	public void setDisparos()
	{
		ElementoMapa disparosaux[] = new ElementoMapa[8];
		for(int i = 0 ; i < disparosaux.length ; i++)
		{
			try
			{
				Image ima = Image.createImage("/Imagenes/disparos/disuno.PNG");
				// The frame width is a third of the image width, so the sheet holds three frames
				// side by side.
				disparosaux[i] = new ElementoMapa(ima,ima.getWidth() /3,ima.getHeight());
				disparosaux[i].setFuerza(10);
				disparosaux[i].setVelocidad(8);
				disparosaux[i].setVisible(false);
				// The array is stored on each pass, and a slot whose load failed stays null after
				// the error is printed.
				setDisparos(disparosaux);	
			}
			catch (Exception e)
			{
				System.out.println(" Error a cargar los disparos "+e);
			}
		}
		
	}
	
	
	public int getPuntaje() 
	{
		return puntaje;
	}


	public void setPuntaje(int puntaje) 
	{
		this.puntaje = puntaje;
	}

	public String getId() 
	{
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getEstado() {
		return estado;
	}


	public void setEstado(String estado) {
		this.estado = estado;
	}


	public String getNombre() {
		return nombre;
	}


	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public ElementoMapa[] getDisparos() 
	{
		return disparos;
	}

	public void setDisparos(ElementoMapa[] disparos)
	{
		this.disparos = disparos;
	}
	
	
}
