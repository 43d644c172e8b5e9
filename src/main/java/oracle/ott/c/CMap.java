package oracle.ott.c;

import java.util.Hashtable;

import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;
import oracle.ott.reflect.Type;

/**
 * Maps the SQL types of attributes onto the C types that declare them,
 * and onto the types of their null indicators.
 */
public class CMap implements Map
{
  /**
   * C has the one mapping 32; it is kept as given.
   */
  public static void mapInit(int mapping)
  {
    m_mapping = mapping;
  }

  /**
   * The C types do not depend on the type whose attributes are mapped.
   */
  public CMap(SqlType st)
  {
  }

  public String getDeclType(Type t) throws OttException
  {
    SqlType st = (SqlType) t;
    if (st.isRef())
      return("OCIRef *");
    if (st.isArray() || st.isTable())
      return(st.getSqlName().getDeclClass() + " *");
    if (st.isStruct())
      return("struct " + st.getSqlName().getDeclClass());
    if (st.isBuiltin())
    {
      // A precision such as TIMESTAMP(6) does not change the C type.
      String name = st.getName().replaceAll("\\(.*?\\)", "");
      if (name.startsWith("TIMESTAMP"))
        return("OCIDateTime *");
      if (name.startsWith("INTERVAL"))
        return("OCIInterval *");
      if (m_builtins.get(name) != null)
        return((String) m_builtins.get(name));
    }
    throw new OttException("No C type for the SQL type " + st.getName());
  }

  /**
   * The type of the null indicator of an attribute of type t: the
   * indicator struct of an embedded object, else OCIInd.
   */
  public String getIndType(Type t)
  {
    SqlType st = (SqlType) t;
    return(st.isStruct() ? "struct " + st.getSqlName().getDeclClass() + "_ind" : "OCIInd");
  }

  private static int m_mapping;
  private static Hashtable m_builtins = new Hashtable();

  static
  {
    String[] numbers = { "NUMBER", "FLOAT", "INTEGER", "DECIMAL", "REAL", "SMALLINT",
                         "DOUBLE PRECISION" };
    for (int i = 0; i < numbers.length; i++)
    {
      m_builtins.put(numbers[i], "OCINumber");
    }
    String[] strings = { "CHAR", "VARCHAR2", "NCHAR", "NVARCHAR2" };
    for (int i = 0; i < strings.length; i++)
    {
      m_builtins.put(strings[i], "OCIString *");
    }
    m_builtins.put("RAW", "OCIRaw *");
    m_builtins.put("DATE", "OCIDate");
    m_builtins.put("BLOB", "OCIBlobLocator *");
    m_builtins.put("CLOB", "OCIClobLocator *");
    m_builtins.put("NCLOB", "OCIClobLocator *");
    m_builtins.put("BFILE", "OCIBFileLocator *");
    m_builtins.put("BINARY_FLOAT", "float");
    m_builtins.put("BINARY_DOUBLE", "double");
  }
}
