package oracle.ott.c;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttErrorLog;
import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.SqlType;

import sqlj.util.io.UCode_CharStream;

/**
 * A <code>FileWriter</code> is responsible for processing all type
 * definitions that will appear in a single output file.
 */
public abstract class FileWriter 
{
  /**
   * Construct the object!
   */
  public FileWriter(String filename, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    m_filename = filename;
    m_fos = createFileOutputStream(filename, path);
    // Text is encoded with the file.encoding system property.
    m_ow  = new OutputStreamWriter(m_fos, System.getProperty("file.encoding"));
  }

  /**
   * Construct the object! In C++ mode with markers in use, the existing
   * header file (whatfile 1) or C++ source file (whatfile 2) is parsed
   * before it is overwritten. m_code, m_usemarker and m_unicode need to
   * be set beforehand.
   */
  public FileWriter(String filename, File path, String encoding,
                    boolean ish, int whatfile)
    throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    // only parse when in C++ mode and markers are in use
    if (m_code == 4 && m_usemarker) 
    {
      // The existing file has to be parsed here, before createFileOutputStream below truncates it.
      boolean foundError = false;
  
      // initialize the value of ishparse
      ishparse = ish;
      iscppparse = ish;

      // get the file's character set and read in the H file or CPP file
      //
      OttCharacterSet ottcs = OttCharacterSet.getOttCharSet();    
      // if ISH file and marker is true
      if (ish && whatfile == 1)
      {
        try
        {
          String fn = path.getPath();
          // OttCharacterSet.setOttCharSet must have been called beforehand.
          m_parser = new HParser(new UCode_CharStream(new StringReader(ottcs.getInputStr(fn)), new OttErrorLog()));
          m_parser.initParser(filename);
          m_parser.root();
        }
        catch(FileNotFoundException e) 
        {
          // A missing file is not an error, so a first generation proceeds without markers.
          System.out.println("File " + path + " not found.");
        } 
        catch(ParseException e) 
        {
          System.out.println(((OTTMessages)Messages.getMessages()).parseExcp(filename));
          Messages.getMessages().printLocError(e.getMessage()); 
          foundError = true;
        }
        catch(OttMarkerException e)
        {
          foundError = true;
        }
        catch(TokenMgrError e)
        {
          System.out.println(((OTTMessages)Messages.getMessages()).parseExcp(filename));
          Messages.getMessages().printLocError(e.getMessage()); 
          foundError = true;
        }
        catch(Exception e)
        {
          // Other exceptions are reported but do not stop the file from being opened.
          Messages.getMessages().printLocError(path + ": " + e.getMessage());
        }
        // Parse and marker errors throw before the output stream is opened, which leaves the
        // existing file untouched.
        if (foundError)
          throw new OttMarkerException();
      }
      // if cpp file and marker is true
      else if (ish && whatfile == 2)
      {
        try
        {
          m_cpp_parser = new CPPParser(new UCode_CharStream(new StringReader(ottcs.getInputStr(path.getPath())), new OttErrorLog()));
          m_cpp_parser.initParser(filename, m_unicode);
          m_cpp_parser.root();
        }
        catch(FileNotFoundException e) 
        {
          System.out.println("File " + path + " not found.");
        } 
        catch(ParseException e) 
        {
          System.out.println(((OTTMessages)Messages.getMessages()).parseExcp(filename));
          Messages.getMessages().printLocError(e.getMessage()); 
          foundError = true;
        }
        catch(TokenMgrError e) 
        {
          System.out.println(((OTTMessages)Messages.getMessages()).parseExcp(filename));
          Messages.getMessages().printLocError(e.getMessage()); 
          foundError = true;
        }
        catch(OttMarkerException e)
        {
          foundError = true;
        }
        catch(Exception e)
        {
          Messages.getMessages().printLocError(path + ": " + e.getMessage());
        }
        if (foundError)
        {
          throw new OttMarkerException();
        }
      }
    }
    // Without markers, or for any other whatfile, the file is simply opened for output.
    m_filename = filename;
    m_fos = createFileOutputStream(filename, path);
    m_ow  = new OutputStreamWriter(m_fos,  System.getProperty("file.encoding"));
  }

  /**
   * Set the code flag
   */
  public static void setCode(int code)
  {
    m_code = code;
  }

  /**
   * Set the m_usemarker flag 
   */
  public static void setUseMarker(boolean usemarker)
  {
    m_usemarker = usemarker;
  }

  /**
   * Set the Unicode flag 
   */
  public static void setUnicode(int unicode)
  {
     m_unicode = unicode;
  }

  /**
   * Create the output file. 
   */
  public FileOutputStream createFileOutputStream(String filename, File path)
  throws OttException
  {
    try
    {
      // Missing parent directories are created. A name without a directory part is written to the
      // working directory.
      String parentname = path.getParent();
      if (parentname != null)
      {
        File parent = new File(parentname);
        parent.mkdirs();
      }
      return new FileOutputStream(path);
    }
    catch(Exception e)
    {
      // Any failure, whether creating directories or opening the file, becomes one cannot-open
      // message, and the original cause is dropped.
      throw new OttException(((OTTMessages)Messages.getMessages()).cantOpenForOutput(filename));
    }
  }
  
  /** 
   * Return a String to be printed before any type statements.
   */
  public abstract String getPreStatements();
  
  /**
   * Write out the statements for the types in this file.
   */
  public abstract void writeTypeStatements() 
    throws IOException, OttException, SQLException;
    
  /**
   * Write out the statements to be printed at the end of a file.
   */
  public abstract void finishFile() throws IOException;


  /**
   * Write all the statements for this file.
   */
  public void writeFile() 
    throws IOException, OttException, SQLException
  {
    // The order is fixed: pre-statements, then type statements, then finishFile.
    writeToFile(getPreStatements()); 

    writeTypeStatements();
    
    finishFile();
  }

  /**
   * Cuts at the first dot: "types.v1.h" gives "types".
   */
  public static String removeExt(String hfname)
  {
    int idx = hfname.indexOf(".");
    if (idx >= 0) hfname = hfname.substring(0, idx);
    return(hfname);
  }
  
  public String getInitFuncName()
  {
    String funcname = CPublisher.getInitFunc();
    String initfile = CPublisher.getInitFile();
    // An explicit function name wins. Otherwise the init file name is used without its extension.
    return((funcname == null) ? removeExt(initfile) : funcname);
  }

  public String getMapFuncName()
  {
    String funcname = CPublisher.getMapFunc();
    String filename = CPublisher.getMapFile();
    return((funcname == null) ? removeExt(filename) : funcname);
  }

  public String getOCIInclude() 
  {
    // The guard name is derived from the header name, for example "occi" gives OCCI_ORACLE.
    String ocifile = (m_code == 4) ? "occi" : "oci";
    return(
                "\n" +
                "#ifndef " + ocifile.toUpperCase() + "_ORACLE\n" +
                "# include <" + ocifile + ".h>\n" + 
                "#endif\n" + 
                "\n");
  }
  
  protected void closeFile()
    throws IOException
  {
    m_ow.close();
    // The writer is closed before the stream so its buffered characters are flushed first.
    m_fos.close();
  }

  /** 
   * Build the include directives for the header files of the given
   * types, each header file included only once.
   * @param vtypes the types whose header files are to be included.
   */
  protected String getIncludeFiles(VectorIterator vtypes)
  {
    // Each header is included once, in order of first appearance.
    String temp = "";
    Vector includeFiles = new Vector();
    
    while (vtypes.hasNext())
    {
      SqlType st = (SqlType) vtypes.next();
      String ifile 
        = st.getSqlName().getUseHfile();
      if (!includeFiles.contains(ifile))
      {
        temp = temp + getInclude(st.getSqlName().getUseHfile());
        includeFiles.addElement(ifile);
      }
    }
    
    return(temp);
  }

  public String getInclude(String fname) 
  {
    return(
      "#ifndef " + removeExt(fname).toUpperCase() + "_ORACLE\n" +
      "# include \"" + fname + "\"\n" +
      "#endif\n" +
      "\n");
  }

  protected String getFileDefine()
  {
    // "mytypes.h" gives MYTYPES_ORACLE. This matches the guard tested by getInclude, so a repeated
    // include is skipped.
    String fn = removeExt(m_filename).toUpperCase();
    return(
      "#ifndef " + fn + "_ORACLE\n" +
      "# define " + fn + "_ORACLE\n");
  }

  protected void writeToFile(String stmt)
  {
    try
    {
      m_ow.write(stmt);
    }
    catch (Exception ex)
    {
      // Write errors are reported, not thrown, and writing continues.
      Publisher.getPublisher().handleException(ex);
    }
  }

  /**
   * These static flags are shared by all writers and are set by CPublisher before any writer is
   * built.
   */
  public static int m_code;
  public static boolean m_usemarker;
  protected String m_filename;
  protected FileOutputStream m_fos;
  protected OutputStreamWriter m_ow;
  protected HParser  m_parser;        // the H file parser, only used with markers
  protected boolean  ishparse;
  protected CPPParser m_cpp_parser;   // the CPP file parser, only used with markers
  protected boolean   iscppparse;
  public static int m_unicode;      // unicode flag
}
