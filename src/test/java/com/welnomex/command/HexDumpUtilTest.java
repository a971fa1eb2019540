/*
 * Pins the fixed sample that getHexDump returns: 100 rows, a set date string and the number
 * 123456.
 */
package com.welnomex.command;

import static org.junit.Assert.assertEquals;

import com.welnomex.model.hexdump.HexDumpData;

import org.junit.Test;

public class HexDumpUtilTest {

	@Test
	public void sampleHasHundredEntriesDateAndNumber() {
		HexDumpData dump = HexDumpUtil.getHexDump();
		assertEquals(100, dump.classHexDumpInfo.size());
		assertEquals("July 31,2002", dump.date);
		assertEquals(123456, dump.number);
	}
}
