/*
 * Checks that the accessor reads getInteractionVerb from any object that has it, here 3, and
 * returns -1 both for null and for an object lacking that method.
 */
package com.ibm.tivoli.itcam.dc.imsconnect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IMSInteractionSpecAccessorImplTest {

	public static class Spec {
		public int getInteractionVerb() {
			return 3;
		}
	}

	@Test
	public void readsTheVerbOrGivesMinusOne() {
		IIMSInteractionSpecAccessor accessor = new IMSInteractionSpecAccessorImpl();
		assertEquals(3, accessor.getInteractionVerb(new Spec()));
		assertEquals(-1, accessor.getInteractionVerb(null));
		assertEquals(-1, accessor.getInteractionVerb(new Object()));
	}
}
