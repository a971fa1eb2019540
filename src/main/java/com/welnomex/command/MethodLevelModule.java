/*
 * Declares four static native hooks whose bodies are native code. One registers a class by name
 * along with method IDs, names and descriptors. One unregisters a class by name. Two take an int
 * method ID and are named for the points before and after a method runs.
 */
package com.welnomex.command;

public class MethodLevelModule
{

    public static final String COPYRIGHT =
        "Licensed Materials - Property of ExampleCo\n\n" +
        "5724-L62\n\n" +
        "(C) Copyright ExampleCo 2004, 2006 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n" +
        "@(#)37 1.6 ppe.probe/src/java/com/welnomex/command/MethodLevelModule.java, am_ppe.probe, itcam61_refresh, 20080313IF10 3/20/06 23:21:17\n\n";

    /**
     * The int IDs passed here are the same kind of value that beforeMethod and afterMethod receive
     * for a method of this class.
     */
    public static native void initializeClass(
        String className,
        int[] methodIDs,
        String[] methodNames,
        String[] methodDesc);

    public static native void unloadClass(
        String className);

    /**
     * Takes only the int ID, so the method must be identifiable from IDs given to initializeClass.
     */
    public static native void beforeMethod(int methodID);

    public static native void afterMethod(int methodID);

}
