/*
 * Answers the metadata hooks of SqlTypeWithMethods for a schema's standalone procedures and
 * functions, treating them as members of one package-like type. getMethodIter lists each procedure
 * or function overload in a schema with its parameter and result counts. getResultIter and
 * getParamIter then fetch, for one method and optionally one overload, its return type and its
 * named arguments in position order. Each query copies the nonzero limits of its execution context
 * onto a new PreparedStatement and hands the statement with its result set to a runtime iterator.
 * Konnection.geqOracle9() picks the connection: the default SQLJ context when true,
 * Konnection.Pre9i's context otherwise.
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
 * This class defines the behavior for the SqlTopLevelType.
 */

public class SqlToplevelType extends SqlTypeWithMethods
{

  // PUBLIC ACCESS METHODS

  public boolean isPackage()
  {
    // Returns true for every instance; no state is read, so the answer does not depend on the
    // schema or name the type was built with.
    return true;
  }

  // PUBLIC CONSTRUCTORS

  public SqlToplevelType(SqlName sqlName,
                         SqlType parentType) throws SQLException
  {
    // Forwards the name and parent with a fixed type code and the flag true; an SQLException
    // thrown by the superclass constructor propagates unchanged.
    super(sqlName, 1999, true, parentType);
  }

  // PROTECTED SUPERCLASS METHOD OVERRIDES

  @Override
  protected fieldIter getFieldIter(String schema, String name)
  {
    // Both arguments are ignored and null comes back in place of an iterator, so no field rows are
    // read for this type and a caller receives no field iterator at all.
    return (null);
  }

