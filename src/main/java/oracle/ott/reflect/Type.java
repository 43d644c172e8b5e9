package oracle.ott.reflect;

/**
 * The type of a field, an element, a parameter or a result.
 */
public abstract class Type
{
  /**
   * The type's name as the database spells it.
   */
  public abstract String getName();
}
