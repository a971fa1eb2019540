// Stand-in for the logging library's LogLevel: only the levels this probe uses, each a
// java.util.logging level of the same weight (ERROR as SEVERE, DEBUG_MID as FINER, DEBUG_MAX as
// FINEST).
package com.ibm.tivoli.logging.jflt;

import java.util.logging.Level;

public class LogLevel extends Level {

	public static final LogLevel ERROR = new LogLevel("ERROR", Level.SEVERE);
	public static final LogLevel DEBUG_MID = new LogLevel("DEBUG_MID", Level.FINER);
	public static final LogLevel DEBUG_MAX = new LogLevel("DEBUG_MAX", Level.FINEST);

	private LogLevel(String name, Level weight) {
		super(name, weight.intValue());
	}

}
