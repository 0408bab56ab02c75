/*
 * Drawable message box made of a background image or filled rectangle, an optional border, a
 * centred title, centred text lines and, for dialog type, "Si" and "No" labels along the bottom. A
 * caller builds it, places it with setPosicion, sets visible to true and calls dibujar from its
 * own paint; while visible is false, which is the default, nothing is drawn. Colours are int
 * arrays of three RGB values, and an array that is too short falls back to a fixed colour.
 */
package Juego;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Mensajes 
{
	private Image fondo = null;
	/**
	 * pty is recomputed on each draw as the y of the first text line.
	 */
	private int x,y,width,height,ptx,pty;
	private String titulo=null,mensaje[] = null,botones[] = null;
	private int tipo_mensaje;// se refiere si solo tiene el boton aceptar o si es un dialogo( solo para manejar los textos de la pintura que tenga el puntero )
	private boolean respuesta;
	private boolean borde;
	private int colorfondo[] = null;
	private int colorborde[] = null;
	private int colortexto[] = null;
	private boolean visible = false;
	private boolean fondosi = false;
	/**
	 * Values for tipo_mensaje; only MENSAJE_DIALOGO adds the Si/No labels.
	 */
	public static final int MENSAJE_DIALOGO = 1;
	public static final int  MENSAJE = 0;
	
	public Mensajes(){}
/**
 * Permite habilitar un mensaje delante de un objeto como puede ser una imagen una fila vacia con o sin teclas.
 * @param nombreimage
 * @param titulo
 * @param mensaje
 * @param tipo_mensaje
 */
	public Mensajes(String nombreimage,String titulo,String mensaje[],int tipo_mensaje)
	{
		try 
		{
			// Width and height come from the image; if loading throws, fondo stays null and both
			// sizes stay 0.
			setFondo(Image.createImage(nombreimage));
			setWidth(getFondo().getWidth());
			setHeight(getFondo().getHeight());
		}
		catch (Exception e) {}
		setTitulo(titulo);
		setMensaje(mensaje);
		setTipo_mensaje(tipo_mensaje);
	}
	public void setTitulo(String titulo)
	{
		this.titulo = titulo;
	}
	
	/**
	 * This constructor does not store tipo_mensaje, so it stays 0 (MENSAJE) and no Si/No labels
	 * are drawn.
	 */
	public Mensajes(int w,int h,String titulo,String mensaje[],int tipo_mensaje)
	{
		setTitulo(titulo);
		setMensaje(mensaje);
		setWidth(w);
		setHeight(h);
	}

	public void dibujar(Graphics g)
	{
		if(isVisible())
		{
			Font font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
			g.setFont(font);
			// A background image takes priority; the colour fill is used only without an image and
			// with fondosi true.
			if(getFondo() != null)
				g.drawImage(getFondo(),getX(),getY(),Graphics.TOP | Graphics.LEFT);
			else if((getColorfondo() != null)&&(isFondosi()))	
			{
				try 
				{
					// An array shorter than three throws ArrayIndexOutOfBoundsException, which is
					// caught here and switches to the fixed fallback colour.
					g.setColor(getColorfondo()[0],getColorfondo()[1],getColorfondo()[2]);
					g.fillRect(getX(),getY(),getWidth(),getHeight());
				}
				catch (Exception e) 
				{
					g.setColor(62,92,238);
					g.fillRect(getX(),getY(),getWidth(),getHeight());
				}
				
			}
			
			if(isBorde() && (getColorborde() != null))
			{
				try 
				{
					g.setColor(getColorborde()[0],getColorborde()[1],getColorborde()[2]);
				}
				catch (Exception e) 
				{
					g.setColor(222,78,78);
				}
				
				// MIDP drawRect covers width+1 by height+1 pixels, so the border reaches one pixel
				// past the fill.
				g.drawRect(getX(),getY(),getWidth(),getHeight());	
			}
			
			if(getTitulo() != null)
			{
				try 
				{
					// The title is drawn 2 px below the top in whatever colour the background or
					// border step left set.
					g.drawString(getTitulo(),getX() + (getWidth() / 2) - (font.stringWidth(getTitulo()) / 2),getY() + 2,Graphics.TOP | Graphics.LEFT);
				}
				catch (Exception e) {}
			}
			if(getMensaje() != null)
			{
				// Without colortexto, the lines keep the colour left by the earlier steps.
				if(getColortexto() != null)
				{
					try 
					{
						g.setColor(getColortexto()[0],getColortexto()[1],getColortexto()[2]);
					}
					catch (Exception e) 
					{
						g.setColor(255,255,255);
					}
				}
				int auxy = 1;
				// The first line starts 20 px above the vertical centre, e.g. y = 100 and height =
				// 80 give pty = 120.
				setPty(getY() + (getHeight() / 2) - 20);		
				for(int i =0 ; i < getMensaje().length ; i++)
				{
					auxy = getPty() +(i * font.getHeight());
					// Lines that would come within font height + 5 of the bottom are dropped, not
					// wrapped. With y = 100, height = 80 and a 12 px font the limit is 163, so
					// lines at 120, 132, 144 and 156 are drawn and 168 is skipped.
					if(auxy < ( getY() + getHeight() - (font.getHeight() + 5)))
					{						
						g.drawString(getMensaje()[i],getX() + (getWidth() / 2) - (font.stringWidth(getMensaje()[i])/2),auxy,Graphics.TOP | Graphics.LEFT);
					}
				}
			}
			
			
			if(getTipo_mensaje() == Mensajes.MENSAJE_DIALOGO)
			{
				// "Si" sits 10 px left of centre and "No" 10 px right; dibujar does not mark which
				// answer respuesta holds.
				g.drawString("Si",getX()+( getWidth()/2) - (font.stringWidth("Si") / 2) - 10,getY() + getHeight() - font.getHeight() -2,Graphics.TOP | Graphics.LEFT); 
				g.drawString("No",getX()+( getWidth()/2) - (font.stringWidth("No") / 2) + 10,getY() + getHeight() - font.getHeight() -2,Graphics.TOP | Graphics.LEFT); 
			}
		}
	}
	
	
	public void setPosicion(int x,int y)
	{
		setX(x);
		setY(y);
	}
	public Image getFondo() {
		return fondo;
	}
	public void setFondo(Image fondo) {
		this.fondo = fondo;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public String getTitulo() {
		return titulo;
	}	
	
	public String[] getMensaje() {
		return mensaje;
	}
	public void setMensaje(String[] mensaje) {
		this.mensaje = mensaje;
	}
	public String[] getBotones() {
		return botones;
	}
	public void setBotones(String[] botones) {
		this.botones = botones;
	}
	public int getTipo_mensaje() {
		return tipo_mensaje;
	}
	public void setTipo_mensaje(int tipo_mensaje) {
		this.tipo_mensaje = tipo_mensaje;
	}
	public boolean isRespuesta() {
		return respuesta;
	}
	public void setRespuesta(boolean respuesta) {
		this.respuesta = respuesta;
	}
	public boolean isBorde() {
		return borde;
	}
	public void setBorde(boolean borde) {
		this.borde = borde;
	}
	public int[] getColorfondo() {
		return colorfondo;
	}
	public void setColorfondo(int[] colorfondo) {
		this.colorfondo = colorfondo;
	}
	public int[] getColortexto() {
		return colortexto;
	}
	public void setColortexto(int[] colortexto) {
		this.colortexto = colortexto;
	}
			            
	
	
	public int[] getColorborde() {
		return colorborde;
	}
	public void setColorborde(int[] colorborde) {
		this.colorborde = colorborde;
	}
	public int getPty() {
		return pty;
	}
	public void setPty(int pty) {
		this.pty = pty;
	}
	public int getPtx() {
		return ptx;
	}
	public void setPtx(int ptx) {
		this.ptx = ptx;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public boolean isFondosi() {
		return fondosi;
	}
	public void setFondosi(boolean fondosi) {
		this.fondosi = fondosi;
	}

	
	
}
