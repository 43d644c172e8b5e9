package oracle.ott.c;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Named iterator over the NLS_CSID column of a character set id query.
 */
class CharsetId 
  extends ResultSetIterImpl 
  implements NamedIterator
{
  public CharsetId(RTResultSet resultSet)
       throws SQLException
    {
      super(resultSet);
    }

  /**
   * The column index is found once, at construction. NLS_CSID() reads the current row's value as a
   * string.
   */
  private int NLS_CSIDNdx = findColumn("NLS_CSID"); 
  public String NLS_CSID() throws SQLException
   { return getResultSet().getString(NLS_CSIDNdx);
   }
}
