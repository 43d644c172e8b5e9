/*
 * Stand-in for the maker's SQL-embedding runtime: a query result as the iterators receive it.
 */
package sqlj.runtime.profile;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RTResultSet
{
  ResultSet getJDBCResultSet();

  void close() throws SQLException;
}
