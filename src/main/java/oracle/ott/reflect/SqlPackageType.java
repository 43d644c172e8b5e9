/*
 * Describes a PL/SQL package to the reflection layer by querying the ALL_ARGUMENTS dictionary view
 * rather than reporting fields. getMethodIter yields one row per procedure or function overload,
 * with parameter and result counts. getResultIter and getParamIter then fetch the return type and
 * the ordered parameters of one named member, optionally narrowed to one overload. Each query
 * copies any nonzero limits from a SQLJ ExecutionContext onto its JDBC statement. It then hands
 * the open result set, together with its statement, to a SQLJ iterator that the caller consumes.
 */
package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.ott.Konnection;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * Every query binds the owner and package names as plain strings compared with =, so their case
 * must match what ALL_ARGUMENTS stores or the iterator comes back empty.
 */
public class SqlPackageType extends SqlTypeWithMethods
{
   /**
    * Returns true unconditionally for every SqlPackageType instance.
    */
   public boolean isPackage()
   {
      return true;
   }

   public SqlPackageType(SqlName typeName, SqlType parent) throws SQLException
	{
		// The second and third superclass arguments are constants shared by every package
		// instance; only the name and the parent vary per object.
		super(typeName, 1999, true, parent);
	}
  
	/** 
	 * Packages have no fields.
	 */
	protected fieldIter getFieldIter(String owner, String objName)
	{
		// Callers get null, not an empty iterator, and must check for it before iterating.
		return null;
	}

