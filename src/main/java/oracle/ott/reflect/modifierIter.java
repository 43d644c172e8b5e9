/*
 * Exposes the FINAL, INSTANTIABLE and INCOMPLETE columns of each result-set row as unconverted
 * strings. Each column index is resolved by name at construction, so the query must supply all
 * three column names.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class modifierIter extends ResultSetIterImpl implements NamedIterator
{
  private  int FINALNdx = findColumn("FINAL");
  private  int INSTANTIABLENdx = findColumn("INSTANTIABLE");
  private  int INCOMPLETENdx = findColumn("INCOMPLETE");

  public    modifierIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
  public String FINAL () throws SQLException
  {
    return (getResultSet().getString(FINALNdx));
  }
  public String INSTANTIABLE () throws SQLException
  {
    return (getResultSet().getString(INSTANTIABLENdx));
  }
  public String INCOMPLETE () throws SQLException
  {
    return (getResultSet().getString(INCOMPLETENdx));
  }
}
