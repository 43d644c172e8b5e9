package oracle.ott;

import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlType;

/**
 * Names the host-language members through which the attributes of a type are reached.
 */
public interface Accessor
{
  /**
   * The member name of attribute f of type st: the TRANSLATE name the intype file gave it, else
   * the attribute's name made a host-language identifier.
   */
  String getMemberName(SqlType st, Field f);
}
