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
 * An <code>HFilesWriter</code> writes one header file: the declarations
 * of the types that go in it, each after those it depends on, with the
 * includes of the other headers they need. In C++ with markers, the user
 * code of the old header is put back in its place.
 */
public class HFilesWriter extends FileWriter
{
  public HFilesWriter(String name, File path, String encoding, Vector types)
    throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    super(name, path, encoding, true, 1);
    m_types = types;
  }

  /**
   * With verbose on, the name of each type is printed as it is written.
   */
  public static void setVerbose(boolean verbose)
  {
    m_verbose = verbose;
  }

  /**
   * Creates one writer per header file of the types that have a type
   * writer, in the order the types were found. A header whose old user
   * code cannot be kept is left untouched; its error has been printed.
   */
  public static void createFilesWriters(String encoding)
    throws UnsupportedEncodingException, OttException
  {
    Vector names = new Vector();
    Hashtable types = new Hashtable();
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      SqlType st = (SqlType) v.next();
      if (CPublisher.getTypeWriter(st) == null)
        continue;
      String hfile = st.getSqlName().getUseHfile();
      if (!names.contains(hfile))
      {
        names.addElement(hfile);
        types.put(hfile, new Vector());
      }
      ((Vector) types.get(hfile)).addElement(st);
    }
    for (int i = 0; i < names.size(); i++)
    {
      String hfile = (String) names.elementAt(i);
      File path = new File(Publisher.getPublisher().getDirectory(), hfile);
      try
      {
        m_hfiles.addElement(new HFilesWriter(hfile, path, encoding, (Vector) types.get(hfile)));
      }
      catch (OttMarkerException e)
      {
      }
    }
  }

  public static VectorIterator userHFiles()
  {
    return(new VectorIterator(m_hfiles));
  }

  public static void removeHFiles()
  {
    m_hfiles.removeAllElements();
  }

  public String getPreStatements()
  {
    return(getFileDefine() + getOCIInclude());
  }

  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  {
    boolean cpp = (m_code == 4);
    Vector others = new Vector();
    String classes = "";
    for (int i = 0; i < m_types.size(); i++)
    {
      CWriter w = CPublisher.getTypeWriter((SqlType) m_types.elementAt(i));
      classes += "class " + w.getDeclClass() + ";\n";
      Vector deps = w.getDependencies();
      for (int j = 0; j < deps.size(); j++)
      {
        SqlType dep = (SqlType) deps.elementAt(j);
        if (!m_types.contains(dep) && CPublisher.getTypeWriter(dep) != null)
          others.addElement(dep);
      }
    }
    writeToFile(getIncludeFiles(new VectorIterator(others)));

    if (cpp && m_usemarker)
    {
      String kept = (m_parser == null) ? null : m_parser.getUserCode("");
      writeToFile("#ifndef OTT_USERCODE_START\n# define OTT_USERCODE_START\n#endif\n\n"
                  + "#ifndef OTT_USERCODE_END\n# define OTT_USERCODE_END\n#endif\n\n"
                  + "OTT_USERCODE_START" + ((kept == null) ? "\n" : kept)
                  + "OTT_USERCODE_END\n\n");
    }
    if (cpp)
      writeToFile(classes);

    Vector done = new Vector();
    for (int i = 0; i < m_types.size(); i++)
    {
      writeType((SqlType) m_types.elementAt(i), done);
    }
  }

  /**
   * Writes the declarations of st after those of the types of this
   * header it depends on that are not written yet.
   */
  private void writeType(SqlType st, Vector done)
    throws OttException, SQLException
  {
    if (done.contains(st))
      return;
    done.addElement(st);
    CWriter w = CPublisher.getTypeWriter(st);
    Vector deps = w.getDependencies();
    for (int j = 0; j < deps.size(); j++)
    {
      if (m_types.contains(deps.elementAt(j)))
        writeType((SqlType) deps.elementAt(j), done);
    }
    // A REF type shares its object type's name, which is printed once.
    if (m_verbose && !st.isRef())
      System.out.println(st.getSqlName());
    String kept = (m_parser == null) ? null : m_parser.getUserCode(w.getDeclClass());
    writeToFile(w.getHDecl(kept));
  }

  public void finishFile() throws IOException
  {
    writeToFile("#endif\n");
    closeFile();
  }

  private static boolean m_verbose;
  private static Vector m_hfiles = new Vector();
  private Vector m_types;
}
