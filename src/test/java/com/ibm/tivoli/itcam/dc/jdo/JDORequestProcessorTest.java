/*
 * Drives JDORequestProcessor's before/after hook pairs and checks the lines ProbeUtils logs,
 * captured by an InfoLines handler attached to the probe's logger. Each pair opens and closes one
 * request, so one line per pair is expected unless the probe is off or the mod level is too low.
 * The type strings passed (Q, PM, T, PMF) never show up: the lines carry the hooks' own type
 * words, such as Query, PersistenceManager and Transaction.
 */
package com.ibm.tivoli.itcam.dc.jdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnomex.probe.InfoLines;
import com.welnomex.probe.ProbeSystem;
import com.welnomex.probe.ProbeUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class JDORequestProcessorTest {

	static class Person {
	}

	/**
	 * JUnit 4 builds a new instance per test method, so each test attaches its own handler and
	 * sees only its own lines.
	 */
	private final InfoLines log = new InfoLines();

	@After
	public void closeLog() {
		log.close();
	}

	/**
	 * Checks only the start and the trailing " ms", because the elapsed time in between varies; on
	 * failure the message shows the actual line.
	 */
	private void assertLine(int index, String start) {
		String line = log.lines.get(index);
		assertTrue(line, line.startsWith(start) && line.endsWith(" ms"));
	}

	@Test
	public void querySummaryReachesTheRequest() {
		List candidates = Arrays.asList(new Person(), new Person(), new Person());
		// The three candidates become "(Collection: 3 instances)" after the class name, and the
		// filter becomes the WHERE clause.
		JDORequestProcessor.beforeJdoExecuteQuery("Q", "execute", "name", "age > 30", Person.class, null, candidates);
		JDORequestProcessor.afterJdoExecuteQuery("Q", "execute");
		// With only the candidate class given and no candidates, the summary falls back to "SELECT
		// * FROM (Extent: <class>)".
		JDORequestProcessor.beforeJdoQueryDeletePersistent("Q", "deletePersistentAll", null, null, null, Person.class, null);
		JDORequestProcessor.afterJdoQueryDeletePersistent("Q", "deletePersistentAll");
		// With every part null, the summary shrinks to "SELECT * FROM", with no class and no
		// WHERE.
		JDORequestProcessor.beforeJdoExecuteQuery("Q", "execute", null, null, null, null, null);
		JDORequestProcessor.afterJdoExecuteQuery("Q", "execute");

		assertEquals(3, log.lines.size());
		assertLine(0, "JDO Query execute [SELECT name FROM " + Person.class.getName()
				+ " (Collection: 3 instances) WHERE age > 30]... ");
		assertLine(1, "JDO Query deletePersistentAll [SELECT * FROM (Extent: " + Person.class.getName() + ")]... ");
		assertLine(2, "JDO Query execute [SELECT * FROM]... ");
	}

	@Test
	public void objectCountOfMakePersistentAndItsSiblings() {
		// Four argument shapes, each with its expected count on the next line: an array of length
		// 2 gives 2, a list of 3 gives 3, a single object gives 1 and null gives "null".
		Object[] args = {new Object[2], Arrays.asList("a", "b", "c"), "one", null};
		String[] counts = {"2", "3", "1", "null"};
		for (int i = 0; i < args.length; i++) {
			JDORequestProcessor.beforeJdoMakePersistent("PM", "makePersistent", args[i]);
			JDORequestProcessor.afterJdoMakePersistent("PM", "makePersistent");
			JDORequestProcessor.beforeJdoDeletePersistent("PM", "deletePersistent", args[i]);
			JDORequestProcessor.afterJdoDeletePersistent("PM", "deletePersistent");
			JDORequestProcessor.beforeJdoMakeTransient("PM", "makeTransient", args[i]);
			JDORequestProcessor.afterJdoMakeTransient("PM", "makeTransient");
			JDORequestProcessor.beforeJdoRetrieveData("PM", "retrieve", args[i]);
			JDORequestProcessor.afterJdoRetrieveData("PM", "retrieve");
		}

		// 4 shapes times 4 hooks give 16 lines in call order, because each after closes its own
		// request before the next before opens one.
		assertEquals(16, log.lines.size());
		for (int i = 0; i < args.length; i++) {
			assertLine(4 * i, "JDO PersistenceManager makePersistent " + counts[i] + " ");
			assertLine(4 * i + 1, "JDO PersistenceManager deletePersistent " + counts[i] + " ");
			assertLine(4 * i + 2, "JDO PersistenceManager makeTransient " + counts[i] + " ");
			assertLine(4 * i + 3, "JDO PersistenceManager retrieve " + counts[i] + " ");
		}
	}

	@Test
	public void everyOtherPairClosesItsOwnRequest() {
		// Unlike the other pairs, this one is logged as a JCA request, as the first assertLine
		// expects.
		JDORequestProcessor.beforeJdoGetConnection("PMF", "getPersistenceManager");
		JDORequestProcessor.afterJdoGetConnection("PMF", "getPersistenceManager");
		JDORequestProcessor.beforeJdoNewQuery("PM", "newQuery");
		JDORequestProcessor.afterJdoNewQuery("PM", "newQuery");
		JDORequestProcessor.beforeJdoCloseQuery("Q", "closeAll");
		JDORequestProcessor.afterJdoCloseQuery("Q", "closeAll");
		JDORequestProcessor.beforeJdoBeginTransaction("T", "begin");
		JDORequestProcessor.afterJdoBeginTransaction("T", "begin");
		JDORequestProcessor.beforeJdoCommitTransaction("T", "commit");
		JDORequestProcessor.afterJdoCommitTransaction("T", "commit");
		JDORequestProcessor.beforeJdoRollbackTransaction("T", "rollback");
		JDORequestProcessor.afterJdoRollbackTransaction("T", "rollback");
		JDORequestProcessor.beforeJdoCloseConnection("PM", "close");
		JDORequestProcessor.afterJdoCloseConnection("PM", "close");

		// Seven pairs give seven lines, so no after closes another pair's request.
		assertEquals(7, log.lines.size());
		assertLine(0, "JCA   JDO ");
		assertLine(1, "JDO PersistenceManager newQuery ");
		assertLine(2, "JDO Query closeAll ");
		assertLine(3, "JDO Transaction begin ");
		assertLine(4, "JDO Transaction commit ");
		assertLine(5, "JDO Transaction rollback ");
		assertLine(6, "JDO PersistenceManager close ");
	}

	@Test
	public void disabledProbeOrLowModLevelWritesNothing() {
		// The finally block restores both shared statics, so a failing call cannot leave the probe
		// off for later tests.
		try {
			ProbeUtils.probeEnabled = false;
			JDORequestProcessor.beforeJdoCommitTransaction("T", "commit");
			JDORequestProcessor.afterJdoCommitTransaction("T", "commit");
			ProbeUtils.probeEnabled = true;
			// 1001 is just below the 1002 the JDO hooks need.
			ProbeSystem.mod_level = 1001;
			JDORequestProcessor.beforeJdoCommitTransaction("T", "commit");
			JDORequestProcessor.afterJdoCommitTransaction("T", "commit");
		} finally {
			ProbeUtils.probeEnabled = true;
			ProbeSystem.mod_level = 1002;
		}
		assertEquals(0, log.lines.size());
	}
}
