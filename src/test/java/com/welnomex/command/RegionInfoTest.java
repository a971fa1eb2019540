package com.welnomex.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Surefire loads the agent stand-in with the figures 8,3,20,10,4. */
public class RegionInfoTest {

	@Test
	public void figuresComeFromTheAgent() {
		RegionInfoIntf info = new RegionInfo();
		assertEquals(8, info.getNumContainerWorkerThread());
		assertEquals(3, info.getCurrentNumTransaction());
		assertEquals(20, info.getMaxDb2JdbcPoolSize());
		assertEquals(10, info.getDb2JdbcPoolSize());
		// The loaded figures do not include 6, so the in-use count is not one of them passed
		// through unchanged.
		assertEquals(6, info.getNumDb2JdbcPooledConnectionInuse());
		assertNull(info.getDb2JdbcPooledConnectionInfo());
		// Used heap must be positive and no more than the total heap, and CPU must be a percentage
		// from 0 to 100.
		assertTrue(info.getUsedJvmHeapSize() > 0 && info.getUsedJvmHeapSize() <= info.getJvmHeapSize());
		assertTrue(info.getJvmCpuUtilization() >= 0 && info.getJvmCpuUtilization() <= 100);
	}
}