	/** 
	 * Lists the package's procedures and functions from ALL_ARGUMENTS,
	 * one row per overload.
	 */
	protected methodIter getMethodIter(String owner, String objName) 
      throws SQLException
	{
		methodIter       smi = null;
		PreparedStatement     stmt = null;
		// This query always runs on the SQLJ default context, with no Konnection.geqOracle9()
		// check like the result and parameter queries make.
		Connection        conn = DefaultContext.getDefaultContext().getConnection();
      ExecutionContext  exec = DefaultContext.getDefaultContext().getExecutionContext();
		String            sql;

		// Groups the DATA_LEVEL 0 argument rows by member name and overload number, so each
		// overload becomes one row. PARAMETERS is the highest POSITION among rows whose SEQUENCE
		// is not 0. RESULTS is MAX(1-POSITION), which is 1 when a POSITION 0 row exists and 0 when
		// the lowest position is 1. Example: rows at positions 0, 1 and 2 with nonzero SEQUENCE
		// give PARAMETERS 2 and RESULTS 1; rows at positions 1 and 2 only give PARAMETERS 2 and
		// RESULTS 0. METHOD_TYPE is the constant 'PUBLIC' on every row.
		sql = 
                "SELECT OBJECT_NAME AS METHOD_NAME, OVERLOAD AS METHOD_NO,\n" +
      		"                'PUBLIC' AS METHOD_TYPE,\n"+
		"                NVL(MAX(DECODE(SEQUENCE, 0, 0, POSITION)), 0) AS PARAMETERS,\n"+
		"                NVL(MAX(1-POSITION), 0) AS RESULTS\n" +
		"                FROM ALL_ARGUMENTS WHERE OWNER =  ? " +
		" AND\n                PACKAGE_NAME =  ? \n                AND " +
		"DATA_LEVEL = 0\n                " +
                "group by OBJECT_NAME, OVERLOAD";
		// The statement is left open here because it travels with the result set into the
		// iterator; closing it before returning would close the result set as well.
		stmt = conn.prepareStatement(sql);
      
      // Each ExecutionContext setting is copied only when nonzero, so a zero setting leaves the
      // driver's default for that statement property in place.
      if (exec.getMaxRows() != 0)
         stmt.setMaxRows(exec.getMaxRows());
      if (exec.getMaxFieldSize() != 0)
         stmt.setMaxFieldSize(exec.getMaxFieldSize());
      if (exec.getQueryTimeout() != 0)
         stmt.setQueryTimeout(exec.getQueryTimeout());
      if (exec.getFetchSize() != 0)
         stmt.setFetchSize(exec.getFetchSize());
      if (exec.getFetchDirection() != 0)
         stmt.setFetchDirection(exec.getFetchDirection());
      
		// Placeholder 1 is the owner and placeholder 2 the package name, in the order they appear
		// in the WHERE clause.
		stmt.setString(1, owner);
		stmt.setString(2, objName);
		// Both the result set and its statement go into the JdbcRTResultSet, so after return the
		// methodIter is the only holder of them.
		smi = new methodIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));

		return smi;
	}

   /**
    * Go through ALL_ARGUMENTS to retrieve the return type of
    * a packaged function.
    */
	protected resultIter getResultIter(String owner, String pkg, String name, 
					   Integer methodNo) 
      throws SQLException
	{
		PreparedStatement  stmt = null;
		Connection         conn = null;
      ExecutionContext   exec = null;
		resultIter         sri;

		String		   sql;

      // Four branches: methodNo null or not, crossed with Konnection.geqOracle9(). A null methodNo
      // omits the OVERLOAD filter, so every overload of the named member contributes its return
      // row.
      if (methodNo == null)
      {
         // The true branch runs on the SQLJ DefaultContext and resolves the type name through
         // PLS_TYPE. The false branch uses Konnection.Pre9i's context and skips PLS_TYPE.
         if (Konnection.geqOracle9())
         {
            conn = DefaultContext.getDefaultContext().getConnection();
            exec = DefaultContext.getDefaultContext().getExecutionContext();
            // POSITION=0 keeps only return-value rows, so a member with no POSITION 0 row yields
            // an empty iterator. RESULT_TYPE_MOD is 'REF' or 'PL/SQL RECORD' when DATA_TYPE is one
            // of those and NULL for anything else. RESULT_TYPE_NAME prefers TYPE_NAME, then
            // PLS_TYPE, then DATA_TYPE. Example: TYPE_NAME null, PLS_TYPE 'INTEGER' and DATA_TYPE
            // 'NUMBER' yield 'INTEGER'.
            sql = 
               "SELECT\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS RESULT_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
               "                  AS RESULT_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ?  AND\n" +
               "                  OBJECT_NAME =  ? " +
               " AND POSITION=0\n" +
               "                  AND DATA_LEVEL = 0";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            // Binds owner, package and member name to placeholders 1 to 3, in WHERE-clause order.
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            sri = new resultIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
         else
         {
            // Takes both the connection and the execution settings from Konnection.Pre9i's
            // context, so this query may run on a different connection from getMethodIter's.
            conn = Konnection.Pre9i.getDefaultContext().getConnection();
            exec = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            // Matches the query above except that RESULT_TYPE_NAME falls straight back from
            // TYPE_NAME to DATA_TYPE. The example row above would yield 'NUMBER' here.
            sql = 
               "SELECT\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS RESULT_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
               "                  AS RESULT_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ?  AND\n" +
               "                  OBJECT_NAME =  ? " +
               " AND POSITION=0\n" +
               "                  AND DATA_LEVEL = 0";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            sri = new resultIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
      }
      else
      {
         // With a methodNo, the same pair of queries gains an OVERLOAD filter, narrowing the
         // return row to the single overload whose number getMethodIter reported as METHOD_NO.
         if (Konnection.geqOracle9())
         {
            conn = DefaultContext.getDefaultContext().getConnection();
            exec = DefaultContext.getDefaultContext().getExecutionContext();
            // Identical to the unfiltered query above apart from the OVERLOAD condition, which
            // becomes placeholder 4.
            sql = 
               "SELECT\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS RESULT_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
               "                  AS RESULT_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ?  AND\n" +
               "                  OBJECT_NAME =  ? " +
               " AND OVERLOAD =  ? " +
               " AND POSITION=0\n" +
               "                  AND DATA_LEVEL = 0";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            
            if (methodNo == null)
               stmt.setNull(4, Types.INTEGER);
            else
               stmt.setInt(4, methodNo.intValue());
            
            sri = new resultIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
         else
         {
            conn = Konnection.Pre9i.getDefaultContext().getConnection();
            exec = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            // Filtered variant for the Pre9i context; as in the other Pre9i query, PLS_TYPE is not
            // consulted for the type name.
            sql = 
               "SELECT\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS RESULT_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
               "                  AS RESULT_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ?  AND\n" +
               "                  OBJECT_NAME =  ? " +
               " AND OVERLOAD =  ? " +
               " AND POSITION=0\n" +
               "                  AND DATA_LEVEL = 0";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            
            if (methodNo == null)
               stmt.setNull(4, Types.INTEGER);
            else
               stmt.setInt(4, methodNo.intValue());
            
            sri = new resultIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
      }

		// sri is assigned on each of the four branches, which makes it definitely assigned at this
		// return.
		return sri;
	}

	/**
	 * Lists the parameters of one package member in POSITION order, using the same four-way choice
	 * as getResultIter. An OVERLOAD filter is added only when methodNo is non-null, and the
	 * connection and type-name expression are picked by Konnection.geqOracle9(). With a null
	 * methodNo, parameters from every overload of that name come back together, sorted only by
	 * position.
	 */
	protected paramIter getParamIter(String owner, String pkg, String name,
					 Integer methodNo)
      throws SQLException
	{
		PreparedStatement  stmt = null;
		Connection	     conn = null;
      ExecutionContext  exec = null;
		paramIter                 spi;
		String    sql;

		if (methodNo == null)
		{
         if (Konnection.geqOracle9())
         {
            conn = DefaultContext.getDefaultContext().getConnection();
            exec = DefaultContext.getDefaultContext().getExecutionContext();
            // ARGUMENT_NAME IS NOT NULL drops unnamed rows, such as a function's return value, so
            // only named parameters remain. PARAM_MODE rewrites 'IN/OUT' to 'IN OUT' and passes
            // other IN_OUT values through unchanged. PARAM_TYPE_NAME uses the same TYPE_NAME,
            // PLS_TYPE, DATA_TYPE fallback as the result query. Example: two overloads, each with
            // parameters at positions 1 and 2, give rows ordered 1, 1, 2, 2 here.
            sql = 
               "SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
               "                  POSITION AS PARAM_NO,\n" +
               "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', " +
               "IN_OUT) AS PARAM_MODE,\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS PARAM_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
               "                  AS PARAM_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ? \n" +
               "                  AND OBJECT_NAME =  ? \n" +
               "                  AND ARGUMENT_NAME IS NOT NULL\n"+
               "                  AND DATA_LEVEL = 0\n"+
               "                  ORDER BY POSITION";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            spi = new paramIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
         else
         {
            // Pre9i context and a DATA_TYPE fallback without PLS_TYPE, mirroring getResultIter's
            // false branch.
            conn = Konnection.Pre9i.getDefaultContext().getConnection();
            exec = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            sql = 
               "SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
               "                  POSITION AS PARAM_NO,\n" +
               "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', " +
               "IN_OUT) AS PARAM_MODE,\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS PARAM_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
               "                  AS PARAM_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ? \n" +
               "                  AND OBJECT_NAME =  ? \n" +
               "                  AND ARGUMENT_NAME IS NOT NULL\n"+
               "                  AND DATA_LEVEL = 0\n"+
               "                  ORDER BY POSITION";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            spi = new paramIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }         
		}
		else
		{   
         if (Konnection.geqOracle9())
         {
            conn = DefaultContext.getDefaultContext().getConnection();
            exec = DefaultContext.getDefaultContext().getExecutionContext();
            // Adds OVERLOAD as placeholder 4, so only the chosen overload's parameters are
            // returned.
            sql = 
               "SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
               "                  POSITION AS PARAM_NO,\n" +
               "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', " +
               "IN_OUT) AS PARAM_MODE,\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS PARAM_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
               "                  AS PARAM_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ? \n" +
               "                  AND OBJECT_NAME =  ? " +
		" AND OVERLOAD =  ? \n" +
               "                  AND ARGUMENT_NAME IS NOT NULL\n" +
               "                  AND DATA_LEVEL = 0\n" +
               "                  ORDER BY POSITION";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            if (methodNo == null)
               stmt.setNull(4, Types.INTEGER);
            else
               stmt.setInt(4, methodNo.intValue());
            spi = new paramIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
         else
         {
            conn = Konnection.Pre9i.getDefaultContext().getConnection();
            exec = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            sql = 
               "SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
               "                  POSITION AS PARAM_NO,\n" +
               "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', " +
               "IN_OUT) AS PARAM_MODE,\n" +
               "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
               "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n" +
               "                  AS PARAM_TYPE_MOD,\n" +
               "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
               "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
               "                  AS PARAM_TYPE_NAME\n" +
               "                  FROM ALL_ARGUMENTS WHERE\n" +
               "                  OWNER =  ? " +
		" AND PACKAGE_NAME =  ? \n" +
               "                  AND OBJECT_NAME =  ? " +
		" AND OVERLOAD =  ? \n" +
               "                  AND ARGUMENT_NAME IS NOT NULL\n" +
               "                  AND DATA_LEVEL = 0\n" +
               "                  ORDER BY POSITION";
            stmt = conn.prepareStatement(sql);
            
            if (exec.getMaxRows() != 0)
               stmt.setMaxRows(exec.getMaxRows());
            if (exec.getMaxFieldSize() != 0)
               stmt.setMaxFieldSize(exec.getMaxFieldSize());
            if (exec.getQueryTimeout() != 0)
               stmt.setQueryTimeout(exec.getQueryTimeout());
            if (exec.getFetchSize() != 0)
               stmt.setFetchSize(exec.getFetchSize());
            if (exec.getFetchDirection() != 0)
               stmt.setFetchDirection(exec.getFetchDirection());
            
            stmt.setString(1, owner);
            stmt.setString(2, pkg);
            stmt.setString(3, name);
            if (methodNo == null)
               stmt.setNull(4, Types.INTEGER);
            else
               stmt.setInt(4, methodNo.intValue());
            spi = new paramIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
         }
		}   
		// spi is set on every branch; the returned iterator carries the open statement along with
		// its result set.
		return spi;
	}
}
