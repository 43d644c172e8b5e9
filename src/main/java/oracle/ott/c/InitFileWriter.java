package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C init file: one function that registers the schema, name
 * and version of each generated object and collection type with
 * OCITypeVTInit and OCITypeVTInsert, and returns the status.
 */
public class InitFileWriter extends FileWriter
{
  public InitFileWriter(String name, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(name, path, encoding);
  }

  public String getPreStatements()
  {
    return(getOCIInclude() + getIncludeFiles(SqlType.userTypes()));
  }

  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  {
    String func = getInitFuncName();
    // CODE=KR_C takes the parameters' declarations after the parameter list.
    if (m_code == 3)
      writeToFile("sword " + func + "(env, err)\nOCIEnv *env;\nOCIError *err;\n{\n");
    else
      writeToFile("sword " + func + "(OCIEnv *env, OCIError *err)\n{\n");
    writeToFile("  sword status = OCITypeVTInit(env, err);\n");

    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (st.isRef())
        continue;
      SqlName sn = st.getSqlName();
      writeToFile("  if (status == OCI_SUCCESS)\n"
                  + "    status = OCITypeVTInsert(env, err,\n"
                  + "        " + getLiteral(sn.getSchemaName()) + ",\n"
                  + "        " + getLiteral(sn.getTypeName()) + ",\n"
                  + "        " + getLiteral(st.getVersion()) + ");\n");
    }
  }

  public void finishFile() throws IOException
  {
    writeToFile("  return status;\n}\n");
    closeFile();
  }

  /**
   * A string argument and its length in bytes as the file encodes it.
   */
  private static String getLiteral(String s) throws UnsupportedEncodingException
  {
    return("(text *) \"" + s + "\", (ub4) "
           + s.getBytes(System.getProperty("file.encoding")).length);
  }
}
