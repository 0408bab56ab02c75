/*
 * Orders record-store records ascending by the integer before the first '&', for use as the
 * comparator of a sorted RecordEnumeration.
 */
package Utilitarios;

import javax.microedition.rms.RecordComparator;

public class Comparador implements RecordComparator
{
	/** Compara los registros por el valor numérico que precede al primer '&' */
	public int compare(byte [] reg1, byte [] reg2)
	{

		String auxstring1=new String(reg1);
		String auxstring2=new String(reg2);
		String string1="";
		String string2="";
		int i;
		// Copies characters up to the first '&', or the whole record when there is no '&', so
		// "120&Ana" yields "120".
		for(i=0; i<auxstring1.length() && auxstring1.charAt(i)!='&';i++)
			string1+=auxstring1.charAt(i);
		for(i=0; i<auxstring2.length() && auxstring2.charAt(i)!='&';i++)
			string2+=auxstring2.charAt(i);

		int resultado = 0;
		// A key that fails to parse leaves resultado at 0, so that record ranks equal to any
		// other.
		try{
			if( Integer.parseInt(string1) == Integer.parseInt(string2) )
				resultado = 0;
			else if( Integer.parseInt(string1) < Integer.parseInt(string2) )
				resultado = -1;
			else
				resultado = 1;

		}catch(Exception e)
		{System.out.println("Erroe");}

		if ( resultado == 0 )
			return RecordComparator.EQUIVALENT;
		else if( resultado < 0 )
			return RecordComparator.PRECEDES;
		else
			return RecordComparator.FOLLOWS;
	}
}
