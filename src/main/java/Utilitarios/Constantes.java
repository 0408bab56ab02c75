package Utilitarios;

/*
 constantes que utilizarçan todas las clases
 */
public class Constantes 
{
	//constantes del nivel de juego
	public static final int NIVEL_FACIL=1;
	public static final int NIVEL_MEDIO=3;
	public static final int NIVEL_DIFICIL=6;
	//constantes de la cantidad de frames que tiene cada image sprite
	public static final int CANT_FRAMESH=4;
	public static final int CANT_FRAMESE=4;
	public static final int CANT_FRAMESI=4;
	public static final int CANT_FRAMEFON=2;
	//constantes de las opciones a las que se puede entrar
	public static final String OPCION_VERIMAGE="Ver Imagen";
	public static final String OPCION_INICIAR="Jugar";
	public static final String OPCION_SALIR="Salir";
	public static final String OPCION_CREDITOS="Creditos";
	public static final String OPCION_PUNTAJE="Ver puntajes";
	public static final String OPCION_OPCIONES="Configuración";	
	public static final String OPCION_INSTRU="Instrucciones";
	public static final String OPCION_CONTINUAR="Continuar";
	//constantes del menu principal
	public static final String OPCION_PLAY="Play";
	public static final String OPCION_QUIT="Quit";
	public static final String OPCION_HIGHSCORE="High Score";
	public static final String OPCION_SETTINGS="Settings";
	public static final String OPCION_HELP="Help";
	
	//constantes de las zonas de almacenamiento
	public static final String ZONA_ALMACENAMIENTO="puntajerege";
	public static final String GUARDAR_IMAGE="image";
	/* constantes de los frames de la historia */
	public static final int HISTORIA_NIVEL1=7;
	public static final int HISTORIA_NIVEL2=8;
	public static final int HISTORIA_NIVEL3=9;
	public static final int FINAL_NIVEL=14;
	
	public static final int FINAL_NIVEL1=10;
	public static final int FINAL_NIVEL2=11;
        public static final int FINAL_NIVEL3=12;
        public static final int FIN_JUEGO=15;

        public static final int VELOCIDAD_FRAME=5;
}
