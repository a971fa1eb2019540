package com.ibm.tivoli.itcam.dc.imsconnect;

/**
 * Lets callers read the verb from an interaction spec typed only as Object, so they need no
 * compile-time link to the spec's class.
 */
public interface IIMSInteractionSpecAccessor {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" 
		+ "5724-L62\n\n" 
		+ "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.\n";

	public static final String ID = "@(#)56 1.1 ppe.probe/src/java/com/ibm/tivoli/itcam/dc/imsconnect/IIMSInteractionSpecAccessor.java, am_ppe.probe, itcam61_refresh, 20080313IF10 6/27/06 14:01:15"; //$NON-NLS-1$
	public static final String MAINT = "@(#) F157217";
	
	/**
	 * An abstraction to call <code>getInteractionVerb()</code> method of the 
	 * IMS interaction spec object.
	 * 
	 * @param interactionSpec  IMS Interaction spec object
	 * 
	 * @return	int	the interaction verb
	 */
    public int getInteractionVerb(Object interactionSpec);

}
