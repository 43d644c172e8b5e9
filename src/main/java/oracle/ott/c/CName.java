package oracle.ott.c;

import oracle.ott.LangName;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * The C or C++ name of a SQL name: the name it is used by (AS), the name its class is generated
 * under (GENERATE), and the header and C++ files that declare it. A type with no file of its own
 * goes where the type it was first found in goes, else into the default files.
 */
public class CName extends LangName
{
  public CName(String userName, String generatedName, String hfile, SqlType firstParent,
               String cppfile, SqlName sqlName)
  {
    m_userName = userName;
    m_generatedName = generatedName;
    m_hfile = hfile;
    m_firstParent = firstParent;
    m_cppfile = cppfile;
  }

  public static void setDefaultHfile(String hfile)
  {
    m_defaultHfile = hfile;
  }

  public static void setDefaultCPPfile(String cppfile)
  {
    m_defaultCPPfile = cppfile;
  }

  /**
   * The character set of the C compiler: US7ASCII, EBCDIC, or any other name for no conversion.
   */
  public static void setCompCharSet(String charset)
  {
    m_compCharSet = charset;
  }

  public static String getCompCharSet()
  {
    return m_compCharSet;
  }

  /**
   * The extension of a header name that has none (only a dot in its last path component counts).
   */
  public static void setHfileSuffix(String suffix)
  {
    m_hfileSuffix = suffix;
  }

  public static void setCppFileSuffix(String suffix)
  {
    m_cppFileSuffix = suffix;
  }

  public static String getCppFileSuffix()
  {
    return m_cppFileSuffix;
  }

  /**
   * The name that references to the type use.
   */
  public String getUseClass()
  {
    return m_userName;
  }

  /**
   * True when the intype file gave a GENERATE name.
   */
  public boolean generateFound()
  {
    return m_generatedName != null;
  }

  public String getUseHfile()
  {
    if (m_hfile != null)
      return CPublisher.addExt(m_hfile, m_hfileSuffix);
    return (m_firstParent != null) ? m_firstParent.getSqlName().getUseHfile()
                                   : CPublisher.addExt(m_defaultHfile, m_hfileSuffix);
  }

  public String getUseCPPfile()
  {
    if (m_cppfile != null)
      return CPublisher.addExt(m_cppfile, m_cppFileSuffix);
    return (m_firstParent != null) ? m_firstParent.getSqlName().getUseCPPfile()
                                   : CPublisher.addExt(m_defaultCPPfile, m_cppFileSuffix);
  }

  public void setCPPfile(String cppfile)
  {
    m_cppfile = cppfile;
  }

  public SqlType getFirstParent()
  {
    return m_firstParent;
  }

  /**
   * The name the type is declared under: the GENERATE name, else the AS name.
   */
  public String getDeclClass()
  {
    return generateFound() ? m_generatedName : m_userName;
  }

  public String getDeclPackage()
  {
    return "";
  }

  private static String m_defaultHfile;
  private static String m_defaultCPPfile;
  private static String m_compCharSet = "US7ASCII";
  private static String m_hfileSuffix;
  private static String m_cppFileSuffix = ".cpp";

  private String m_userName;
  private String m_generatedName;
  private String m_hfile;
  private SqlType m_firstParent;
  private String m_cppfile;
}
