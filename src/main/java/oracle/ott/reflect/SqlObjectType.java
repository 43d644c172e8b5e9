/*
 * Reflects one object type from the data dictionary. Four protected factories supply iterators
 * over its attributes, methods, method results and method parameters, each running a bound query
 * through SqlType.query. The attribute and method queries read only rows with INHERITED = 'NO'.
 * The supertype is looked up on the first getSupertype call and cached, and it is registered
 * through addSqlDBType as a dependency of this type.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

/**
 * An object type: its attributes, methods and their parameters and results are read from
 * ALL_TYPE_ATTRS, ALL_TYPE_METHODS, ALL_METHOD_PARAMS and ALL_METHOD_RESULTS; its supertype from
 * ALL_TYPES. Inherited attributes and methods belong to the supertype.
 */
public class SqlObjectType extends SqlTypeWithMethods
{
  public SqlObjectType(SqlName sqlName, boolean generate, SqlType parent) throws SQLException
  {
    super(sqlName, OBJECT_TYPE, generate, parent);
  }

  public SqlType getSupertype() throws SQLException
  {
    // The lookup runs at most once; later calls return the cached result, which is null when there
    // is no supertype.
    reflectSupertype();
    return m_supertype;
  }

  private void reflectSupertype() throws SQLException
  {
    if (m_supertypeRead)
      return;
    // The flag is set before the query runs, so if the query throws, later calls return null
    // without querying again.
    m_supertypeRead = true;
    String schema = getSqlName().getSchemaName();
    String name = getSqlName().getTypeName();
    supertypeIter si = new supertypeIter(SqlType.query(
      "SELECT SUPERTYPE_NAME, SUPERTYPE_OWNER FROM ALL_TYPES WHERE OWNER = ? AND TYPE_NAME = ?",
      schema, name));
    String superName = null, superOwner = null;
    // Only the first row is used. A type with no supertype has null columns here, leaving
    // superName null.
    if (si.next())
    {
      superName = si.SUPERTYPE_NAME();
      superOwner = si.SUPERTYPE_OWNER();
    }
    si.close();
    // With this type as parent, addSqlType generates the supertype only when this type is
    // generated and transitive is on.
    if (superName != null)
      m_supertype = SqlType.addSqlDBType(superOwner, superName, null, this);
  }

  protected fieldIter getFieldIter(String schema, String type) throws SQLException
  {
    // The aliases rename the ALL_TYPE_ATTRS columns to FIELD_* names, and ORDER BY ATTR_NO keeps
    // the attributes in declaration order.
    return new fieldIter(SqlType.query(
      "SELECT ATTR_NAME AS FIELD_NAME, ATTR_TYPE_NAME AS FIELD_TYPE_NAME, "
      + "ATTR_TYPE_OWNER AS FIELD_TYPE_OWNER, ATTR_TYPE_MOD AS FIELD_TYPE_MOD, "
      + "CHARACTER_SET_NAME AS FIELD_CHARACTER_SET, ATTR_NO AS FIELD_NO FROM ALL_TYPE_ATTRS "
      + "WHERE OWNER = ? AND TYPE_NAME = ? AND INHERITED = ? ORDER BY ATTR_NO",
      schema, type, "NO"));
  }

  protected methodIter getMethodIter(String schema, String type) throws SQLException
  {
    return new methodIter(SqlType.query(
      "SELECT METHOD_NAME, METHOD_NO, METHOD_TYPE, PARAMETERS, RESULTS FROM ALL_TYPE_METHODS "
      + "WHERE OWNER = ? AND TYPE_NAME = ? AND INHERITED = ? ORDER BY METHOD_NO",
      schema, type, "NO"));
  }

  protected resultIter getResultIter(String schema, String type, String methodName,
                                     Integer methodNo) throws SQLException
  {
    // METHOD_NO is bound as a string. Together with METHOD_NAME it picks out one method among
    // overloads of the same name.
    return new resultIter(SqlType.query(
      "SELECT RESULT_TYPE_MOD, RESULT_TYPE_OWNER, RESULT_TYPE_NAME FROM ALL_METHOD_RESULTS "
      + "WHERE OWNER = ? AND TYPE_NAME = ? AND METHOD_NAME = ? AND METHOD_NO = ?",
      schema, type, methodName, String.valueOf(methodNo)));
  }

  protected paramIter getParamIter(String schema, String type, String methodName,
                                   Integer methodNo) throws SQLException
  {
    // ORDER BY PARAM_NO returns the parameters in declaration order.
    return new paramIter(SqlType.query(
      "SELECT PARAM_NAME, PARAM_NO, PARAM_MODE, PARAM_TYPE_MOD, PARAM_TYPE_OWNER, "
      + "PARAM_TYPE_NAME FROM ALL_METHOD_PARAMS WHERE OWNER = ? AND TYPE_NAME = ? "
      + "AND METHOD_NAME = ? AND METHOD_NO = ? ORDER BY PARAM_NO",
      schema, type, methodName, String.valueOf(methodNo)));
  }

  private boolean m_supertypeRead;
  private SqlType m_supertype;
}
