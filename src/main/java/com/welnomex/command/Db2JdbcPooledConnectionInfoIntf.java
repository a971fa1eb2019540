package com.welnomex.command;

/**
 * Element type of RegionInfo's pooled connection info; none of its members is called yet.
 */
public interface Db2JdbcPooledConnectionInfoIntf
{
}
