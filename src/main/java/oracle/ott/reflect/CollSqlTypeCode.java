/*
 * Iterates result rows and returns the TYPECODE column as a string, using a column index found
 * once by name.
 */
package oracle.ott.reflect;

class CollSqlTypeCode 
extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
  public CollSqlTypeCode(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);
  }

  public String TYPECODE()
  throws java.sql.SQLException {
    return getResultSet().getString(TYPECODENdx);
  }

  /**
   * Field initializers run after the superclass constructor, so the result set is already set when
   * findColumn runs.
   */
  private int TYPECODENdx = findColumn("TYPECODE");
}
