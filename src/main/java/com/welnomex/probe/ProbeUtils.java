package com.welnomex.probe;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.logging.Logger;

public class ProbeUtils {

	public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	/**
	 * Read by the hooks on every call, so a host can switch the probe off and on.
	 */
	public static boolean probeEnabled = true;

	private static final Logger LOGGER = Logger.getLogger("com.welnomex.probe");

	/**
	 * The calling thread's open requests, newest first.
	 */
	private static final ThreadLocal openRequests = new ThreadLocal() {
		protected Object initialValue() {
			return new LinkedList();
		}
	};

	public static void beginJCARequest(String type, String name) {
		begin("JCA", type, name, null);
	}

	public static void endJCARequest(String type, String name) {
		end("JCA", type, name);
	}

	public static void beginNativeJDORequest(String type, String name, String detail) {
		begin("JDO", type, name, detail);
	}

	/**
	 * The detail is only given at begin; the one passed here is not used.
	 */
	public static void endNativeJDORequest(String type, String name, String detail) {
		end("JDO", type, name);
	}

	private static void begin(String kind, String type, String name, String detail) {
		((LinkedList) openRequests.get()).addFirst(new Request(kind, type, name, detail));
	}

	/**
	 * Closes the newest open request of this thread with the same kind, type and name, and logs
	 * it. An end that matches no open request logs nothing.
	 */
	private static void end(String kind, String type, String name) {
		long now = System.nanoTime();
		for (Iterator i = ((LinkedList) openRequests.get()).iterator(); i.hasNext();) {
			Request request = (Request) i.next();
			if (request.kind.equals(kind) && Objects.equals(request.type, type)
					&& Objects.equals(request.name, name)) {
				i.remove();
				LOGGER.info(kind + " " + type + " " + name
						+ (request.detail != null ? " " + request.detail : "") + " "
						+ (now - request.start) / 1000000 + " ms");
				return;
			}
		}
	}

	private static class Request {
		final String kind;
		final String type;
		final String name;
		final String detail;
		final long start = System.nanoTime();

		Request(String kind, String type, String name, String detail) {
			this.kind = kind;
			this.type = type;
			this.name = name;
			this.detail = detail;
		}
	}

}
