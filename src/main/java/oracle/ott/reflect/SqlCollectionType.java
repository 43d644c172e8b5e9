/*
 * Finds a database collection type's element type on first request and caches it. getComponentType
 * calls makeElementType once and keeps a non-null result. makeElementType queries ALL_COLL_TYPES
 * by the collection's owner and type name over the default SQLJ context's connection. It reads the
 * first row through SqlCollectionTypeIter and registers the element type with
 * SqlType.addSqlDBType, passing this collection as the parent. If an SQLException occurs and no
 * Publisher exists, the exception is rethrown. If a Publisher exists, it handles the exception and
 * the element type becomes UNKNOWN_TYPE.
 */
package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.Publisher;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

public class SqlCollectionType extends SqlType
{
    public SqlCollectionType ( SqlName s, int typecode, boolean gen,
                               SqlType parent )               
    {
      super(s, typecode, gen, parent);
    }

    public Type
      getComponentType() throws SQLException, OttException
    {
      // When no row matches and no exception occurs, the result is null, so the query runs again
      // on each later call.
      if ( m_elementType == null )
      {
        m_elementType = makeElementType();
      } 
      return m_elementType;
    }

    private SqlType
      makeElementType() throws SQLException, OttException
    {
      SqlType result = null;

      try 
      {
        SqlName name = getSqlName();
        String schema = name.getSchemaName();
        String type   = name.getTypeName();

        PreparedStatement stmt = null;
        Connection conn = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext ec = DefaultContext.getDefaultContext().getExecutionContext();

        String sql = "SELECT ELEM_TYPE_NAME, ELEM_TYPE_OWNER, \n         ELEM_TYPE_MOD, CHARACTER_SET_NAME FROM ALL_COLL_TYPES \n         WHERE OWNER =  ?  AND TYPE_NAME =  ?";
        stmt = conn.prepareStatement(sql);

        // Zero means the execution context sets nothing, so the JDBC driver's default is kept for
        // each of these options.
        if(ec.getMaxRows()!=0)
          stmt.setMaxRows(ec.getMaxRows());

        if(ec.getMaxFieldSize()!=0)
          stmt.setMaxFieldSize(ec.getMaxFieldSize());

        if(ec.getQueryTimeout()!=0)
          stmt.setQueryTimeout(ec.getQueryTimeout());

        if(ec.getFetchSize()!=0)
          stmt.setFetchSize(ec.getFetchSize());

        if(ec.getFetchDirection()!=0)
          stmt.setFetchDirection(ec.getFetchDirection());

        /* set IN parameters */
        stmt.setString(1, schema);
        stmt.setString(2, type);

        SqlCollectionTypeIter scti = new SqlCollectionTypeIter(
            new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
        try
        {
          if (scti.next())
          {
            String elemTypeName = scti.ELEM_TYPE_NAME();
            String elemSchemaName = scti.ELEM_TYPE_OWNER();
            String elemTypeMod    = scti.ELEM_TYPE_MOD();
            String charSetName    = scti.CHARACTER_SET_NAME();
            // NCHAR_CS marks national-character elements, so VARCHAR2 becomes NVARCHAR2 and CHAR
            // becomes NCHAR. For example, a row with VARCHAR2 and NCHAR_CS registers NVARCHAR2.
            if (charSetName != null && charSetName.equalsIgnoreCase("NCHAR_CS"))
              {
                if (elemTypeName.equalsIgnoreCase("VARCHAR2"))
                  elemTypeName = "NVARCHAR2";
                else if (elemTypeName.equalsIgnoreCase("CHAR"))
                  elemTypeName = "NCHAR";
              }
            result = SqlType.addSqlDBType
              (elemSchemaName, elemTypeName, elemTypeMod, this);
          }
        }
        finally
        {
          scti.close();
        }
      } 
      catch (SQLException e) 
      {
        Publisher p = Publisher.getPublisher();
        if (p == null)
          throw e;
        else
        {
          p.handleException(e);
          if (result == null)
            result = SqlType.UNKNOWN_TYPE;
        }
      } 
      return result;
    }

    private Type m_elementType;
}
