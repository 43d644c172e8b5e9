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

  public UCode_CharStream(Reader in, ErrorLog log)
  {
    super(in);
    m_log = log;
  }

  public int read(char[] buf, int off, int len) throws IOException
  {
    try
    {
      return super.read(buf, off, len);
    }
    catch (IOException e)
    {
      m_log.addEntry(e.getMessage());
      throw e;
    }
  }
}
