/*
 * Static before/after hooks that report JDO operations to the probe as timed requests. Every hook
 * first checks that the probe is enabled and that ProbeSystem.mod_level is at least 1002, and does
 * nothing otherwise. Before hooks open a request under a label ("PersistenceManager", "Query" or
 * "Transaction") with the method name and an optional detail string; each after hook ends it with
 * the same label and method name and no detail. Getting a connection is instead reported through
 * the JCA begin and end calls. The class keeps no state of its own between a before and an after
 * call.
 */
package com.ibm.tivoli.itcam.dc.jdo;

import com.welnomex.probe.ProbeSystem;
import com.welnomex.probe.ProbeUtils;
import com.ibm.tivoli.itcam.toolkit.util.logging.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Collection;

/**
 * Provides methods called to track each of the jdo transactions.
 */
public abstract class JDORequestProcessor {


	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" 
		+ "5724-L62\n\n" 
		+ "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.\n";

	public static final String ID = "@(#)32 1.1 ppe.probe/src/java/com/ibm/tivoli/itcam/dc/jdo/JDORequestProcessor.java, am_ppe.probe, itcam61_refresh, 20080313IF10 6/20/06 18:53:06"; //$NON-NLS-1$
	public static final String MAINT = "@(#) F156862";

	private final static String TRACE_COMPONENT = "CYN.trc.shared.datacollector"; //$NON-NLS-1$

	private static final IExtendedLogger TRC_LOGGER = LogUtil
			.getTraceLogger(TRACE_COMPONENT);

	/**
	 * Evaluated once when the class loads, so it reflects the DEBUG_MAX setting at that moment
	 * only.
	 */
	private static boolean shouldTrace = TRC_LOGGER
			.isLogging(LogLevel.DEBUG_MAX);

	
	/**
	 * Connection acquisition is reported as a JCA request with a blank first argument and "JDO" as
	 * the second, unlike the other hooks, which use the native JDO calls.
	 */
	public static void beforeJdoGetConnection(String className, String methodName) {
		
		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginJCARequest(" ", "JDO");

	}

	/**
	 * Ends the JCA request with the same two arguments used by beforeJdoGetConnection.
	 */
	public static void afterJdoGetConnection(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endJCARequest(" ", "JDO");

	}

	/**
	 * Closing a connection is reported under the "PersistenceManager" label with no detail string.
	 */
	public static void beforeJdoCloseConnection(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	public static void afterJdoCloseConnection(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Query creation is reported under "PersistenceManager", not under "Query".
	 */
	public static void beforeJdoNewQuery(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	public static void afterJdoNewQuery(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Builds an SQL-like description of the query as the request detail, leaving out any null
	 * part. For example, result "name", class com.x.Emp, three candidates and filter "age > 30"
	 * give "[SELECT name FROM com.x.Emp (Collection: 3 instances) WHERE age > 30]...".
	 */
	public static void beforeJdoExecuteQuery(String className, String methodName, String result, String filter, Class cls, Class extcls, Collection candidates) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		// With a null result expression the description selects "*".
		String resultSQL = "[SELECT * FROM";
		
		if (result != null) {
			resultSQL = "[SELECT " + result + " FROM";
		}
		
		if (cls != null) {
			resultSQL += " " + cls.getName();
		}
		
		if (extcls != null) {
			resultSQL += " (Extent: " + extcls.getName() + ")";
		}
		
		// Only the number of candidates is shown, taken from size(), not the instances themselves.
		if (candidates != null) {
			resultSQL += " (Collection: " + candidates.size() + " instances)";
		}
		
		if (filter != null) {
			resultSQL += " WHERE " + filter;
		}
		
		resultSQL += "]...";
		
		ProbeUtils.beginNativeJDORequest("Query", methodName, resultSQL );

	}

	/**
	 * The query text is given only when the request begins; the end call passes none.
	 */
	public static void afterJdoExecuteQuery(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Query", methodName, null);

	}
	
	/**
	 * Closing a query is reported under "Query" with no detail.
	 */
	public static void beforeJdoCloseQuery(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("Query", methodName, null);

	}
	
	public static void afterJdoCloseQuery(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Query", methodName, null);

	}
	
	
	/**
	 * Deletion by query builds the same description as beforeJdoExecuteQuery, so it also reads as
	 * a SELECT; only the method name passed in tells the two apart.
	 */
	public static void beforeJdoQueryDeletePersistent(String className, String methodName, String result, String filter, Class cls, Class extcls, Collection candidates) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}
		
		String resultSQL = "[SELECT * FROM";
		
		if (result != null) {
			resultSQL = "[SELECT " + result + " FROM";
		}
		
		if (cls != null) {
			resultSQL += " " + cls.getName();
		}
		
		if (extcls != null) {
			resultSQL += " (Extent: " + extcls.getName() + ")";
		}
		
		if (candidates != null) {
			resultSQL += " (Collection: " + candidates.size() + " instances)";
		}
		
		if (filter != null) {
			resultSQL += " WHERE " + filter;
		}
		
		resultSQL += "]...";
		
		ProbeUtils.beginNativeJDORequest("Query", methodName, resultSQL );

	}
	
	public static void afterJdoQueryDeletePersistent(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Query", methodName, null);

	}
	
	
	/**
	 * The detail is the number of objects involved: an array's length, a collection's size, "1"
	 * for any other single object and "null" for a null argument. For example, an Object[4] gives
	 * "4" and an empty list gives "0".
	 */
	public static void beforeJdoRetrieveData(String className, String methodName, Object arg) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}
		
