package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

/**
 * Writes one C++ file: the method bodies of the classes whose types go into it (cppfile, or
 * CPPFILE in the intype file). With markers, the user code of the old file is kept in its
 * blocks: one after the includes, one after the functions of each class.
 */
public class CPPFilesWriter extends FileWriter
{
  public CPPFilesWriter(String name, File path, String encoding)
    throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    super(name, path, encoding, true, 2);
  }

  /**
   * Creates a writer for each C++ file that the generated classes go into. A file whose old user
   * code cannot be kept is left untouched; its error has been printed.
   */
  public static void createFilesWriters(String encoding)
    throws UnsupportedEncodingException, OttException
  {
    Hashtable byName = new Hashtable();
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (CPublisher.getTypeWriter(st) == null)
        continue;
      String name = st.getSqlName().getUseCPPfile();
      Object fw = byName.get(name);
      if (fw == null)
      {
        try
        {
          fw = new CPPFilesWriter(name, new File(Publisher.getPublisher().getDirectory(), name),
                                  encoding);
          m_cppFiles.addElement(fw);
        }
        catch (OttMarkerException e)
        {
          fw = e;
        }
        byName.put(name, fw);
      }
      if (fw instanceof CPPFilesWriter)
        ((CPPFilesWriter) fw).m_types.addElement(st);
    }
  }

  public static VectorIterator userCPPFiles()
  {
    return new VectorIterator(m_cppFiles);
  }

  public static void removeCPPFiles()
  {
    m_cppFiles.removeAllElements();
  }

  /**
   * The includes of the headers of this file's types, then the file-level marker block.
   */
  public String getPreStatements()
  {
    String pre = getIncludeFiles(new VectorIterator(m_types));
    if (m_usemarker)
      pre += CPPObjectWriter.userCodeBlock(getUserCode(""));
    return pre;
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    VectorIterator v = new VectorIterator(m_types);
    while (v.hasNext())
    {
      CPPObjectWriter w = (CPPObjectWriter) CPublisher.getTypeWriter((SqlType) v.next());
      writeToFile(w.getCPPBody());
      if (m_usemarker)
        writeToFile("\n" + CPPObjectWriter.userCodeBlock(getUserCode(w.getDeclClass())));
    }
  }

  public void finishFile() throws IOException
  {
    closeFile();
  }

  /**
   * The user code the old file held at this place, null for a new file.
   */
  private String getUserCode(String place)
  {
    return (m_cpp_parser == null) ? null : m_cpp_parser.getUserCode(place);
  }

  private static Vector m_cppFiles = new Vector();
  private Vector m_types = new Vector();
}
