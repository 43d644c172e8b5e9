/*
 * Gives each row's SUPERTYPE_NAME and SUPERTYPE_OWNER columns as strings. Both column positions
 * are looked up by name when the iterator is constructed, so the query must return both names.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class supertypeIter extends ResultSetIterImpl implements NamedIterator
{
  private  int SUPERTYPE_NAMENdx = findColumn("SUPERTYPE_NAME");
  private  int SUPERTYPE_OWNERNdx = findColumn("SUPERTYPE_OWNER");

  public    supertypeIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
  public String SUPERTYPE_NAME () throws SQLException
  {
    return (getResultSet().getString(SUPERTYPE_NAMENdx));
  }
  public String SUPERTYPE_OWNER () throws SQLException
  {
    return (getResultSet().getString(SUPERTYPE_OWNERNdx));
  }
}
