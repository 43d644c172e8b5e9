package oracle.ott.c;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of a VARRAY type.
 */
public class CArrayWriter extends CWriter
{
  public CArrayWriter(String declClass, SqlType st)
  {
    super(declClass, st);
  }

  public String getHDecl(String userCode)
  {
    return(getComment(getKind() + " " + m_type.getSqlName())
           + "typedef " + getOCIType() + " " + m_declClass + ";\n\n");
  }

  /**
   * The element type, when it is an object or a collection type.
   */
  public Vector getDependencies() throws SQLException, OttException
  {
    Vector deps = new Vector();
    SqlType et = (SqlType) m_type.getComponentType();
    if (et != null && (et.isStruct() || et.isArray() || et.isTable()))
      deps.addElement(et);
    return(deps);
  }

  protected String getKind()
  {
    return("VARRAY type");
  }

  protected String getOCIType()
  {
    return("OCIArray");
  }
}
