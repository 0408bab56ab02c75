/*
 * Keeps a score table in one MIDP record store held in rs, where each record is a string whose
 * leading integer up to the first '&' is the score. abreZona must run first to open or create the
 * store; the read, check and save methods all go through rs, and cierraZona closes it.
 * guardarCadena caps the table at six records and replaces a lower score once full, and isMenor
 * tells whether a new score beats a stored one. Reads return Strings, either in store order or
 * ascending by score through Comparador.
 */
package Utilitarios;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Rms 
{
	private RecordStore rs=null;

	/**
	 * Tries the existing store first and creates it only on RecordStoreNotFoundException; if
	 * creation also fails, the error is dropped and rs keeps its earlier value, which is null on a
	 * first call.
	 */
	public void abreZona( String zona)
	{
		try
		{
			rs = RecordStore.openRecordStore( zona, false );
		} catch ( RecordStoreNotFoundException e )
		{
			try
			{
				rs = RecordStore.openRecordStore( zona, true );
			} catch(Exception e1) {}
		}catch(Exception e)
		{
		System.out.println(" Error al Abir Archivo  "+e);
		}
	}
	
	/**
	 * Returns true when the record was added or swapped in, and false when the full store holds no
	 * lower score or any store call throws.
	 */
	public boolean guardarCadena(String valor)
	{
		try
		{
                    // Below six records the value is added with no score comparison, so the
                    // seventh save is the first that can replace a record.
                    if( rs.getNumRecords() < 6 )
                    {
			rs.addRecord(valor.getBytes(), 0, valor.getBytes().length );
			return true;
                    }else
                    {
                        // zona llena: reemplaza el primer registro con puntaje menor
                        int aux;
                        int id=0;
                        int auxvalor;
                        // The store is full. Records are walked from the lowest key up, so the
                        // lowest key below the new key is replaced. Unparsable stored
                        // keys count as -1 and are never replaced. An unparsable new key also
                        // becomes -1.
                        RecordEnumeration re = rs.enumerateRecords( null, new Comparador(), false);
                        while( re.hasNextElement() )
                        {
                            aux = -1;
                            auxvalor = 0;
                            try
                            {
                                String string;
                                String auxstring;
                                // The id is kept as the record is read, so the replace
                                // below deletes this very record.
                                id = re.nextRecordId();
                                auxstring = new String(rs.getRecord(id));
                                string = "";
                                int i;
                                for(i=0; i<auxstring.length() && auxstring.charAt(i)!='&';i++)
                                    string+=auxstring.charAt(i);

                                aux = Integer.parseInt(string);
                            }catch(Exception e){aux = -1;}
                            
                            try
                            {
                                String string;
                                 string = "";

                                int i;
                           for(i=0; i<valor.length() && valor.charAt(i)!='&';i++)
                                    string+=valor.charAt(i);

                                auxvalor = Integer.parseInt(string);
                            }catch(Exception e){auxvalor = -1;}                          
                            
                            // With stored scores 10, 20, 30, 40, 50, 60 and new "35&x", the
                            // ascending walk meets 10 first, and 10 < 35, so that record is the
                            // one removed.
                            if( aux < auxvalor && aux != -1)
                            {
                                System.out.println("aux "+aux+" id "+id+" numero total ");
                                System.out.println("Va a eliminar el siguiente registo "+new String(rs.getRecord(id)));
                                rs.deleteRecord(id);
                                // Deleting before adding keeps the count at six; the new record
                                // gets a fresh id, not the deleted one.
                                rs.addRecord(valor.getBytes(), 0, valor.getBytes().length );
                                re.destroy();
                                return true;
                            }                            
			}
			re.destroy();
                    }
		}catch(Exception e)
		{
			System.out.println(" Error al Guardar Archivo  "+e+" "+valor);
		}
		return false;
	}
	
	/**
	 * Returns on the first stored score below the new one, so the unsorted enumeration is enough;
	 * stored 40 and 55 with new "50&b" gives true, while stored 55 and 60 gives false.
	 */
	public boolean isMenor( String valor )
	{
		RecordEnumeration re = null;
		try
		{
			re = rs.enumerateRecords( null, null, false);
		}catch(Exception e){}
		// sin registros cualquier puntaje entra
		if ( re.numRecords() <= 0 )
		{
			re.destroy();
			return true;
		}
		while( re.hasNextElement() )
		{
                                    int aux = -1;
                                    int auxvalor = 0;
                                    try
                                    {
                                        String string;

                                        String auxstring;
                                        auxstring = new String(re.nextRecord());
                                        string = "";
                                        int i;
                                        for(i=0; i<auxstring.length() && auxstring.charAt(i)!='&';i++)
                                                string+=auxstring.charAt(i);

                                        aux = Integer.parseInt(string);
                                    }catch(Exception e){aux = -1;}

                                    try
                                    {
                                        String string;
                                        string = "";
                                        int i;
                                        for(i=0; i<valor.length() && valor.charAt(i)!='&';i++)
                                                string+=valor.charAt(i);

                                        auxvalor = Integer.parseInt(string);
                                    }catch(Exception e){auxvalor = -1;}

                                    if( aux < auxvalor && aux != -1)
                                    {
                                        re.destroy();
                                        return true;
                                    }
		}
		re.destroy();
		return false;
	}

	/**
	 * Records come back as Strings in the enumeration's unspecified order; an empty store gives an
	 * empty Vector, and an error partway through leaves the records read so far.
	 */
	public Vector leerArchivo()
	{
		Vector registro=new Vector();
		try
		{
			if ( rs.getNumRecords() > 0)
			{
				RecordEnumeration re = rs.enumerateRecords( null, null, false);
				while( re.hasNextElement() )
					registro.addElement( new String( re.nextRecord() ) );
				re.destroy();
			}
		}catch(Exception e)
		{
			System.out.println(" Error al leer Archivo  "+e);
		}
		
		return registro;	
	}
        /**
         * Works like leerArchivo but sorts with Comparador, lowest score first, and errors are not
         * printed.
         */
        public Vector leerArchivoOrdenado()
        {
            Vector registro = new Vector();
            try
            {
                Comparador comp = new Comparador();
                if( rs.getNumRecords() > 0 )
                {
                    RecordEnumeration re = rs.enumerateRecords( null, comp, false);
                    while( re.hasNextElement() )
                        registro.addElement( new String( re.nextRecord() ) );
                    re.destroy();
                }
            }catch(Exception e){}

            return registro;
        }
        
	/**
	 * Matches whole records exactly, not the score prefix, so "3" matches only a record that is
	 * exactly "3"; errors count as not found.
	 */
	public boolean isNivel( String nivel )
	{
		String record="";
		try
		{
			if ( rs.getNumRecords() > 0)
			{
				RecordEnumeration re = rs.enumerateRecords( null, null, false);
				while( re.hasNextElement() )
				{
					record = new String(re.nextRecord());
					if ( nivel.equals(record) )
					{
						re.destroy();
						return true;
					}
				}
				re.destroy();
			}
		}catch( Exception e )
		{
			return false;
		}
		return false;
	}
        
	/**
	 * RMS refuses to delete a store that is still open, so cierraZona must come first; that
	 * failure, like any other, is dropped here.
	 */
	public void eliminarZona(String zona)
	{
		try
		{
			RecordStore.deleteRecordStore(zona);
		}catch(Exception e){}
	}
	
	/**
	 * After closing, rs still refers to the closed store, so the other methods fail until abreZona
	 * runs again.
	 */
	public void cierraZona()
	{
		try
		{
			rs.closeRecordStore();
		}catch( Exception e)
		{
			System.out.println("Error al cerra Zona "+e);
		}
	}
}