		String argString = null;
		
		if (arg != null) {
			if (arg instanceof Object[])
				argString = "" + ((Object[])arg).length;
			else if (arg instanceof Collection) {
				argString = "" + ((Collection) arg).size();
			} else {
				argString = "1";
			}
		} else {
			argString = "null";
		}

		
		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, argString);

	}
	
	public static void afterJdoRetrieveData(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Counts its argument the same way as beforeJdoRetrieveData.
	 */
	public static void beforeJdoMakeTransient(String className, String methodName, Object arg) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}
		
		String argString = null;
		
		if (arg != null) {
			if (arg instanceof Object[])
				argString = "" + ((Object[])arg).length;
			else if (arg instanceof Collection) {
				argString = "" + ((Collection) arg).size();
			} else {
				argString = "1";
			}
		} else {
			argString = "null";
		}

		
		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, argString);

	}
	
	public static void afterJdoMakeTransient(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Counts its argument the same way as beforeJdoRetrieveData.
	 */
	public static void beforeJdoMakePersistent(String className, String methodName, Object arg) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}
		
		String argString = null;
		
		if (arg != null) {
			if (arg instanceof Object[])
				argString = "" + ((Object[])arg).length;
			else if (arg instanceof Collection) {
				argString = "" + ((Collection) arg).size();
			} else {
				argString = "1";
			}
		} else {
			argString = "null";
		}

		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, argString);

	}
	
	public static void afterJdoMakePersistent(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Counts its argument the same way as beforeJdoRetrieveData.
	 */
	public static void beforeJdoDeletePersistent(String className, String methodName, Object arg) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}
		
		String argString = null;
		
		if (arg != null) {
			if (arg instanceof Object[])
				argString = "" + ((Object[])arg).length;
			else if (arg instanceof Collection) {
				argString = "" + ((Collection) arg).size();
			} else {
				argString = "1";
			}
		} else {
			argString = "null";
		}

		ProbeUtils.beginNativeJDORequest("PersistenceManager", methodName, argString);

	}
	
	public static void afterJdoDeletePersistent(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("PersistenceManager", methodName, null);

	}
	
	/**
	 * Transaction boundaries are reported under "Transaction" with no detail.
	 */
	public static void beforeJdoBeginTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("Transaction", methodName, null);

	}
	
	public static void afterJdoBeginTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Transaction", methodName, null);

	}
	
	public static void beforeJdoCommitTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("Transaction", methodName, null);

	}
	
	public static void afterJdoCommitTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Transaction", methodName, null);

	}
	
	public static void beforeJdoRollbackTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.beginNativeJDORequest("Transaction", methodName, null);

	}
	
	/**
	 * Ends the rollback request with the same label and method name as
	 * beforeJdoRollbackTransaction.
	 */
	public static void afterJdoRollbackTransaction(String className, String methodName) {

		boolean probeEnabled = isProbeEnabled() && (ProbeSystem.mod_level >= 1002);
		if (!probeEnabled) {
			return;
		}

		ProbeUtils.endNativeJDORequest("Transaction", methodName, null);

	}
	
  /**
   * Reads ProbeUtils.probeEnabled on each call, so a change to that flag affects the next hook
   * invoked.
   */
  public static boolean isProbeEnabled()
  {
    return ProbeUtils.probeEnabled;
  }

}
