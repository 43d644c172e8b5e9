package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * A SQL type as the data dictionary describes it: a built-in type, an object type, a VARRAY, a
 * nested table, a REF to an object type, or a PL/SQL package. Every type is found once and kept;
 * the types to generate declarations for are the user types, in the order they were found.
 */
public class SqlType extends Type
{
  public static final int BUILTIN_TYPE = 0;
  public static final int OBJECT_TYPE = 1;
  public static final int VARRAY_TYPE = 2;
  public static final int TABLE_TYPE = 3;
  public static final int REF_TYPE = 4;
  public static final int UNKNOWN_TYPECODE = 5;

  private static Hashtable m_types = new Hashtable();
  private static Vector m_userTypes = new Vector();
  private static boolean m_transitive = true;

  /**
   * Stands in for a type that could not be reflected.
   */
  public static final SqlType UNKNOWN_TYPE =
    new SqlType(new SqlName(null, "UNKNOWN", true), UNKNOWN_TYPECODE, false, null);

  /**
   * @param sqlName the type's name
   * @param typecode one of the codes above
   * @param generate true if declarations are to be generated for the type
   * @param parent the type in which this one was first found, null for a type the user named
   */
  public SqlType(SqlName sqlName, int typecode, boolean generate, SqlType parent)
  {
    m_sqlName = sqlName;
    m_typecode = typecode;
    m_parent = parent;
    if (generate)
      setGenerate();
  }

  /**
   * Sets whether types that generated types use are generated too.
   */
  public static void setTransitive(boolean transitive)
  {
    m_transitive = transitive;
  }

  public static VectorIterator userTypes()
  {
    return new VectorIterator(m_userTypes);
  }

  public static boolean noUserTypes()
  {
    return m_userTypes.isEmpty();
  }

  /**
   * Finds the type that the dictionary names with an owner, a name and a modifier ("REF" for a
   * REF to the named type), as a dependency of parent (null when the user named it).
   */
  public static SqlType addSqlDBType(String owner, String name, String mod, SqlType parent)
    throws SQLException
  {
    return addSqlType(new SqlName(owner, name, true), mod, parent);
  }

  /**
   * Finds the type a user named in the intype file or in the schema; it is generated.
   */
  public static SqlType addSqlUserType(SqlName sqlName) throws SQLException
  {
    return addSqlType(sqlName, null, null);
  }

  /**
   * Finds every type of the schema; they are generated.
   */
  public static void addSchemaTypes(String schema) throws SQLException
  {
    Vector names = new Vector();
    SqlNameIter ni = new SqlNameIter(query(
      "SELECT TYPE_NAME FROM ALL_TYPES WHERE OWNER = ? ORDER BY TYPE_NAME", schema));
    while (ni.next())
    {
      names.addElement(ni.TYPE_NAME());
    }
    ni.close();
    for (int i = 0; i < names.size(); i++)
    {
      addSqlUserType(new SqlName(schema, (String) names.elementAt(i), true));
    }
  }

  private static SqlType addSqlType(SqlName sqlName, String mod, SqlType parent)
    throws SQLException
  {
    boolean generate = (parent == null) || (m_transitive && parent.isGenerated());
    String key = sqlName.getSchemaName() + "." + sqlName.getTypeName();
    if ("REF".equals(mod))
    {
      SqlType target = addSqlType(sqlName, null, parent);
      if (target.m_ref == null)
        target.makeRef(parent);
      return target.m_ref;
    }
    SqlType st = (SqlType) m_types.get(key);
    if (st == null)
    {
      if (sqlName.getSchemaName().equals(""))
        st = new SqlType(sqlName, BUILTIN_TYPE, false, parent);
      else
        st = findInDictionary(sqlName, generate, parent);
      m_types.put(key, st);
    }
    else if (generate && !st.isGenerated() && st.m_typecode != BUILTIN_TYPE)
      st.setGenerate();
    return st;
  }

