// Plays the host's part: calls each job of the probe as woven code, the command layer and an IMS
// application would, and prints what comes back. Run it after the build (see README.md).
import com.ibm.tivoli.itcam.dc.imsconnect.IMSInteractionSpecAccessorImpl;
import com.ibm.tivoli.itcam.dc.jdo.JDORequestProcessor;
import com.welnomex.command.HexDumpUtil;
import com.welnomex.command.MethodLevelModule;
import com.welnomex.command.RegionInfo;
import com.welnomex.command.RegionInfoIntf;
import com.welnomex.model.hexdump.HexDumpData;
import com.welnomex.probe.ProbeUtils;

import java.util.Arrays;
import java.util.List;

public class ProbeExample {

	/** Stands in for the host's IMS interaction spec. */
	public static class InteractionSpec {
		/**
		 * Returns 1, so the accessor call below prints 1.
		 */
		public int getInteractionVerb() {
			return 1;
		}
	}

	public static class Person {
	}

	public static void main(String[] args) {
		// This interface name is only the type argument; the tests show that each hook logs its
		// own type word whatever string is passed.
		String pm = "javax.jdo.PersistenceManager";
		System.out.println("JDO session (request lines from ProbeUtils on standard error):");
		JDORequestProcessor.beforeJdoGetConnection("javax.jdo.PersistenceManagerFactory", "getPersistenceManager");
		JDORequestProcessor.afterJdoGetConnection("javax.jdo.PersistenceManagerFactory", "getPersistenceManager");
		JDORequestProcessor.beforeJdoBeginTransaction("javax.jdo.Transaction", "begin");
		JDORequestProcessor.afterJdoBeginTransaction("javax.jdo.Transaction", "begin");
		// As in JDORequestProcessorTest, where a list of three logs the count 3, this list of two
		// should make the makePersistentAll line carry 2.
		List people = Arrays.asList(new Person(), new Person());
		JDORequestProcessor.beforeJdoMakePersistent(pm, "makePersistentAll", people);
		JDORequestProcessor.afterJdoMakePersistent(pm, "makePersistentAll");
		JDORequestProcessor.beforeJdoNewQuery(pm, "newQuery");
		JDORequestProcessor.afterJdoNewQuery(pm, "newQuery");
		List candidates = Arrays.asList(new Person(), new Person(), new Person());
		// Projection "name", filter "age > 30", candidate class Person and three candidates; the
		// test traces this to "SELECT name FROM <class> (Collection: 3 instances) WHERE age > 30".
		JDORequestProcessor.beforeJdoExecuteQuery("javax.jdo.Query", "execute", "name", "age > 30", Person.class, null, candidates);
		JDORequestProcessor.afterJdoExecuteQuery("javax.jdo.Query", "execute");
		JDORequestProcessor.beforeJdoCloseQuery("javax.jdo.Query", "closeAll");
		JDORequestProcessor.afterJdoCloseQuery("javax.jdo.Query", "closeAll");
		JDORequestProcessor.beforeJdoCommitTransaction("javax.jdo.Transaction", "commit");
		JDORequestProcessor.afterJdoCommitTransaction("javax.jdo.Transaction", "commit");
		JDORequestProcessor.beforeJdoCloseConnection(pm, "close");
		JDORequestProcessor.afterJdoCloseConnection(pm, "close");
		System.out.println("probe disabled: one more commit, which writes nothing");
		// The hooks read this shared static flag on every call, so this commit pair opens and logs
		// nothing.
		ProbeUtils.probeEnabled = false;
		JDORequestProcessor.beforeJdoCommitTransaction("javax.jdo.Transaction", "commit");
		JDORequestProcessor.afterJdoCommitTransaction("javax.jdo.Transaction", "commit");
		// Restored so that anything after this point is traced again.
		ProbeUtils.probeEnabled = true;

		IMSInteractionSpecAccessorImpl accessor = new IMSInteractionSpecAccessorImpl();
		System.out.println("IMS verb of the spec: " + accessor.getInteractionVerb(new InteractionSpec()));
		// A null spec yields -1 rather than an exception, as the accessor test also asserts.
		System.out.println("IMS verb of null: " + accessor.getInteractionVerb(null));

		// Returns a fixed sample: 100 rows, a date string and the number 123456.
		HexDumpData dump = HexDumpUtil.getHexDump();
		System.out.println("hex dump: " + dump.classHexDumpInfo.size() + " entries, date " + dump.date + ", number " + dump.number);

		RegionInfoIntf region = new RegionInfo();
		System.out.println("region: cpu " + region.getJvmCpuUtilization() + " %, heap " + region.getJvmHeapSize()
				+ ", used heap " + region.getUsedJvmHeapSize() + ", worker threads " + region.getNumContainerWorkerThread()
				+ ", transactions " + region.getCurrentNumTransaction() + ", max JDBC pool " + region.getMaxDb2JdbcPoolSize()
				+ ", JDBC pool " + region.getDb2JdbcPoolSize() + ", JDBC in use " + region.getNumDb2JdbcPooledConnectionInuse()
				+ ", pooled connection info " + region.getDb2JdbcPooledConnectionInfo());

		System.out.println("method level (lines from the agent stand-in on standard error):");
		MethodLevelModule.initializeClass("demo.Account", new int[] {1, 2},
				new String[] {"deposit", "balance"}, new String[] {"(J)V", "()J"});
		MethodLevelModule.beforeMethod(1);
		MethodLevelModule.afterMethod(1);
		MethodLevelModule.beforeMethod(2);
		MethodLevelModule.afterMethod(2);
		// Unregisters the class after its last traced call.
		MethodLevelModule.unloadClass("demo.Account");
	}
}
