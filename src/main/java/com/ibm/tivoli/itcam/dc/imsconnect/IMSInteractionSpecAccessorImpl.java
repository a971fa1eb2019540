/*
 * Reads the interaction verb from an IMS interaction spec through reflection, so it works on any
 * object that exposes a no-argument getInteractionVerb method. getInteractionVerb looks that
 * method up and calls it inside a privileged block. It traces entry and exit at DEBUG_MID. Any
 * failure is logged and reported to the caller as -1 instead of being thrown.
 */
package com.ibm.tivoli.itcam.dc.imsconnect;

import com.ibm.tivoli.itcam.toolkit.util.logging.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class IMSInteractionSpecAccessorImpl implements
		IIMSInteractionSpecAccessor {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" 
		+ "5724-L62\n\n" 
		+ "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.\n";

	public static final String ID = "@(#)57 1.3 ppe.probe/src/java/com/ibm/tivoli/itcam/dc/imsconnect/IMSInteractionSpecAccessorImpl.java, am_ppe.probe, itcam61_refresh, 20080313IF10 11/28/07 19:45:08"; //$NON-NLS-1$
	public static final String MAINT = "@(#) F157217,163082,180800";

	/**
	 * Trace component name; JDORequestProcessor uses the same value.
	 */
	private final static String TRACE_COMPONENT = "CYN.trc.shared.datacollector";

	private static final IExtendedLogger TRC_LOGGER = LogUtil
			.getTraceLogger(TRACE_COMPONENT);

	public IMSInteractionSpecAccessorImpl() {}

	/**
	 * Returns the spec's verb, or -1 if the spec is null, has no such method, the call throws, or
	 * the result is not an Integer.
	 */
	public int getInteractionVerb(final Object spec) {

		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID)) {
			TRC_LOGGER.entry(LogLevel.DEBUG_MID, this, "getInteractionVerb(Object spec)", spec);
		}

		// Stays -1 unless the unboxing below succeeds, so every failure path returns this value.
		int iReturn = -1;
		try {

			// doPrivileged runs the lookup and call with this class's own permissions rather than
			// those of its callers. PrivilegedAction.run cannot throw checked exceptions, so any
			// Throwable is handed back as the return value instead.
			Object returnObject = AccessController
					.doPrivileged(new PrivilegedAction() {
						public Object run() {
							Object returnObject = null;
							Object[] dummyParmList = new Object[] {};
							try {
								// A null parameter-type list selects the no-argument overload; an
								// exception thrown by the target itself arrives wrapped in
								// InvocationTargetException.
								Method getInteractionVerbMethod = spec
										.getClass().getMethod(
												"getInteractionVerb", null);
								returnObject = getInteractionVerbMethod
										.invoke(spec, dummyParmList);
							} catch (Throwable t) {
								returnObject = t;
							}
							return returnObject;
						}
					});

			// A Throwable result marks a failure inside the action and is rethrown so the one
			// catch below handles it. Otherwise the value is the boxed int; a null or non-Integer
			// result throws on this cast and is caught the same way.
			if ((returnObject != null) && (returnObject instanceof Throwable)) {
				throw (Throwable) returnObject;
			} else {
				iReturn = ((Integer) returnObject).intValue();
			}
		} catch (Throwable t) {
			// Failures are logged at ERROR and swallowed; the caller sees only -1.
			if (TRC_LOGGER.isLogging(LogLevel.ERROR)) {
				TRC_LOGGER.exception(LogLevel.ERROR, this,
						"getInteractionVerb(Object spec)", t);
			}
		}

		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID)) {
			TRC_LOGGER.exit(LogLevel.DEBUG_MID, this,
					"getInteractionVerb(Object spec)", iReturn);
		}
		return iReturn;
	}

}
