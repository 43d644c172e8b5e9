package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C++ map file: the mapfunc function, which puts the readSQL and writeSQL of every
 * generated class into the environment's oracle::occi::Map under its type's SQL name.
 */
public class MapFileWriter extends FileWriter
{
  public MapFileWriter(String name, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(name, path, encoding);
    // the map header is written beside this file
    m_hfile = removeExt(path.getName()) + ".h";
  }

  public String getPreStatements()
  {
    return getInclude(m_hfile)
      + "void " + getMapFuncName() + "(oracle::occi::Environment* envOCCI_)\n"
      + "{\n"
      + "  oracle::occi::Map *mapOCCI_ = envOCCI_->getMap();\n";
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (CPublisher.getTypeWriter(st) == null)
        continue;
      String c = st.getSqlName().getUseClass();
      writeToFile("  mapOCCI_->put(" + st.getSqlName().toQuotedString(false) + ", &" + c
                  + "::readSQL, &" + c + "::writeSQL);\n");
    }
  }

  public void finishFile() throws IOException
  {
    writeToFile("}\n");
    closeFile();
  }

  private String m_hfile;
}
