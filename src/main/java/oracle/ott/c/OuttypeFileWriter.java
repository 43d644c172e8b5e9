package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.Accessor;
import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Writes the outtype file: the CASE, then a TYPE specification for each
 * generated type with the names, version and files it was given. It
 * reads back as an intype file that gives the same declarations.
 */
public class OuttypeFileWriter extends FileWriter
{
  public OuttypeFileWriter(String name, File path, int schemaNames, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(name, path, encoding);
    m_schemaNames = schemaNames;
  }

  public String getPreStatements()
  {
    int c = SqlName.getCase();
    return("CASE = " + ((c == 2) ? "UPPER" : (c == 3) ? "LOWER" : (c == 5) ? "OPPOSITE" : "SAME")
           + "\n\n");
  }

  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  {
    Accessor acc = (m_code == 4) ? new CPPFieldAccessor() : new FieldAccessor();
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (st.isRef())
        continue;
      SqlName sn = st.getSqlName();
      String type = quote(sn.getTypeName());
      if (!sn.getFullTypeName(m_schemaNames).equals(sn.getTypeName()))
        type = quote(sn.getSchemaName()) + "." + type;
      String text = "TYPE " + type + (sn.generateFound() ? " GENERATE " + sn.getDeclClass() : "")
                    + " AS " + sn.getUseClass() + "\n"
                    + "  VERSION = \"" + st.getVersion() + "\"\n";
      if (sn.getUseHfile() != null)
        text += "  HFILE = " + sn.getUseHfile() + "\n";
      if (m_code == 4 && sn.getUseCPPfile() != null)
        text += "  CPPFILE = " + sn.getUseCPPfile() + "\n";
      Field[] fields = st.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        text += ((i == 0) ? "  TRANSLATE " : ",\n            ")
                + quote(fields[i].getName()) + " AS " + acc.getMemberName(st, fields[i]);
      }
      writeToFile(text + ((fields.length > 0) ? "\n\n" : "\n"));
    }
  }

  public void finishFile() throws IOException
  {
    closeFile();
  }

  /**
   * A SQL name, in double quotes when reading it unquoted would change it.
   */
  private static String quote(String name)
  {
    return(name.matches("[A-Z0-9_$#]+") ? name : "\"" + name + "\"");
  }

  private int m_schemaNames;
}
