/*
 * Stand-in for the maker's SQL-embedding runtime: the statement limits a context hands to each
 * query. A value of 0 leaves the JDBC driver's default.
 */
package sqlj.runtime;

public class ExecutionContext
{
  private int m_maxRows;
  private int m_maxFieldSize;
  private int m_queryTimeout;
  private int m_fetchSize;
  private int m_fetchDirection;

  public int getMaxRows() { return m_maxRows; }

  public int getMaxFieldSize() { return m_maxFieldSize; }

  public int getQueryTimeout() { return m_queryTimeout; }

  public int getFetchSize() { return m_fetchSize; }

  public int getFetchDirection() { return m_fetchDirection; }
}
