package oracle.ott;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import sqlj.runtime.ref.DefaultContext;

/**
 * The connection to the database: the default context the queries run on, the context of the
 * queries written for servers before version 9, and the server's version.
 */
public class Konnection
{
  /**
   * The context of the pre-9i queries.
   */
  public static class Pre9i extends DefaultContext
  {
    private static Pre9i m_ctx;

    public Pre9i(Connection conn)
    {
      super(conn);
    }

    public static DefaultContext getDefaultContext()
    {
      return m_ctx;
    }
  }

  /**
   * Connects as userid (user/password[@db], the db part appended to url) and sets both contexts
   * on the connection.
   */
  public static Connection connect(String userid, String url) throws SQLException
  {
    String user = userid;
    String password = "";
    int at = user.indexOf('@');
    if (at >= 0)
    {
      url = url + user.substring(at + 1);
      user = user.substring(0, at);
    }
    int slash = user.indexOf('/');
    if (slash >= 0)
    {
      password = user.substring(slash + 1);
      user = user.substring(0, slash);
    }
    Connection conn = DriverManager.getConnection(url, user, password);
    DefaultContext.setDefaultContext(new DefaultContext(conn));
    Pre9i.m_ctx = new Pre9i(conn);

    Statement stmt = conn.createStatement();
    ResultSet rs = stmt.executeQuery("SELECT VERSION FROM PRODUCT_COMPONENT_VERSION");
    String version = rs.next() ? rs.getString(1) : "0";
    stmt.close();
    m_geq9 = Integer.parseInt(version.split("\\.")[0].trim()) >= 9;
    return conn;
  }

  /**
   * True when the server is version 9 or later.
   */
  public static boolean geqOracle9()
  {
    return m_geq9;
  }

  private static boolean m_geq9;
}
