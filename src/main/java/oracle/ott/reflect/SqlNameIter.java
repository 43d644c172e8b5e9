/*
 * Iterates result rows and returns the TYPE_NAME column as a string, using an index found once by
 * name per iterator.
 */
package oracle.ott.reflect;

class SqlNameIter 
extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
  public SqlNameIter(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);
  }

  public String TYPE_NAME()
  throws java.sql.SQLException {
    return getResultSet().getString(TYPE_NAMENdx);
  }

  private int TYPE_NAMENdx = findColumn("TYPE_NAME");
}
