package com.welnomex.command;

import org.junit.Test;

/** Each call throws UnsatisfiedLinkError unless Surefire has loaded the agent stand-in. */
public class MethodLevelModuleTest {

	@Test
	public void methodLevelNativesAreJoined() {
		MethodLevelModule.initializeClass("demo.Account", new int[] {1, 2},
				new String[] {"deposit", "balance"}, new String[] {"(J)V", "()J"});
		MethodLevelModule.beforeMethod(1);
		MethodLevelModule.afterMethod(1);
		MethodLevelModule.beforeMethod(2);
		MethodLevelModule.afterMethod(2);
		MethodLevelModule.unloadClass("demo.Account");
	}
}
