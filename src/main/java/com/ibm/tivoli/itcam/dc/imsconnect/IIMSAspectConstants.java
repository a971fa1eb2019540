/*
 * Constants for the IMS aspects: the family name, the names and numeric ids of the two tracked
 * transactions (connection and input), and the index positions used for context-info and ARM
 * context values.
 */
package com.ibm.tivoli.itcam.dc.imsconnect;

public interface IIMSAspectConstants {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" 
		+ "5724-L62\n\n" 
		+ "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.\n";

	public static final String ID = "@(#)55 1.2 ppe.probe/src/java/com/ibm/tivoli/itcam/dc/imsconnect/IIMSAspectConstants.java, am_ppe.probe, itcam61_refresh, 20080313IF10 6/29/06 23:34:54"; //$NON-NLS-1$
	public static final String MAINT = "@(#) F157217";
	
	public static final String IMSASPECT_CONSTANT_FAMILY_NAME = "IMSASPECTS";
	public static final String IMSASPECT_CONSTANT_CONNECTION_TRANSACTION_NAME = "IMSCONNECTION";
	public static final String IMSASPECT_CONSTANT_INPUT_TRANSACTION_NAME = "IMSINPUT";

	/**
	 * The ids 1301 and 1302 sit in the 13xx block, apart from the 11xx ids used by the JDO
	 * aspects.
	 */
	public static final short IMSASPECT_CONSTANT_CONNECTION_TRANID = 1301;
	public static final short IMSASPECT_CONSTANT_INPUT_TRANID = 1302;

	/**
	 * Context-info positions: by name, index 0 holds the IMS interaction spec and index 1 a byte
	 * array.
	 */
	public static final short IMSASPECT_CONTEXT_INFO_IMSINTERACTIONSPEC = 0;
	public static final short IMSASPECT_CONTEXT_INFO_BYTEARRAY = 1;

	/**
	 * ARM context positions: index 0 is the class name and index 1 the method name.
	 */
	public static final short IMSASPECT_ARM_CONTEXT_CLASS_NAME = 0;
	public static final short IMSASPECT_ARM_CONTEXT_METHOD_NAME = 1;

}
