/*
 * Named iterator that exposes the TYPECODE column of each result row as a string.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class SqlTypeCode extends ResultSetIterImpl implements NamedIterator
{
  /**
   * Looked up once, after the superclass constructor has bound the result set.
   */
  private int typeCodeIndex = findColumn("TYPECODE");
  public SqlTypeCode(RTResultSet resultSet) throws SQLException
  {
    super(resultSet);
  }
  public String TYPECODE() throws SQLException
  {
    return getResultSet().getString(typeCodeIndex);
  }
}
