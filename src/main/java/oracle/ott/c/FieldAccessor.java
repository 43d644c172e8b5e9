package oracle.ott.c;

import oracle.ott.Accessor;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Names the C members of the attributes of a type.
 */
public class FieldAccessor implements Accessor
{
  public FieldAccessor()
  {
  }

  public String getMemberName(SqlType st, Field f)
  {
    String name = st.getTranslation(f.getName());
    if (name == null)
    {
      name = SqlName.sqlIdToCId(f.getName(), st.getSqlName(), false, -1, -1, true);
      // Kept as the attribute's translation, so that a name needing change is reported once.
      st.setTranslation(f.getName(), name);
    }
    return(name);
  }
}
