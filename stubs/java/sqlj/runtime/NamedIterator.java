/*
 * Stand-in for the maker's SQL-embedding runtime: the marker interface of an iterator whose
 * columns are read by name. Only what this program's iterators use.
 */
package sqlj.runtime;

public interface NamedIterator
{
  boolean next() throws java.sql.SQLException;

  void close() throws java.sql.SQLException;
}