  private static SqlType findInDictionary(SqlName sqlName, boolean generate, SqlType parent)
    throws SQLException
  {
    String schema = sqlName.getSchemaName();
    String name = sqlName.getTypeName();
    String typecode = null;
    SqlTypeCode tc = new SqlTypeCode(query(
      "SELECT TYPECODE FROM ALL_TYPES WHERE OWNER = ? AND TYPE_NAME = ?", schema, name));
    if (tc.next())
      typecode = tc.TYPECODE();
    tc.close();

    if ("OBJECT".equals(typecode))
      return new SqlObjectType(sqlName, generate, parent);
    if ("COLLECTION".equals(typecode))
    {
      CollSqlTypeCode cc = new CollSqlTypeCode(query(
        "SELECT COLL_TYPE AS TYPECODE FROM ALL_COLL_TYPES WHERE OWNER = ? AND TYPE_NAME = ?",
        schema, name));
      String collType = cc.next() ? cc.TYPECODE() : null;
      cc.close();
      return new SqlCollectionType(sqlName,
        "TABLE".equals(collType) ? TABLE_TYPE : VARRAY_TYPE, generate, parent);
    }

    SqlSynonymIter si = new SqlSynonymIter(query(
      "SELECT TABLE_OWNER AS TYPE_OWNER, TABLE_NAME AS TYPE_NAME FROM ALL_SYNONYMS "
      + "WHERE OWNER IN (?, ?) AND SYNONYM_NAME = ? ORDER BY OWNER", schema, "PUBLIC", name));
    SqlName target = si.next() ? new SqlName(si.TYPE_OWNER(), si.TYPE_NAME(), true) : null;
    si.close();
    if (target != null)
      return addSqlType(target, null, parent);

    SqlObjectName on = new SqlObjectName(query(
      "SELECT OBJECT_TYPE FROM ALL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?", schema, name));
    String objectType = on.next() ? on.OBJECT_TYPE() : null;
    on.close();
    if ("PACKAGE".equals(objectType))
      return new SqlPackageType(sqlName, parent);

    throw new SQLException("Type " + sqlName + " not found");
  }

  /**
   * Runs a query of the dictionary on the default context, with the given values bound in order.
   */
  static JdbcRTResultSet query(String sql, String... values) throws SQLException
  {
    Connection conn = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext ec = DefaultContext.getDefaultContext().getExecutionContext();
    PreparedStatement stmt = conn.prepareStatement(sql);
    if (ec.getMaxRows() != 0)
      stmt.setMaxRows(ec.getMaxRows());
    if (ec.getQueryTimeout() != 0)
      stmt.setQueryTimeout(ec.getQueryTimeout());
    for (int i = 0; i < values.length; i++)
    {
      stmt.setString(i + 1, values[i]);
    }
    return new JdbcRTResultSet(stmt.executeQuery(), stmt, null);
  }

  /**
   * Marks the type to be generated; a generated object type brings its REF type with it.
   */
  private void setGenerate()
  {
    m_generate = true;
    if (!isPackage())
      m_userTypes.addElement(this);
    if (isStruct())
    {
      if (m_ref == null)
        makeRef(m_parent);
      m_ref.setGenerate();
    }
  }

  private void makeRef(SqlType parent)
  {
    m_ref = new SqlType(m_sqlName, REF_TYPE, false, parent);
    m_ref.m_ref = this;
  }

  public SqlName getSqlName()
  {
    return m_sqlName;
  }

  public String getName()
  {
    return m_sqlName.getTypeName();
  }

  public boolean isGenerated()
  {
    return m_generate;
  }

  public boolean isBuiltin() { return m_typecode == BUILTIN_TYPE; }

  public boolean isStruct() { return m_typecode == OBJECT_TYPE; }

  public boolean isArray() { return m_typecode == VARRAY_TYPE; }

  public boolean isTable() { return m_typecode == TABLE_TYPE; }

  public boolean isRef() { return m_typecode == REF_TYPE; }

  public boolean isPackage() { return false; }

  public Field[] getDeclaredFields() throws SQLException, OttException
  {
    return new Field[0];
  }

  public Method[] getDeclaredMethods() throws SQLException, OttException
  {
    return new Method[0];
  }

  /**
   * The element type of a collection; for a REF, the object type it refers to.
   */
  public Type getComponentType() throws SQLException, OttException
  {
    return isRef() ? m_ref : null;
  }

  /**
   * The supertype of an object type; null for any other type or one with no supertype.
   */
  public SqlType getSupertype() throws SQLException
  {
    return null;
  }

  /**
   * The VERSION the intype file gave the type.
   */
  public String getVersion()
  {
    return m_version;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  /**
   * Records a TRANSLATE member AS name of the intype file.
   */
  public void setTranslation(String member, String name)
  {
    m_translations.put(member, name);
  }

  /**
   * The name the intype file gave the member, or null.
   */
  public String getTranslation(String member)
  {
    return (String) m_translations.get(member);
  }

  private SqlName m_sqlName;
  private int m_typecode;
  private boolean m_generate;
  private SqlType m_parent;
  /** The REF type of an object type; for a REF type, the object type it refers to. */
  private SqlType m_ref;
  private String m_version = "$8.0";
  private Hashtable m_translations = new Hashtable();
}
