/*
 * Exercises ProbeUtils' per-thread request list through its public begin and end calls and reads
 * the logged lines through InfoLines. It shows that ends close the newest matching request first
 * and that an end matching nothing is ignored.
 */
package com.welnomex.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class ProbeUtilsTest {

	private final InfoLines log = new InfoLines();

	@After
	public void closeLog() {
		log.close();
	}

	@Test
	public void nestedRequestsCloseNewestFirst() {
		// Both requests share kind, type and name, so the first end closes the newer "inner" one;
		// the details logged come from begin, since the ends pass null.
		ProbeUtils.beginNativeJDORequest("Query", "execute", "outer");
		ProbeUtils.beginNativeJDORequest("Query", "execute", "inner");
		ProbeUtils.endNativeJDORequest("Query", "execute", null);
		ProbeUtils.endNativeJDORequest("Query", "execute", null);

		assertEquals(2, log.lines.size());
		assertTrue(log.lines.get(0), log.lines.get(0).matches("JDO Query execute inner \\d+ ms"));
		assertTrue(log.lines.get(1), log.lines.get(1).matches("JDO Query execute outer \\d+ ms"));
	}

	@Test
	public void endWithoutMatchingBeginWritesNothing() {
		// The next three ends each differ in kind, name or type, so this request stays open and
		// nothing is logged until the matching end below.
		ProbeUtils.beginNativeJDORequest("Query", "close", null);
		ProbeUtils.endJCARequest("Query", "close");
		ProbeUtils.endNativeJDORequest("Query", "other", null);
		ProbeUtils.endNativeJDORequest("Transaction", "close", null);

		assertEquals(0, log.lines.size());
		ProbeUtils.endNativeJDORequest("Query", "close", null);
		assertEquals(1, log.lines.size());
	}
}
