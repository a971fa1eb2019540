/*
 * Holds a whole hex dump: a date string, a number and a raw ArrayList of ClassHexDumpInfo rows.
 * The list is stored as passed, so its builder can still change it after construction;
 * HexDumpUtil.getHexDump returns one.
 */
package com.welnomex.model.hexdump;

import java.util.ArrayList;

public class HexDumpData {

	public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	public final String date;
	public final int number;
	/** the ClassHexDumpInfo entries */
	public final ArrayList classHexDumpInfo;

	public HexDumpData(String date, int number, ArrayList classHexDumpInfo) {
		this.date = date;
		this.number = number;
		this.classHexDumpInfo = classHexDumpInfo;
	}

}