  /**
   * Produces one row per procedure or function name and overload owned by schema; name is not
   * used, so the rows cover the whole schema rather than a single object.
   */
  @Override
  protected methodIter getMethodIter(String schema,
                                     String name) throws SQLException
  {
    // The statement starts null and is assigned once below; the connection and the execution
    // context whose limits are copied both come from the default SQLJ context.
    PreparedStatement statement = null;
    Connection connection = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext executionContext = DefaultContext.getDefaultContext().getExecutionContext();
    // The join keeps argument rows whose object in ALL_OBJECTS has the same owner and is a
    // PROCEDURE or FUNCTION, and DATA_LEVEL 0 drops nested components of composite arguments.
    // PARAMETERS is the highest POSITION among rows with nonzero SEQUENCE, 0 if there are none:
    // arguments at positions 1 and 2 give 2. RESULTS is MAX(1-POSITION): a function with a return
    // row at position 0 and two arguments gives MAX(1, 0, -1) = 1, while a procedure whose
    // arguments start at position 1 gives 0.
    String sql = "SELECT ALL_ARGUMENTS.OBJECT_NAME AS METHOD_NAME,\n"+
                 "                ALL_ARGUMENTS.OVERLOAD AS METHOD_NO,\n"+
                 "                'PUBLIC' AS METHOD_TYPE,\n"+
                 "                NVL(MAX(DECODE(SEQUENCE, 0, 0, POSITION)), 0) AS PARAMETERS,\n"+
                 "                NVL(MAX(1-POSITION), 0) AS RESULTS\n"+
                 "                FROM ALL_ARGUMENTS, ALL_OBJECTS\n"+
                 "                WHERE ALL_ARGUMENTS.OWNER =  ?"+
                 " \n"+
                 "                AND ALL_OBJECTS.OWNER =  ?"+
                 " \n"+
                 "                AND ALL_ARGUMENTS.OBJECT_NAME = ALL_OBJECTS.OBJECT_NAME \n"+
                 "                AND ALL_ARGUMENTS.DATA_LEVEL = 0\n"+
                 "                AND (ALL_OBJECTS.OBJECT_TYPE = 'PROCEDURE' OR\n"+
                 "                     ALL_OBJECTS.OBJECT_TYPE = 'FUNCTION')\n"+
                 "                GROUP BY ALL_ARGUMENTS.OBJECT_NAME, OVERLOAD";
    // Each call prepares a new statement on the current connection; the limits below are set on
    // this statement object, not on the connection.
    statement = connection.prepareStatement(sql);
    // Each limit is copied only when the execution context holds a nonzero value, so a zero leaves
    // the driver default in place; for example, maxRows 0 sets no row cap here.
    if (executionContext.getMaxRows() != 0)
    {statement.setMaxRows(executionContext.getMaxRows());}
    if (executionContext.getMaxFieldSize() != 0)
    {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
    if (executionContext.getQueryTimeout() != 0)
    {statement.setQueryTimeout(executionContext.getQueryTimeout());}
    if (executionContext.getFetchSize() != 0)
    {statement.setFetchSize(executionContext.getFetchSize());}
    if (executionContext.getFetchDirection() != 0)
    {statement.setFetchDirection(executionContext.getFetchDirection());}
    // The two owner markers get the same schema, tying both the argument rows and the joined
    // objects to one owner; binding must happen after prepareStatement and before executeQuery.
    statement.setString(1, schema);
    statement.setString(2, schema);
    // The statement is not closed here; it travels with its result set into the runtime wrapper
    // that backs the returned methodIter.
    return new methodIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
  }

  /**
   * Reads the return-value row, POSITION 0 at DATA_LEVEL 0, of method in schema. A null methodNo
   * puts no OVERLOAD filter on the query, so an overloaded function yields one row per overload; a
   * non-null one adds OVERLOAD to the filter. name is unused. The four branches differ only in
   * connection source, in the PLS_TYPE fallback and in that filter.
   */
  @Override
  protected resultIter
  getResultIter(String schema, String name, String method, Integer methodNo)
      throws SQLException
  {
    // Each of the four branches assigns sri exactly once before the single return.
    resultIter sri;
    if (methodNo == null)
    {
      // When geqOracle9() is true, the default SQLJ context supplies the connection and the query
      // also consults PLS_TYPE.
      if (Konnection.geqOracle9())
      {
        PreparedStatement statement = null;
        Connection connection = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext executionContext = DefaultContext.getDefaultContext().getExecutionContext();
        // RESULT_TYPE_MOD is REF or PL/SQL RECORD when DATA_TYPE equals one of them, and null for
        // anything else. RESULT_TYPE_NAME tries TYPE_NAME, then PLS_TYPE, then DATA_TYPE: a row
        // with no TYPE_NAME, PLS_TYPE INTEGER and DATA_TYPE NUMBER gives INTEGER, while a row with
        // TYPE_NAME set gives that name.
        String sql = "SELECT\n"+
                     "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                  AS RESULT_TYPE_MOD,\n"+
                     "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                     "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                     "                  AS RESULT_TYPE_NAME\n"+
                     "                  FROM ALL_ARGUMENTS WHERE\n"+
                     "                  OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                  AND DATA_LEVEL = 0 AND\n"+
                     "                  OBJECT_NAME =  ?"+
                     "  AND POSITION=0";
        // A new statement per call, prepared on the default context's connection.
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        // Markers are bound in text order: schema for OWNER, then method for PACKAGE_NAME and
        // method again for OBJECT_NAME.
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        // As in getMethodIter, the statement is left open and passed along with its result set.
        sri = new resultIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
      else
      {
        PreparedStatement statement = null;
        // Otherwise the connection and its execution context both come from Konnection.Pre9i's
        // default context, so the copied limits are read from that context rather than the default
        // one.
        Connection connection = Konnection.Pre9i.getDefaultContext().getConnection();
        ExecutionContext executionContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // This variant never reads PLS_TYPE: RESULT_TYPE_NAME is TYPE_NAME when set, else
        // DATA_TYPE, so the example above yields NUMBER instead of INTEGER.
        String sql = "SELECT\n"+
                     "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                  AS RESULT_TYPE_MOD,\n"+
                     "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                     "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                     "                  AS RESULT_TYPE_NAME\n"+
                     "                  FROM ALL_ARGUMENTS WHERE\n"+
                     "                  OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                  AND DATA_LEVEL = 0 AND\n"+
                     "                  OBJECT_NAME =  ?"+
                     "  AND POSITION=0";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        sri = new resultIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
    }
    else
    {
      // With an overload number the same connection choice applies, and the query narrows to that
      // single overload.
      if (Konnection.geqOracle9())
      {
        PreparedStatement statement = null;
        Connection connection = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext executionContext = DefaultContext.getDefaultContext().getExecutionContext();
        // Here OVERLOAD is the second marker, so the order is schema, overload, method for
        // OBJECT_NAME, method for PACKAGE_NAME; the bind calls below must follow that order.
        String sql = "SELECT\n"+
                     "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                  AS RESULT_TYPE_MOD,\n"+
                     "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                     "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                     "                  AS RESULT_TYPE_NAME\n"+
                     "                  FROM ALL_ARGUMENTS WHERE\n"+
                     "                  OWNER =  ?"+
                     "  AND OVERLOAD =  ?"+
                     "  AND \n"+
                     "                  OBJECT_NAME =  ?"+
                     "  AND DATA_LEVEL = 0\n"+
                     "                  AND PACKAGE_NAME =  ?"+
                     "  AND POSITION=0";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        // The Integer is unboxed for setInt; methodNo 2, for example, keeps only rows with
        // OVERLOAD 2.
        if (methodNo == null) {statement.setNull(2, Types.INTEGER);}
        else {statement.setInt(2, methodNo);}
        statement.setString(3, method);
        statement.setString(4, method);
        sri = new resultIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
      else
      {
        PreparedStatement statement = null;
        Connection connection = Konnection.Pre9i.getDefaultContext().getConnection();
        ExecutionContext executionContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // Counterpart on the Pre9i context, with the same marker order and no PLS_TYPE fallback.
        String sql = "SELECT\n"+
                     "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                  AS RESULT_TYPE_MOD,\n"+
                     "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                     "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                     "                  AS RESULT_TYPE_NAME\n"+
                     "                  FROM ALL_ARGUMENTS WHERE\n"+
                     "                  OWNER =  ?"+
                     "  AND OVERLOAD =  ?"+
                     "  AND \n"+
                     "                  OBJECT_NAME =  ?"+
                     "  AND DATA_LEVEL = 0\n"+
                     "                  AND PACKAGE_NAME =  ?"+
                     "  AND POSITION=0";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        if (methodNo == null) {statement.setNull(2, Types.INTEGER);}
        else {statement.setInt(2, methodNo);}
        statement.setString(3, method);
        statement.setString(4, method);
        sri = new resultIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
    }
    // Returns whichever iterator the branch built; a query matching no rows still yields an
    // iterator, just one with no rows.
    return sri;
  }

  /**
   * Lists the named arguments of method in schema, ordered by POSITION. A null methodNo leaves
   * OVERLOAD unfiltered, so arguments of every overload arrive interleaved by position: overload 1
   * with positions 1 and 2 and overload 2 with position 1 come back as 1, 1, 2. A non-null
   * methodNo keeps a single overload. name is unused, and the branch layout mirrors getResultIter.
   */
  @Override
  protected paramIter
  getParamIter(String schema, String name, String method, Integer methodNo)
      throws SQLException
  {
    // Assigned once on each branch, then returned.
    paramIter spi;
    if (methodNo == null)
    {
      if (Konnection.geqOracle9())
      {
        // Same connection choice as in getResultIter.
        PreparedStatement statement = null;
        Connection connection = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext executionContext = DefaultContext.getDefaultContext().getExecutionContext();
        // PARAM_MODE rewrites IN/OUT as IN OUT and passes IN or OUT unchanged. ARGUMENT_NAME IS
        // NOT NULL drops unnamed rows, such as a function's return row at POSITION 0. The type
        // name and modifier follow the same rules as the return-type query.
        String sql = "SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                     "                   POSITION AS PARAM_NO,\n"+
                     "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                     "                   DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                   AS PARAM_TYPE_MOD,\n"+
                     "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                     "\n"+
                     "                   NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                     "                   AS PARAM_TYPE_NAME\n"+
                     "                   FROM ALL_ARGUMENTS WHERE\n"+
                     "                   OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                   AND OBJECT_NAME =  ? \n"+
                     "                   AND DATA_LEVEL = 0\n"+
                     "                   AND ARGUMENT_NAME IS NOT NULL\n"+
                     "                   ORDER BY POSITION";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        // Same bind order as the return-type query: schema, then method for PACKAGE_NAME and for
        // OBJECT_NAME.
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        spi = new paramIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
      else
      {
        PreparedStatement statement = null;
        Connection connection = Konnection.Pre9i.getDefaultContext().getConnection();
        ExecutionContext executionContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // Without PLS_TYPE, as in the Pre9i return query: a NUMBER argument with no TYPE_NAME
        // reports NUMBER.
        String sql = "SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                     "                   POSITION AS PARAM_NO,\n"+
                     "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                     "                   DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                   AS PARAM_TYPE_MOD,\n"+
                     "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                     "\n"+
                     "                   NVL(TYPE_NAME, DATA_TYPE)\n"+
                     "                   AS PARAM_TYPE_NAME\n"+
                     "                   FROM ALL_ARGUMENTS WHERE\n"+
                     "                   OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                   AND OBJECT_NAME =  ? \n"+
                     "                   AND DATA_LEVEL = 0\n"+
                     "                   AND ARGUMENT_NAME IS NOT NULL\n"+
                     "                   ORDER BY POSITION";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        spi = new paramIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
    }
    else
    {
      if (Konnection.geqOracle9())
      {
        PreparedStatement statement = null;
        Connection connection = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext executionContext = DefaultContext.getDefaultContext().getExecutionContext();
        // The overload filter comes after OBJECT_NAME here, making OVERLOAD the fourth marker,
        // unlike getResultIter where it is second; the bindings below follow this text order.
        String sql = "SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                     "                   POSITION AS PARAM_NO,\n"+
                     "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                     "                   DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                   AS PARAM_TYPE_MOD,\n"+
                     "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                     "\n"+
                     "                   NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                     "                   AS PARAM_TYPE_NAME\n"+
                     "                   FROM ALL_ARGUMENTS WHERE\n"+
                     "                   OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                   AND OBJECT_NAME =  ?"+
                     "  and OVERLOAD =  ?"+
                     " \n"+
                     "                   AND ARGUMENT_NAME IS NOT NULL\n"+
                     "                   AND DATA_LEVEL = 0\n"+
                     "                   ORDER BY POSITION";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        // For example, methodNo 1 returns only overload 1's named arguments, in position order.
        if (methodNo == null) {statement.setNull(4, Types.INTEGER);}
        else {statement.setInt(4, methodNo);}
        spi = new paramIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
      else
      {
        PreparedStatement statement = null;
        Connection connection = Konnection.Pre9i.getDefaultContext().getConnection();
        ExecutionContext executionContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // Pre9i context with the same fourth-marker layout and no PLS_TYPE lookup.
        String sql = "SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                     "                   POSITION AS PARAM_NO,\n"+
                     "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                     "                   DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                     "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n"+
                     "                   AS PARAM_TYPE_MOD,\n"+
                     "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                     "\n"+
                     "                   NVL(TYPE_NAME, DATA_TYPE)\n"+
                     "                   AS PARAM_TYPE_NAME\n"+
                     "                   FROM ALL_ARGUMENTS WHERE\n"+
                     "                   OWNER =  ?"+
                     "  AND PACKAGE_NAME =  ?"+
                     " \n"+
                     "                   AND OBJECT_NAME =  ?"+
                     "  and OVERLOAD =  ?"+
                     " \n"+
                     "                   AND ARGUMENT_NAME IS NOT NULL\n"+
                     "                   AND DATA_LEVEL = 0\n"+
                     "                   ORDER BY POSITION";
        statement = connection.prepareStatement(sql);
        if (executionContext.getMaxRows() != 0)
        {statement.setMaxRows(executionContext.getMaxRows());}
        if (executionContext.getMaxFieldSize() != 0)
        {statement.setMaxFieldSize(executionContext.getMaxFieldSize());}
        if (executionContext.getQueryTimeout() != 0)
        {statement.setQueryTimeout(executionContext.getQueryTimeout());}
        if (executionContext.getFetchSize() != 0)
        {statement.setFetchSize(executionContext.getFetchSize());}
        if (executionContext.getFetchDirection() != 0)
        {statement.setFetchDirection(executionContext.getFetchDirection());}
        statement.setString(1, schema);
        statement.setString(2, method);
        statement.setString(3, method);
        if (methodNo == null) {statement.setNull(4, Types.INTEGER);}
        else {statement.setInt(4, methodNo);}
        spi = new paramIter(new JdbcRTResultSet(statement.executeQuery(), statement, null));
      }
    }
    return spi;
  }
}
