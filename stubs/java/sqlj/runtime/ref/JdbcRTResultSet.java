/*
 * Stand-in for the maker's SQL-embedding runtime: wraps a JDBC result set together with the
 * statement that produced it, so that closing the one closes the other.
 */
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import sqlj.runtime.profile.RTResultSet;

public class JdbcRTResultSet implements RTResultSet
{
  private final ResultSet m_rs;
  private final Statement m_stmt;

  /**
   * The third argument names a runtime profile entry; this stand-in has none and ignores it.
   */
  public JdbcRTResultSet(ResultSet rs, Statement stmt, Object profileEntry)
  {
    m_rs = rs;
    m_stmt = stmt;
  }

  public ResultSet getJDBCResultSet()
  {
    return m_rs;
  }

  public void close() throws SQLException
  {
    m_rs.close();
    if (m_stmt != null)
      m_stmt.close();
  }
}
