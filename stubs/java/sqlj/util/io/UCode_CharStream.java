/*
 * Stand-in for the maker's translator: the character stream the generated parsers read. It is a
 * Reader over the given text that tells its error log of a failed read.
 */
package sqlj.util.io;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

public class UCode_CharStream extends FilterReader
{
  private final ErrorLog m_log;
  private boolean m_eof;

  public UCode_CharStream(Reader in, ErrorLog log)
  {
    super(in);
    m_log = log;
  }

  /**
   * After the end of the text it keeps answering -1, even once a reader has closed it.
   */
  public int read(char[] buf, int off, int len) throws IOException
  {
    if (m_eof)
      return -1;
    try
    {
      int n = super.read(buf, off, len);
      m_eof = (n < 0);
      return n;
    }
    catch (IOException e)
    {
      m_log.addEntry(e.getMessage());
      throw e;
    }
  }
}
