package com.welnomex.probe;

import java.lang.management.ManagementFactory;

import com.sun.management.OperatingSystemMXBean;

public class ProbeSystem {

	public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	/**
	 * This probe's modification level. The JDO hooks need at least 1002; a host may set it lower.
	 */
	public static int mod_level = 1002;

	/**
	 * The JVM process's recent CPU use in percent.
	 */
	public static double getAppServerCPU() {
		OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory
				.getOperatingSystemMXBean();
		return os.getProcessCpuLoad() * 100;
	}

}
