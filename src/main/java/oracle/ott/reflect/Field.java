/*
 * Holds an attribute's name and type as given to the constructor; nothing changes them afterwards.
 */
package oracle.ott.reflect;

/**
 * An attribute of an object type.
 */
public class Field
{
  public Field(String name, Type type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public Type getType()
  {
    return m_type;
  }

  private String m_name;
  private Type m_type;
}
