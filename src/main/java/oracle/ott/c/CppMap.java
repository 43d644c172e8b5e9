package oracle.ott.c;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;
import oracle.ott.reflect.Type;

/**
 * Maps SQL types onto the C++ types of the generated classes: the C++ call interface's classes
 * for the built-in types, oracle::occi::Ref for a REF, a pointer for an embedded object and a
 * vector for a collection.
 */
public class CppMap implements Map
{
  /**
   * Sets up the map for one run. The unicode flag (0 none, 1 all, 2 only) selects
   * oracle::occi::UString for every character type (all) or for the national ones (only).
   */
  public static void mapInit(int mapping, int unicode)
  {
    m_unicode = unicode;
  }

  public CppMap(SqlType st)
  {
    m_type = st;
  }

  public String getDeclType(Type t) throws SQLException, OttException
  {
    SqlType st = (SqlType) t;
    if (st.isRef())
      return "oracle::occi::Ref< " + st.getSqlName().getUseClass() + " >";
    if (st.isStruct())
      return st.getSqlName().getUseClass() + " *";
    if (st.isArray() || st.isTable())
      return "OCCI_STD_NAMESPACE::vector< " + getDeclType(st.getComponentType()) + " >";

    // "TIMESTAMP(6) WITH TIME ZONE" is looked up as "TIMESTAMP WITH TIME ZONE"
    String name = st.getName().replaceAll("\\([^)]*\\)", "");
    String decl = (String) m_builtins.get(name);
    if (decl == null)
      throw new OttException("The SQL type " + st.getName() + " of " + m_type.getSqlName()
                             + " has no C++ type");
    boolean national = name.startsWith("N");
    if (decl.equals(STRING) && (m_unicode == 1 || (m_unicode == 2 && national)))
      return "oracle::occi::UString";
    return decl;
  }

  private static final String STRING = "OCCI_STD_NAMESPACE::string";
  private static Hashtable m_builtins = new Hashtable();
  static
  {
    String[] numbers = { "NUMBER", "FLOAT", "INTEGER", "DECIMAL", "REAL", "SMALLINT",
                         "DOUBLE PRECISION" };
    for (int i = 0; i < numbers.length; i++)
    {
      m_builtins.put(numbers[i], "oracle::occi::Number");
    }
    String[] strings = { "CHAR", "VARCHAR2", "NCHAR", "NVARCHAR2" };
    for (int i = 0; i < strings.length; i++)
    {
      m_builtins.put(strings[i], STRING);
    }
    m_builtins.put("DATE", "oracle::occi::Date");
    m_builtins.put("TIMESTAMP", "oracle::occi::Timestamp");
    m_builtins.put("TIMESTAMP WITH TIME ZONE", "oracle::occi::Timestamp");
    m_builtins.put("TIMESTAMP WITH LOCAL TIME ZONE", "oracle::occi::Timestamp");
    m_builtins.put("INTERVAL YEAR TO MONTH", "oracle::occi::IntervalYM");
    m_builtins.put("INTERVAL DAY TO SECOND", "oracle::occi::IntervalDS");
    m_builtins.put("RAW", "oracle::occi::Bytes");
    m_builtins.put("BLOB", "oracle::occi::Blob");
    m_builtins.put("CLOB", "oracle::occi::Clob");
    m_builtins.put("NCLOB", "oracle::occi::Clob");
    m_builtins.put("BFILE", "oracle::occi::Bfile");
    m_builtins.put("BINARY_FLOAT", "oracle::occi::BFloat");
    m_builtins.put("BINARY_DOUBLE", "oracle::occi::BDouble");
  }

  private static int m_unicode;
  private SqlType m_type;
}
