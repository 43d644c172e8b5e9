package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

/**
 * Writes the header of the C++ map file: it includes the headers of the generated classes and
 * declares the mapfunc function.
 */
public class MapHFileWriter extends FileWriter
{
  public MapHFileWriter(String name, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    // the guard is made from the file's own name, without its folder
    super(path.getName(), path, encoding);
  }

  public String getPreStatements()
  {
    return getFileDefine() + getOCIInclude();
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    Vector types = new Vector();
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (CPublisher.getTypeWriter(st) != null)
        types.addElement(st);
    }
    writeToFile(getIncludeFiles(new VectorIterator(types))
                + "void " + getMapFuncName() + "(oracle::occi::Environment* envOCCI_);\n\n");
  }

  public void finishFile() throws IOException
  {
    writeToFile("#endif\n");
    closeFile();
  }
}
