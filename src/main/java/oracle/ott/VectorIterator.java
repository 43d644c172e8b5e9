package oracle.ott;

import java.util.Vector;

/**
 * Walks a Vector by index, so elements added to its end while walking are still reached.
 */
public class VectorIterator
{
  private Vector m_vector;
  private int m_next = 0;

  public VectorIterator(Vector v)
  {
    m_vector = v;
  }

  public boolean hasNext()
  {
    return m_next < m_vector.size();
  }

  public Object next()
  {
    return m_vector.elementAt(m_next++);
  }
}
