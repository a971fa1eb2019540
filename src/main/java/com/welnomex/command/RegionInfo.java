/*
 * Takes a one-time snapshot of JVM heap, CPU and DB2 JDBC pool figures when constructed. The
 * getters return only stored fields, and update is called only from the constructor, so a new
 * instance is needed to get newer figures.
 */
package com.welnomex.command;

import com.welnomex.probe.ProbeSystem;

public class RegionInfo implements RegionInfoIntf
{
    public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

    double cpuUtil;
    long totalMemory;
    long usedMemory;
    private int workerThread;
    private int numTx;
    private int maxJdbc;
    private int pooledJdbc;
    private int availableJdbc;
    /**
     * Starts as null, and the getter hands back whatever this field holds, including null.
     */
    private Db2JdbcPooledConnectionInfoIntf[] pooledConnectionInfo = null;

    public RegionInfo()
    {
        totalMemory = Runtime.getRuntime().totalMemory();
        // Used heap is total minus free; for example, 256 MB total and 64 MB free gives 192 MB
        // used. The two Runtime calls are separate, so the two figures can come from slightly
        // different moments.
        usedMemory = totalMemory - Runtime.getRuntime().freeMemory();

        cpuUtil = ProbeSystem.getAppServerCPU();
        // Runs after the Java-side figures are set; the private int fields stay 0 unless this
        // native call sets them.
        update();
    }

    public double getJvmCpuUtilization()
    {
        return cpuUtil;
    }

    public long getJvmHeapSize()
    {
        return totalMemory;
    }

    public long getUsedJvmHeapSize()
    {
        return usedMemory;
    }

    public int getNumContainerWorkerThread()
    {
        return workerThread;
    }

    public int getCurrentNumTransaction()
    {
        return numTx;
    }

    public int getMaxDb2JdbcPoolSize()
    {
        return maxJdbc;
    }

    public int getDb2JdbcPoolSize()
    {
        return pooledJdbc;
    }

    public int getNumDb2JdbcPooledConnectionInuse()
    {
        // In-use connections are derived, not stored: 10 pooled with 7 available gives 3. Nothing
        // clamps the result, so it is negative if availableJdbc exceeds pooledJdbc.
        return pooledJdbc - availableJdbc;
    }

    public Db2JdbcPooledConnectionInfoIntf[] getDb2JdbcPooledConnectionInfo()
    {
        return pooledConnectionInfo;
    }

    private native void update();
}
