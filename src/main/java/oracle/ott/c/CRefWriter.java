package oracle.ott.c;

import java.util.Vector;

import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of the REF type of an object type: the object
 * type's name followed by _ref.
 */
public class CRefWriter extends CWriter
{
  public CRefWriter(String declClass, SqlType st)
  {
    super(declClass, st);
  }

  public String getHDecl(String userCode)
  {
    return(getComment("type REF " + m_type.getSqlName())
           + "typedef OCIRef " + m_declClass + "_ref;\n\n");
  }

  public Vector getDependencies()
  {
    return(new Vector());
  }
}
