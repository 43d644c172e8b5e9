/*
 * Builds the header text for an object type as two parallel structs, one for the values and one
 * for the null indicators. Member names come from the Accessor and member types from CMap.
 * getDependencies lists the supertype and each object, VARRAY or table attribute type once.
 */
package oracle.ott.c;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C struct of an object type and the struct of its null
 * indicators, each with its typedef. A subtype's structs begin with
 * those of its supertype.
 */
public class CObjectWriter extends CWriter
{
  public CObjectWriter(String declClass, SqlType st, Map map, Accessor acc)
  {
    super(declClass, st);
    // The map must be a CMap because getIndType exists only there; any other Map fails here with a
    // ClassCastException.
    m_map = (CMap) map;
    m_acc = acc;
  }

  public String getHDecl(String userCode) throws SQLException, OttException
  {
    SqlType sup = m_type.getSupertype();
    Field[] fields = m_type.getDeclaredFields();
    String decl = getComment("object type " + m_type.getSqlName())
                  + "struct " + m_declClass + "\n{\n";
    String ind = "struct " + m_declClass + "_ind\n{\n";
    // A subtype embeds both supertype structs as _super; only a root type gets the _atomic
    // indicator, which stands for the whole object.
    if (sup != null)
    {
      String superClass = sup.getSqlName().getDeclClass();
      decl += "   struct " + superClass + " _super;\n";
      ind += "   struct " + superClass + "_ind _super;\n";
    }
    else
    {
      ind += "   OCIInd _atomic;\n";
    }
    for (int i = 0; i < fields.length; i++)
    {
      // Both structs use the same member name, so each value lines up with its indicator.
      String member = m_acc.getMemberName(m_type, fields[i]);
      decl += "   " + m_map.getDeclType(fields[i].getType()) + " " + member + ";\n";
      ind += "   " + m_map.getIndType(fields[i].getType()) + " " + member + ";\n";
    }
    return(decl + "};\ntypedef struct " + m_declClass + " " + m_declClass + ";\n\n"
           + ind + "};\ntypedef struct " + m_declClass + "_ind " + m_declClass + "_ind;\n\n");
  }

  /**
   * The supertype, and the object and collection types of the attributes.
   */
  public Vector getDependencies() throws SQLException, OttException
  {
    Vector deps = new Vector();
    if (m_type.getSupertype() != null)
      deps.addElement(m_type.getSupertype());
    Field[] fields = m_type.getDeclaredFields();
    for (int i = 0; i < fields.length; i++)
    {
      SqlType ft = (SqlType) fields[i].getType();
      // Only object and collection types count, and contains drops repeats, such as two attributes
      // of the same type.
      if ((ft.isStruct() || ft.isArray() || ft.isTable()) && !deps.contains(ft))
        deps.addElement(ft);
    }
    return(deps);
  }

  private CMap m_map;
  private Accessor m_acc;
}
