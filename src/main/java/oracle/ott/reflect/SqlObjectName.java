/*
 * Iterates result rows and returns the OBJECT_TYPE column as a string, using an index resolved by
 * name when the iterator is built.
 */
package oracle.ott.reflect;

class SqlObjectName 
extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {

  public SqlObjectName(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);
  }

  public String OBJECT_TYPE()
  throws java.sql.SQLException {
    return getResultSet().getString(OBJECT_TYPENdx);
  }

  private int OBJECT_TYPENdx = findColumn("OBJECT_TYPE");
}
