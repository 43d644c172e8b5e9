/*
 * Stand-in for the maker's SQL-embedding runtime: raised when a SQL NULL is read into a Java
 * primitive.
 */
package sqlj.runtime;

import java.sql.SQLException;

public class SQLNullException extends SQLException
{
  public SQLNullException()
  {
    super("SQL NULL read into a primitive type");
  }
}
