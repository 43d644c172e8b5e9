/*
 * Describes a database object type's attributes and methods by reading rows from four iterators
 * that subclasses supply, and turning them into Field and Method objects. Each attribute, result
 * and parameter type is registered through SqlType.addSqlDBType with this type as the referrer.
 * Both arrays are built on first request and cached per instance. A failing row is passed to the
 * Publisher when one exists, and reading then continues. Without a Publisher, the open iterators
 * are closed and the exception is rethrown. The type also collects include-file names, leaving out
 * its own use-hfile name.
 */
package oracle.ott.reflect;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public abstract class SqlTypeWithMethods extends SqlType
{
  public SqlTypeWithMethods(SqlName sqlName, int typecode, boolean generateMe,
                            SqlType parentType)
                     throws SQLException
  {
    super(sqlName, typecode, generateMe, parentType);
  }
  
  /**
   * Lazy cache: a null m_fields means not yet reflected. A type with no attributes caches a
   * zero-length array, which is non-null, so the query runs only once either way.
   */
  public Field[] getDeclaredFields()
          throws SQLException, OttException
  {
    if (m_fields == null)
    {
      m_fields = reflectFields();
    }
    return m_fields;
  }
  /**
   * Same caching as getDeclaredFields. hasMethods and any later caller share the array built on
   * the first call.
   */
  public Method[] getDeclaredMethods()
          throws SQLException, OttException
  {
    if (m_methods == null)
    {
      m_methods = reflectMethods(getSqlName());
    }
    return m_methods;
  }
  public boolean hasMethods()
          throws SQLException, OttException
  {
    // Triggers method reflection on the first call, so it can throw the same database errors as
    // getDeclaredMethods.
    return getDeclaredMethods().length > 0;
  }
  /*************************  private methods  ****************************/
  private static Vector theSqlFields = new Vector();
  /**
   * Both vectors are static scratch buffers shared by every instance; each reflect method empties
   * its buffer as it starts, since an earlier call may have ended with an error, and again before
   * returning normally.
   */
  private static Vector theMethods = new Vector();
  
  /**
   * Builds one Field per attribute row. Rows that fail and are handled by the Publisher are
   * skipped rather than left as gaps, because the counter only advances after a successful add.
   */
  private Field[] reflectFields()
          throws SQLException, OttException
  {
    SqlName sqlName = getSqlName();
    String schema  = sqlName.getSchemaName();
    String type  = sqlName.getTypeName();
    int    numSqlFields = 0;
    String typeName;
    String fieldCharSet;
    Field[] sqlFields;

    // A null iterator from the subclass yields a zero-length array.
    fieldIter sfi = getFieldIter(schema, type);
    theSqlFields.removeAllElements();

    if (sfi != null)
    {
      while (sfi.next())
      {
       try
       {
        // The value is discarded, but a NULL field number makes this throw SQLNullException, a
        // SQLException, so such a row is treated as failed.
        sfi.FIELD_NO();
        typeName = sfi.FIELD_TYPE_NAME();
        
        // fields in the national character set map to the N* variants

        fieldCharSet = sfi.FIELD_CHARACTER_SET();
        // Both comparisons ignore case, and a null character set leaves the name unchanged.
        // Examples: VARCHAR2 with NCHAR_CS becomes NVARCHAR2, CHAR becomes NCHAR, and NUMBER stays
        // NUMBER.
        if ((fieldCharSet != null) && (fieldCharSet.equalsIgnoreCase("NCHAR_CS")))
        {
          if (typeName.equalsIgnoreCase("VARCHAR2"))
          {
            typeName = "NVARCHAR2";  
          }
          else if (typeName.equalsIgnoreCase("CHAR"))
          {
            typeName="NCHAR";
          }
        }
        
        theSqlFields.addElement(new Field(sfi.FIELD_NAME(),
           SqlType.addSqlDBType(sfi.FIELD_TYPE_OWNER(), typeName,
                                sfi.FIELD_TYPE_MOD(), this)));
        // Incremented only after addElement succeeds, so the count always equals the number of
        // buffered fields.
        numSqlFields++;
        }
        catch (SQLException e)
        {
          // With a Publisher, the error is handed to it and the while loop moves to the next row.
          // Without one, the iterator is closed before the rethrow so its result set is not left
          // open.
          Publisher p = Publisher.getPublisher();
          
          if (p == null)
          {
            sfi.close();
            throw e;
          }
          
          p.handleException(e);
        }
      }
      sfi.close();
    }

    // Copies the buffer into an exactly sized array. The buffer is then emptied so the shared
    // static vector does not keep references.
    sqlFields = new Field[numSqlFields];

    for (int i=0; i<numSqlFields; i++)
    {
      sqlFields[i] = (Field)theSqlFields.elementAt(i);
    }
    
    theSqlFields.removeAllElements();

    return sqlFields;
  }
  /**
   * For each method row it derives modifier bits, an optional return type and the parameter
   * arrays. It opens a result iterator and a parameter iterator per method while the method
   * iterator is still open.
   */
  private Method[] reflectMethods(SqlName sqlName)
          throws SQLException, OttException
  {
    String schema = sqlName.getSchemaName();
    String type  = sqlName.getTypeName();
    int    numMethods = 0;
    

    // Unlike getFieldIter, the result is used without a null check.
    methodIter smi = getMethodIter(schema, type);
    theMethods.removeAllElements();
    while (smi.next())
    {
      // Counted before the row is read. Each row that gets past the try blocks reaches addElement,
      // so the count matches the buffer size.
      numMethods++;
      String  methodName = smi.METHOD_NAME();
      Integer methodNo = smi.METHOD_NO();
      String  methodType = smi.METHOD_TYPE();
      
      // public, with flag bits marking MAP and ORDER methods
      int modifiers = 1;

      if (methodType.equals("MAP"))
      {
        // Worked values: MAP gives 0x80000001, ORDER gives 0x40000001, and any other type keeps 1.
        // XOR on a start value of 1 acts as setting the bit.
        modifiers ^= 0x80000000;
      }
      else if (methodType.equals("ORDER"))
      {
        modifiers ^= 0x40000000;
      }

      // Stays null when the method reports no results, when the result query returns no row, or
      // when a handled error occurs.
      Type returnType = null;
      if (smi.RESULTS() > 0)
      {
        resultIter sri = getResultIter(schema, type, methodName, methodNo);
        
        // Only the first result row is read; any further rows are ignored.
        if (sri.next())
        {
          try
          {
           returnType = SqlType.addSqlDBType(sri.RESULT_TYPE_OWNER(),
                                            sri.RESULT_TYPE_NAME(),
                                            sri.RESULT_TYPE_MOD(), this);
          }
          catch (SQLException e)
          {
            Publisher p = Publisher.getPublisher();
          
            if (p == null)
            {
              sri.close();
              smi.close();
              throw e;
            }
          
            p.handleException(e);
          }
        }
        sri.close();
      }
      
      // A count of zero gives three empty arrays and opens no parameter iterator.
      int paramCount = smi.PARAMETERS();
      Type[]   paramTypes = new Type[paramCount];
      String[] paramNames = new String[paramCount];
      int[]    paramModes = new int[paramCount];

      if (paramCount > 0)
      {
        paramIter spi = getParamIter(schema, type, methodName, methodNo);

        for (int i=0; i<paramCount; i++)
        {
          try
          {
          
          // The boolean from next() is not checked. The loop relies on the parameter query
          // returning at least paramCount rows, in order.
          spi.next();
          paramNames[i] = spi.PARAM_NAME();
          // A null mode and any string other than exactly IN or OUT both map to 3. For example,
          // "IN OUT" gives 3 and "in" also gives 3, because equals is case-sensitive.
          String mode = spi.PARAM_MODE();
          // 1 = IN, 2 = OUT, 3 = IN OUT
          paramModes[i] = ((mode == null) ? 3 : 
                           mode.equals("IN") ? 1 :
                           mode.equals("OUT") ? 2 : 3);
          paramTypes[i] = SqlType.addSqlDBType(spi.PARAM_TYPE_OWNER(),
                                               spi.PARAM_TYPE_NAME(),
                                               spi.PARAM_TYPE_MOD(), this);
          }
          catch (SQLException e)
          {
            // On a handled error the slot keeps what was set before the failure. For example, if
            // the type lookup fails, paramNames[i] and paramModes[i] are filled but paramTypes[i]
            // stays null.
            Publisher p = Publisher.getPublisher();
          
            if (p == null)
            {
              spi.close();
              smi.close();
              throw e;
            }
          
            p.handleException(e);
          }
        }
        spi.close();
      }
      // A Method is added even when its return type or some parameter types could not be resolved.
      theMethods.addElement(new Method(methodName, methodNo, modifiers, returnType,
                                 paramTypes, paramNames, paramModes));
    }
    smi.close();

    Method[] methods = new Method[numMethods];

    for (int i=0; i<numMethods; i++)
    {
      methods[i] = (Method)theMethods.elementAt(i);
    }
    
    theMethods.removeAllElements();
    
    return methods;
  }

  /**
   * A name is added only when all four conditions hold: the type has a use-hfile name, fname is
   * non-null, fname is not already listed, and fname differs from that use-hfile name. Repeated
   * adds of "a.h" therefore store it once, and adds are ignored entirely while getUseHfile returns
   * null.
   */
  public void addIncludeFile(String fname)
  {
    String phfile = getSqlName().getUseHfile();
    if ( phfile != null && fname != null && !m_includeFiles.contains(fname) && !phfile.equals(fname))
    {
      m_includeFiles.addElement(fname);
    }
  }

  /**
   * Names come back in first-added order.
   */
  public VectorIterator getIncludeFiles()
  {
    return new VectorIterator(m_includeFiles);
  }
  
  
  /**
   * Column positions are resolved by name once, when the iterator is built. The query behind it
   * must therefore return columns with exactly these names.
   */
  static class fieldIter extends ResultSetIterImpl implements NamedIterator
  {
    private  int FIELD_NAMENdx = findColumn("FIELD_NAME");
    private  int FIELD_TYPE_NAMENdx = findColumn("FIELD_TYPE_NAME");
    private  int FIELD_TYPE_OWNERNdx = findColumn("FIELD_TYPE_OWNER");
    private  int FIELD_TYPE_MODNdx = findColumn("FIELD_TYPE_MOD");
    private  int FIELD_CHARACTER_SETNdx = findColumn("FIELD_CHARACTER_SET");
    private  int FIELD_NONdx = findColumn("FIELD_NO");
  
    public   fieldIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
    public String FIELD_NAME () throws SQLException
    {
      return (getResultSet().getString(FIELD_NAMENdx));
    }
    public String FIELD_TYPE_NAME () throws SQLException
    {
      return (getResultSet().getString(FIELD_TYPE_NAMENdx));
    }
    public String FIELD_TYPE_OWNER () throws SQLException
    {
      return (getResultSet().getString(FIELD_TYPE_OWNERNdx));
    }
    public String FIELD_TYPE_MOD () throws SQLException
    {
      return (getResultSet().getString(FIELD_TYPE_MODNdx));
    }

    public String FIELD_CHARACTER_SET () throws SQLException
    {
      return (getResultSet().getString(FIELD_CHARACTER_SETNdx));
    }
    
    /**
     * JDBC getInt returns 0 for SQL NULL, so wasNull is checked afterwards and NULL is reported as
     * SQLNullException instead of a false 0.
     */
    public int FIELD_NO () throws SQLException
    {
      int value  = getResultSet().getInt(FIELD_NONdx);
      if (getResultSet().wasNull())
        throw new SQLNullException();
      return value;
    }
  }

  static class methodIter extends ResultSetIterImpl implements NamedIterator
  {
    private  int METHOD_NAMENdx = findColumn("METHOD_NAME");
    private  int METHOD_NONdx = findColumn("METHOD_NO");
    private  int METHOD_TYPENdx = findColumn("METHOD_TYPE");
    private  int PARAMETERSNdx = findColumn("PARAMETERS");
    private  int RESULTSNdx = findColumn("RESULTS");
  
    public    methodIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
    public String METHOD_NAME () throws SQLException
    {
      return (getResultSet().getString(METHOD_NAMENdx));
    }
    /**
     * Unlike PARAMETERS and RESULTS, a NULL number comes back as null rather than throwing. That
     * null is passed on unchanged to getResultIter and getParamIter.
     */
    public Integer METHOD_NO () throws SQLException
    {
      Integer value  = new Integer(getResultSet().getInt(METHOD_NONdx));
      if (getResultSet().wasNull())
        value = null;
      return value;
    }
    public String METHOD_TYPE () throws SQLException
    {
      return (getResultSet().getString(METHOD_TYPENdx));
    }
    /**
     * Used as an array size in reflectMethods, so NULL must fail here rather than read as 0.
     */
    public int PARAMETERS () throws SQLException
    {
      int value  = getResultSet().getInt(PARAMETERSNdx);
      if (getResultSet().wasNull())
        throw new SQLNullException();
      return value;
    }
    public int RESULTS () throws SQLException
    {
      int value  = getResultSet().getInt(RESULTSNdx);
      if (getResultSet().wasNull())
        throw new SQLNullException();
      return value;
    }
  }

  /**
   * All three columns are returned as raw strings; the type modifier is not parsed.
   */
  static class resultIter extends ResultSetIterImpl implements NamedIterator
  {
    private  int RESULT_TYPE_MODNdx = findColumn("RESULT_TYPE_MOD");
    private  int RESULT_TYPE_OWNERNdx = findColumn("RESULT_TYPE_OWNER");
    private  int RESULT_TYPE_NAMENdx = findColumn("RESULT_TYPE_NAME");
  
    public    resultIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
    public String RESULT_TYPE_MOD () throws SQLException
    {
      return (getResultSet().getString(RESULT_TYPE_MODNdx));
    }
    public String RESULT_TYPE_OWNER () throws SQLException
    {
      return (getResultSet().getString(RESULT_TYPE_OWNERNdx));
    }
    public String RESULT_TYPE_NAME () throws SQLException
    {
      return (getResultSet().getString(RESULT_TYPE_NAMENdx));
    }
  }

  /**
   * Rows are read positionally by reflectMethods, which fills slot i from the i-th row.
   */
  static class paramIter extends ResultSetIterImpl implements NamedIterator
  {
    private  int PARAM_NAMENdx = findColumn("PARAM_NAME");
    private  int PARAM_NONdx = findColumn("PARAM_NO");
    private  int PARAM_MODENdx = findColumn("PARAM_MODE");
    private  int PARAM_TYPE_MODNdx = findColumn("PARAM_TYPE_MOD");
    private  int PARAM_TYPE_OWNERNdx = findColumn("PARAM_TYPE_OWNER");
    private  int PARAM_TYPE_NAMENdx = findColumn("PARAM_TYPE_NAME");
  
    public    paramIter (RTResultSet  resultSet) throws SQLException { super(resultSet); }
    public String PARAM_NAME () throws SQLException
    {
      return (getResultSet().getString(PARAM_NAMENdx));
    }
    public String PARAM_NO () throws SQLException
    {
      return (getResultSet().getString(PARAM_NONdx));
    }
    public String PARAM_MODE () throws SQLException
    {
      return (getResultSet().getString(PARAM_MODENdx));
    }
    public String PARAM_TYPE_MOD () throws SQLException
    {
      return (getResultSet().getString(PARAM_TYPE_MODNdx));
    }
    public String PARAM_TYPE_OWNER () throws SQLException
    {
      return (getResultSet().getString(PARAM_TYPE_OWNERNdx));
    }
    public String PARAM_TYPE_NAME () throws SQLException
    {
      return (getResultSet().getString(PARAM_TYPE_NAMENdx));
    }
  }
  
  /*****************  abstract methods   **********************************/
  
  protected abstract methodIter  getMethodIter (String schema, String type) throws SQLException;
  
  /**
   * May return null, which reflectFields treats as a type with no attributes.
   */
  protected abstract fieldIter   getFieldIter (String schema, String type) throws SQLException;
  
  /**
   * Called with the method's name and its possibly null number; only its first row is consulted.
   */
  protected abstract resultIter  getResultIter (String schema, String type, String methodName, Integer methodNo) throws SQLException;
  
  protected abstract paramIter   getParamIter (String schema, String type, String methodName, Integer methodNo) throws SQLException;

  /***********************  private fields  **********************************/

  private Field[]          m_fields;
  /**
   * Null until getDeclaredMethods first runs reflectMethods.
   */
  private Method[]         m_methods;
  /**
   * Per instance, unlike the static scratch vectors shared across all types.
   */
  private Vector           m_includeFiles = new Vector();
}
