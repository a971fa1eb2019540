// Stand-in for the logging library's LogUtil: a trace logger that hands its work on to the
// java.util.logging Logger named by the component.
package com.ibm.tivoli.itcam.toolkit.util.logging;

import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.logging.Logger;

public class LogUtil {

	public static IExtendedLogger getTraceLogger(String component) {
		final Logger logger = Logger.getLogger(component);
		return new IExtendedLogger() {
			public boolean isLogging(LogLevel level) {
				return logger.isLoggable(level);
			}

			public void entry(LogLevel level, Object caller, String method, Object param) {
				logger.logp(level, caller.getClass().getName(), method, "ENTRY {0}", param);
			}

			public void exit(LogLevel level, Object caller, String method, int result) {
				logger.logp(level, caller.getClass().getName(), method, "RETURN {0}", Integer.valueOf(result));
			}

			public void exception(LogLevel level, Object caller, String method, Throwable t) {
				logger.logp(level, caller.getClass().getName(), method, "THROW", t);
			}
		};
	}

}
