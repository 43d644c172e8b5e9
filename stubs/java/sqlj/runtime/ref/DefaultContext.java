/*
 * Stand-in for the maker's SQL-embedding runtime: a connection context. The program sets the
 * default one on the JDBC connection it opens; the queries read it back.
 */
package sqlj.runtime.ref;

import java.sql.Connection;

import sqlj.runtime.ExecutionContext;

public class DefaultContext
{
  private static DefaultContext m_default;

  private final Connection m_conn;
  private final ExecutionContext m_exec = new ExecutionContext();

  public DefaultContext(Connection conn)
  {
    m_conn = conn;
  }

  public static DefaultContext getDefaultContext()
  {
    return m_default;
  }

  public static void setDefaultContext(DefaultContext ctx)
  {
    m_default = ctx;
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  public ExecutionContext getExecutionContext()
  {
    return m_exec;
  }
}
