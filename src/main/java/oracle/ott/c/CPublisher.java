/*
 * Turns the user SQL types into C or C++ output files, with code 4 choosing the C++ path
 * throughout. publish sets up the type mapping, builds one writer per user type into a static
 * table keyed by that type, then writes the header files, the C++ source files in C++ mode, and
 * the optional init, map, outtype and errtype files. Other classes reach this state through static
 * members: writers through getTypeWriter, and FileWriter through the init and map names. A failure
 * on one type is reported and the loop goes on, while a failure in file writing skips the
 * remaining files of that block.
 */
package oracle.ott.c;

import java.io.File;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.SqlType;

/**
 * The <code>CPublisher</code> determines what lower level
 * writer objects should be created to process each type,
 * keeps track of the writer associated with each type and
 * has the header, source and auxiliary output files written.
 */
public class CPublisher extends Publisher
{
  private String  m_outtype;
  private String  m_errtype;
  private String  m_intype;
  private int     m_schemaNames;
  /**
   * Static so FileWriter.getInitFuncName can read it through getInitFunc; each new CPublisher
   * overwrites it, and so do the static setters.
   */
  private static String  m_initfunc;
  private static String  m_initfile;
  /**
   * 4 selects C++ writers, the C++ field accessor, the C++ source files and the map files; any
   * other value takes the C path.
   */
  private int     m_code;
  private static String  m_mapfile;
  private static String  m_mapfunc;
  private int     m_unicode;
  private int     m_attrAccess;
  private boolean m_usemarker;
    
  /**
   * Creates a Publisher object
   */
  public CPublisher(boolean transitive, int defaultCase, int mapping,
            int methods, int targetLanguage, String directory,
            int schemaNames, int code, String inputfile, 
            String defaultHfile, String outtype, String errtype,
            String initfile, String initfuncname, String cppfile,
            String mapfile, String mapfunc, int unicode,
            int access, String cppfilesfx, String compcharset,
            String encoding, boolean usemarker)
      throws SQLException, OttException
  {
    super(transitive, defaultCase, mapping, methods, targetLanguage, directory, encoding);
    m_extension = "h";
    m_intype = inputfile;
    CName.setDefaultHfile(defaultHfile);
    // Uses m_extension, which is set just above, so the header suffix becomes ".h".
    CName.setHfileSuffix("." + m_extension);
    CName.setCompCharSet(compcharset);
    CName.setCppFileSuffix(cppfilesfx);
    m_outtype = outtype;
    m_errtype = errtype;
    m_initfile = initfile;
    m_initfunc = initfuncname;
    m_schemaNames = schemaNames;
    m_code = code;
    CName.setDefaultCPPfile(cppfile);
    m_mapfile = mapfile;
    m_mapfunc = mapfunc;
    m_unicode = unicode;
    m_attrAccess = access;
    m_usemarker = usemarker;
  }

