/*
 * Iterates rows with an integer ARG_COUNT column, and rejects SQL NULL instead of returning it as
 * zero.
 */
package oracle.ott.reflect;

class SqlCountIter 
extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {

  public SqlCountIter(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);
  }

  public int ARG_COUNT()
  throws java.sql.SQLException {
    int count = getResultSet().getInt(ARG_COUNTNdx);
    // wasNull must follow getInt, because getInt returns 0 for NULL.
    if (getResultSet().wasNull()) throw new sqlj.runtime.SQLNullException();
    return count;
  }

  private int ARG_COUNTNdx = findColumn("ARG_COUNT");
}
