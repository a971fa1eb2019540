/*
 * Constants for the JDO aspects: the family name, names and numeric ids for thirteen tracked JDO
 * operations covering connections, queries, persistence calls and transactions, keys for the
 * caller, result and filter values, and index positions into context-info and ARM context arrays.
 * The names and ids are listed in the same order, so each name matches the id at the same
 * position.
 */
package com.ibm.tivoli.itcam.dc.jdo;

public interface IJDOAspectConstants {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" 
		+ "5724-L62\n\n" 
		+ "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.\n";

	public static final String ID = "@(#)31 1.1 ppe.probe/src/java/com/ibm/tivoli/itcam/dc/jdo/IJDOAspectConstants.java, am_ppe.probe, itcam61_refresh, 20080313IF10 6/20/06 18:53:05"; //$NON-NLS-1$
	public static final String MAINT = "@(#) F156862";

	/**
	 * Family name grouping all thirteen JDO transactions below.
	 */
	public static final String JDOASPECT_CONSTANT_FAMILY_NAME = "JDOASPECTS";

	// names of the 13 transactions
	public static final String JDOASPECT_CONSTANT_GETCONNECTION_TRANSACTION_NAME = "JDOGETCONNECTION";
	public static final String JDOASPECT_CONSTANT_CLOSECONNECTION_TRANSACTION_NAME = "JDOCLOSECONNECTION";
	public static final String JDOASPECT_CONSTANT_NEWQUERY_TRANSACTION_NAME = "JDONEWQUERY";
	public static final String JDOASPECT_CONSTANT_EXECUTEQUERY_TRANSACTION_NAME = "JDOEXECUTEQUERY";
	public static final String JDOASPECT_CONSTANT_CLOSEQUERY_TRANSACTION_NAME = "JDOCLOSEQUERY";
	public static final String JDOASPECT_CONSTANT_QUERYDELETEPERSISTENT_TRANSACTION_NAME = "JDOQUERYDELETEPERSISTENT";
	public static final String JDOASPECT_CONSTANT_RETRIEVEDATA_TRANSACTION_NAME = "JDORETRIEVEDATA";
	public static final String JDOASPECT_CONSTANT_MAKETRANSIENT_TRANSACTION_NAME = "JDOMAKETRANSIENT";
	public static final String JDOASPECT_CONSTANT_MAKEPERSISTENT_TRANSACTION_NAME = "JDOMAKEPERSISTENT";
	public static final String JDOASPECT_CONSTANT_DELETEPERSISTENT_TRANSACTION_NAME = "JDODELETEPERSISTENT";
	public static final String JDOASPECT_CONSTANT_BEGINTRANSACTION_TRANSACTION_NAME = "JDOBEGINTRANSACTION";
	public static final String JDOASPECT_CONSTANT_COMMITTRANSACTION_TRANSACTION_NAME = "JDOCOMMITTRANSACTION";
	public static final String JDOASPECT_CONSTANT_ROLLBACKTRANSACTION_TRANSACTION_NAME = "JDOROLLBACKTRANSACTION";
	
	/**
	 * Keys for extra values recorded with a request: the caller name, the query result expression
	 * and the query filter.
	 */
	public static final String JDOASPECT_CONSTANT_CALLER_NAME = "JDOCALLERNAME";
	public static final String JDOASPECT_CONSTANT_RESULT = "JDORESULT";
	public static final String JDOASPECT_CONSTANT_FILTER = "JDOFILTER";

	// transaction id of the 13 transactions
	public static final short JDOASPECT_CONSTANT_GETCONNECTION_TRANID = 1101;
	/**
	 * Ids continue one by one from 1101, in the same order as the names above, ending at 1113 for
	 * rollback.
	 */
	public static final short JDOASPECT_CONSTANT_CLOSECONNECTION_TRANID = 1102;
	public static final short JDOASPECT_CONSTANT_NEWQUERY_TRANID = 1103;
	public static final short JDOASPECT_CONSTANT_EXECUTEQUERY_TRANID = 1104;
	public static final short JDOASPECT_CONSTANT_CLOSEQUERY_TRANID = 1105;
	public static final short JDOASPECT_CONSTANT_QUERYDELETEPERSISTENT_TRANID = 1106;
	public static final short JDOASPECT_CONSTANT_RETRIEVEDATA_TRANID = 1107;
	public static final short JDOASPECT_CONSTANT_MAKETRANSIENT_TRANID = 1108;
	public static final short JDOASPECT_CONSTANT_MAKEPERSISTENT_TRANID = 1109;
	public static final short JDOASPECT_CONSTANT_DELETEPERSISTENT_TRANID = 1110;
	public static final short JDOASPECT_CONSTANT_BEGINTRANSACTION_TRANID = 1111;
	public static final short JDOASPECT_CONSTANT_COMMITTRANSACTION_TRANID = 1112;
	public static final short JDOASPECT_CONSTANT_ROLLBACKTRANSACTION_TRANID = 1113;

	/**
	 * Context-info positions, named for the class, extent class, candidate collection and argument
	 * values that the query and persistence hooks in JDORequestProcessor receive.
	 */
	public static final short JDOASPECT_CONTEXT_INFO_INDEX_CLASS = 0;
	public static final short JDOASPECT_CONTEXT_INFO_INDEX_EXT_CLASS = 1;
	public static final short JDOASPECT_CONTEXT_INFO_INDEX_CANDIDATES = 2;
	public static final short JDOASPECT_CONTEXT_INFO_INDEX_ARG = 3;

	/**
	 * ARM context positions: index 0 is the class name and index 1 the method name.
	 */
	public static final short JDOASPECT_ARM_CONTEXT_CLASS_NAME = 0;
	public static final short JDOASPECT_ARM_CONTEXT_METHOD_NAME = 1;

	/**
	 * Caller name takes index 2.
	 */
	public static final short JDOASPECT_ARM_CONTEXT_CALLER_NAME = 2;

	/**
	 * Result also takes index 2, the same value as JDOASPECT_ARM_CONTEXT_CALLER_NAME; the filter
	 * follows at index 3.
	 */
	public static final short JDOASPECT_ARM_CONTEXT_RESULT = 2;

	public static final short JDOASPECT_ARM_CONTEXT_FILTER = 3;

}
