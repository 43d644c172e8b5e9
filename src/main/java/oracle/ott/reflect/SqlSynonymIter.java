/*
 * Wraps a SQLJ result set and exposes its TYPE_NAME and TYPE_OWNER columns as strings for the
 * current row.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class SqlSynonymIter extends ResultSetIterImpl  implements NamedIterator
{
   /**
    * Field initializers run after super(rsIter) returns, so findColumn can resolve both column
    * indexes once, by name.
    */
   private int  typeNameIndex = findColumn("TYPE_NAME");
   private int  typeOwnerIndex = findColumn("TYPE_OWNER");
   public SqlSynonymIter(RTResultSet rsIter) throws SQLException
   {
      super(rsIter);
   }

   public String TYPE_NAME() throws SQLException
   {
      return getResultSet().getString(typeNameIndex);
   }

   public String TYPE_OWNER() throws SQLException
   {
      return getResultSet().getString(typeOwnerIndex);
   }


}
