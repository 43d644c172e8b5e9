package oracle.ott.java;

import oracle.ott.LangName;

/**
 * The Java name of a SQL name: a class in a package.
 */
public class JavaName extends LangName
{
  public JavaName(String packageName, String userName, String generatedName)
  {
    m_package = (packageName == null) ? "" : packageName;
    m_userName = userName;
    m_generatedName = generatedName;
  }

  /**
   * The class name to use from code in currPackage: qualified when it lies in another package.
   */
  public String getUseClass(String currPackage)
  {
    return (m_package.equals("") || m_package.equals(currPackage))
           ? m_userName : m_package + "." + m_userName;
  }

  public String getUsePackage()
  {
    return m_package;
  }

  public String getDeclClass()
  {
    return (m_generatedName == null) ? m_userName : m_generatedName;
  }

  public String getDeclPackage()
  {
    return m_package;
  }

  private String m_package;
  private String m_userName;
  private String m_generatedName;
}
