package oracle.ott.c;

import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of a nested table type.
 */
public class CTableWriter extends CArrayWriter
{
  public CTableWriter(String declClass, SqlType st)
  {
    super(declClass, st);
  }

  protected String getKind()
  {
    return("nested table type");
  }

  protected String getOCIType()
  {
    return("OCITable");
  }
}
