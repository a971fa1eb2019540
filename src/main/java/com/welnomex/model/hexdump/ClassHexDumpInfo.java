/*
 * Immutable row of a hex dump, holding the address, the offset, the hex byte strings and the
 * printable text, all as strings. The fields are final, but the hexValues array is stored as
 * passed, so its elements can still change.
 */
package com.welnomex.model.hexdump;

public class ClassHexDumpInfo {

	public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	public final String address;
	public final String offset;
	public final String[] hexValues;
	public final String text;

	public ClassHexDumpInfo(String address, String offset, String[] hexValues, String text) {
		this.address = address;
		this.offset = offset;
		this.hexValues = hexValues;
		this.text = text;
	}

}
