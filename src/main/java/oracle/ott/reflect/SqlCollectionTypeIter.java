/*
 * Iterates collection element rows and returns each row's element type name, owner, type modifier
 * and character set name as strings.
 */
package oracle.ott.reflect;

class SqlCollectionTypeIter 
extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
  public SqlCollectionTypeIter(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);
  }

  public String ELEM_TYPE_NAME()
  throws java.sql.SQLException {
    return getResultSet().getString(ELEM_TYPE_NAMENdx);
  }

  public String ELEM_TYPE_OWNER()
  throws java.sql.SQLException {
    return getResultSet().getString(ELEM_TYPE_OWNERNdx);
  }

  public String ELEM_TYPE_MOD()
  throws java.sql.SQLException {
    return getResultSet().getString(ELEM_TYPE_MODNdx);
  }

  public String CHARACTER_SET_NAME()
  throws java.sql.SQLException {
    return getResultSet().getString(CHARACTER_SET_NAMENdx);
  }

  /**
   * Each column index is found by name once per iterator, after the superclass constructor has
   * stored the result set, so the accessors do no lookup.
   */
  private int ELEM_TYPE_NAMENdx = findColumn("ELEM_TYPE_NAME");
  private int ELEM_TYPE_OWNERNdx = findColumn("ELEM_TYPE_OWNER");
  private int ELEM_TYPE_MODNdx = findColumn("ELEM_TYPE_MOD");
  private int CHARACTER_SET_NAMENdx = findColumn("CHARACTER_SET_NAME");
}
