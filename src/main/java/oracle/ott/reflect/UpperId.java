/*
 * Reads the UPPER_NAME column as a string from each result-set row, locating the column by name
 * once when the iterator is built.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class UpperId extends ResultSetIterImpl implements NamedIterator
{
  private  int UPPER_NAMENdx = findColumn("UPPER_NAME");

  public    UpperId (RTResultSet  resultSet) throws SQLException { super(resultSet); }
  public String UPPER_NAME () throws SQLException
  {
    return (getResultSet().getString(UPPER_NAMENdx));
  }
}
