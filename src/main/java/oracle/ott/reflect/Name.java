package oracle.ott.reflect;

/**
 * A two-part name: a context (the schema, for SQL names) and a name within it, with one
 * annotation that the naming layer attaches to it.
 */
public class Name
{
  public Name(String context, String name)
  {
    m_context = context;
    m_name = name;
  }

  public Object getAnnotation()
  {
    return m_annotation;
  }

  public void setAnnotation(Object annotation)
  {
    m_annotation = annotation;
  }

  protected String m_context;
  protected String m_name;
  private Object m_annotation;
}