  /**
   * Tells the publisher to start creating C header files and type
   * definition files from the types it knows about.
   */
  public String[] publish(boolean verbose)
  {
    // Registering this instance lets FileWriter.writeToFile pass its write errors back to
    // handleException through Publisher.getPublisher().
    setPublisher(this);
    
    if (m_mapping == 32)
    {
      CMap.mapInit(m_mapping);
    }
    else
    {
      CppMap.mapInit(m_mapping, m_unicode);
    }

    // An empty type set is only reported; publishing still goes on and writes whatever files
    // follow.
    if (SqlType.noUserTypes())
    {
      OTTMessages emessages = (OTTMessages) Messages.getMessages();
      if (m_intype == null)
      {
        emessages.printError(emessages.noTypesInSchema());            
      }
      else if (m_noTypesParsed)
      {
        emessages.printError(emessages.noType());
      }
    }

    if (m_code == 4)
    {
      CPPObjectWriter.setAttrAccess(m_attrAccess);
      CPPObjectWriter.setUnicode(m_unicode);
    }

    // One accessor is shared by every object writer built in the loop below.
    Accessor acc = (m_code == 4) ? new CPPFieldAccessor() : new FieldAccessor();

    //  For each Type encountered ...
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext()) 
    {
      // The try sits inside the loop so that a bad type is reported and the remaining types are
      // still processed.
      try {
        SqlType st = (SqlType)v.next();
        String declClass = st.getSqlName().getDeclClass(); 
        if (st == null) continue;
        
        CWriter writer = null;
        // A map is built for every type, but only the object writers receive it.
        Map map = (m_code == 4) ? new CppMap(st) : new CMap(st);
        
        if (m_code != 4)
        {
              //  ... create a CWriter object for it, depending on its type ...
          if (st.isArray()) 
          {
            writer = new CArrayWriter(declClass,st);
          }
          else if (st.isTable()) 
          {
            writer = new CTableWriter(declClass,st);
          }
          else if (st.isRef())
          {
            writer = new CRefWriter(declClass, st);
          }
          else 
          {
            writer = new CObjectWriter(declClass,st, map,acc);
          }
        }
        else
        {
          // In C++ mode only struct types get a writer, so getTypeWriter returns null for arrays,
          // tables and refs there.
          if (st.isStruct()) 
            writer = new CPPObjectWriter(declClass,st,map,acc);
        }

        if (writer != null) m_Writers.put(st,writer);
      } catch (Exception ex) {
        handleException(ex);
      }
    }
    // These statics must be set before any FileWriter is constructed, because the marker-parsing
    // constructor reads m_code, m_usemarker and m_unicode.
    FileWriter.setCode(m_code);
    FileWriter.setUseMarker(m_usemarker);
    FileWriter.setUnicode(m_unicode);
    try 
    {
      //create h file writer information first
      HFilesWriter.setVerbose(verbose);
      HFilesWriter.createFilesWriters(m_encoding);

      //  To each Header file ...
      VectorIterator vfiles = HFilesWriter.userHFiles();
      while (vfiles.hasNext())
      {
          //  ... write out the Header file.
          HFilesWriter hf = (HFilesWriter)vfiles.next();
          hf.writeFile();
      }
      // Clears the header writer list once every header file has been written.
      HFilesWriter.removeHFiles();

      //create CPP file writer information first
      if (m_code == 4)
      {
        CPPFilesWriter.createFilesWriters(m_encoding);
      
        VectorIterator vcppfiles = CPPFilesWriter.userCPPFiles();
        while (vcppfiles.hasNext())
        {
          CPPFilesWriter cf = (CPPFilesWriter)vcppfiles.next();
          cf.writeFile();
        }
        CPPFilesWriter.removeCPPFiles();
      }

      if ((m_code != 4) && (m_initfile != null) )
      {
        // For example, an init file named "myinit" is written as "myinit.c".
        String itf = addExt(m_initfile, ".c");
        File path = new File(itf);
        InitFileWriter initf = new InitFileWriter(itf, path, m_encoding);
        initf.writeFile();
      }

      if ((m_code == 4) && (m_mapfile != null) )
      {
        String mf = addExt(m_mapfile, CName.getCppFileSuffix());
        File path = new File(mf);
        MapFileWriter mapf = new MapFileWriter(mf, path, m_encoding);
        mapf.writeFile();

        // removeExt cuts at the first dot, so a map file "mymap.cpp" also gets the header
        // "mymap.h".
        String mhf = FileWriter.removeExt(m_mapfile) + ".h";
        File hpath = new File(mhf);
        MapHFileWriter maphf = new MapHFileWriter(mhf, hpath, m_encoding);
        maphf.writeFile();
      }          

      if (m_outtype != null)
      {
        String ot = addExt(m_outtype, ".typ");
        File path = new File(ot);
        OuttypeFileWriter of = new OuttypeFileWriter(ot, path, m_schemaNames, m_encoding);
        of.writeFile();
      }
    }
    catch(Exception ex) 
    {
        // After a failure here the errtype file below is still attempted.
        handleException(ex);
    }

    writeErrtype(m_errtype, m_intype, m_encoding);

    return finishPublishing();
  }

  /**
   * Writes the .tls file only when a name was given, and reports its own errors so that the caller
   * can go on.
   */
  public void writeErrtype(String errtype, String intype, String encoding)
  {
    if (errtype != null)
    {
      try
      {
        String et = addExt(errtype, ".tls");
        File path = new File(et);
        ErrtypeFileWriter ef = new ErrtypeFileWriter(et, path, intype, encoding);
        ef.writeFile();
      }
      catch(Exception ex)
      {
        handleException(ex);
      }
    }
  }

  /**
   * When an exception is caught by the top-level object it 
   * is handed to the message object for formatting and display.
   */
  public void handleException(Exception ex)
  {
    Messages.getMessages().handleException(ex);
  }
  
  /**
   * Only a dot in the last path component counts. "out/types" with ".typ" becomes
   * "out/types.typ", and so does "my.dir/types". A null name stays null.
   */
  static String addExt(String fname, String ext) 
  {
    if (fname == null) return(null);

    int dotPos = new File(fname).getName().indexOf('.');
    if (dotPos >= 0) return(fname);

    return(fname + ext);
  }
  
  /**
   * Returns null for any type that got no writer during publish.
   */
  public static CWriter getTypeWriter(SqlType st)
  {
    return((CWriter)m_Writers.get(st));
  }
    
  public static String getInitFunc()
  {
    return(m_initfunc);
  }

  public static String getInitFile()
  {
    return(m_initfile);
  }

  public static void setInitFunc(String funcname)
  {
    m_initfunc = funcname;
  }

  public static void setInitFile(String fname)
  {
    m_initfile = fname;
  }
    
  public static String getMapFunc()
  {
    return(m_mapfunc);
  }

  public static String getMapFile()
  {
    return(m_mapfile);
  }

  public static void setMapFunc(String funcname)
  {
    m_mapfunc = funcname;
  }

  public static void setMapFile(String fname)
  {
    m_mapfile = fname;
  }


  /**
   * Static and never cleared here, so writers stay keyed by SqlType across calls.
   */
  private static Hashtable m_Writers = new Hashtable();
}
