/*
 * Builds a HexDumpData from fixed values: 100 identical ClassHexDumpInfo entries, a fixed date
 * string and the number 123456. Any exception is printed and swallowed, so callers receive null
 * instead of a thrown error.
 */
package com.welnomex.command;

import com.welnomex.model.hexdump.ClassHexDumpInfo;
import com.welnomex.model.hexdump.HexDumpData;

import java.util.ArrayList;

public class HexDumpUtil {

	public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	static public HexDumpData getHexDump(){
	HexDumpData result = null;
        
	try
	{
	int i;
	ArrayList classObjList = new ArrayList(1000);


        String[] hexValues = new String[] {"12345", "12345"};


        // Every entry gets the same hexValues array reference and the same literal strings.
        for(i=0;i<100;i++)
        {
            ClassHexDumpInfo obj = new ClassHexDumpInfo(
            				"000111", "000111", hexValues, "textvalue");
            classObjList.add(obj);
        }  

        result = new HexDumpData("July 31,2002", 123456, classObjList);
	}
	catch(Exception exc)
	{
        // After printing, execution falls through to return result, which is still null if any
        // constructor threw.
        exc.printStackTrace();
	}
	return result;		
		

	}
}
