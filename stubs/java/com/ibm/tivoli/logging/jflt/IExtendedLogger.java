// Stand-in for the logging library's trace logger interface: only the members this probe calls.
package com.ibm.tivoli.logging.jflt;

public interface IExtendedLogger {

	public boolean isLogging(LogLevel level);

	public void entry(LogLevel level, Object caller, String method, Object param);

	public void exit(LogLevel level, Object caller, String method, int result);

	public void exception(LogLevel level, Object caller, String method, Throwable t);

}
