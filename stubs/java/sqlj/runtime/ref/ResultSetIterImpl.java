/*
 * Stand-in for the maker's SQL-embedding runtime: the base of the named iterators, a thin layer
 * over a JDBC result set.
 */
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.profile.RTResultSet;

public class ResultSetIterImpl
{
  private final RTResultSet m_rtrs;

  public ResultSetIterImpl(RTResultSet resultSet) throws SQLException
  {
    m_rtrs = resultSet;
  }

  /**
   * The 1-based index of the named column; a SQLException when the query has no such column.
   */
  public int findColumn(String name) throws SQLException
  {
    return m_rtrs.getJDBCResultSet().findColumn(name);
  }

  public ResultSet getResultSet()
  {
    return m_rtrs.getJDBCResultSet();
  }

  public boolean next() throws SQLException
  {
    return m_rtrs.getJDBCResultSet().next();
  }

  public void close() throws SQLException
  {
    m_rtrs.close();
  }
}
