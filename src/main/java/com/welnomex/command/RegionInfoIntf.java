/*
 * Read-only view of one region's JVM and container figures: CPU use in percent, total and used
 * heap, container worker threads, current transactions, and the DB2 JDBC pool's maximum size,
 * current size, in-use count and per-connection info. RegionInfo is the implementation that the
 * example and the test construct.
 */
package com.welnomex.command;

public interface RegionInfoIntf
{
    public static final String COPYRIGHT =
         "Licensed Materials - Property of ExampleCo\n\n\n" +
         "(C) Copyright ExampleCo 2005 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

    public double getJvmCpuUtilization();

    public long getJvmHeapSize();

    public long getUsedJvmHeapSize();

    public int getNumContainerWorkerThread();

    public int getCurrentNumTransaction();

    public int getMaxDb2JdbcPoolSize();

    public int getDb2JdbcPoolSize();

    public int getNumDb2JdbcPooledConnectionInuse();

    /**
     * RegionInfoTest expects null here, so callers must handle a missing array.
     */
    public Db2JdbcPooledConnectionInfoIntf[] getDb2JdbcPooledConnectionInfo();
}
