package oracle.ott.c;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;

/**
 * A <code>CWriter</code> writes the declarations of one type for the
 * header file the type goes in.
 */
public abstract class CWriter
{
  public CWriter(String declClass, SqlType st)
  {
    m_declClass = declClass;
    m_type = st;
  }

  public String getDeclClass()
  {
    return(m_declClass);
  }

  /**
   * The declarations of the type for the header. userCode is the text
   * kept from the type's marker block of the old header (C++ with
   * markers), null when there is none.
   */
  public abstract String getHDecl(String userCode)
    throws SQLException, OttException;

  /**
   * The types whose declarations must come before this one in a header.
   */
  public abstract Vector getDependencies()
    throws SQLException, OttException;

  /**
   * The C comment that heads the declarations of a type, e.g. for
   * "object type SCOTT.PERSON".
   */
  protected String getComment(String what)
  {
    String rule = "/*------------------------------------------------------------*/\n";
    return(rule + "/*  generated declarations for the SQL " + what + " */\n" + rule + "\n");
  }

  protected String m_declClass;
  protected SqlType m_type;
}
