/*
 * Stand-in for the maker's JDBC driver: a database character set, known by the database's id,
 * mapped onto a java.nio charset. It also backs the NLS_CHARSET_ID function of the stand-in
 * database (stubs/dictionary.sql).
 */
package oracle.sql;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharacterSet
{
  private static final String[] NAMES =
    { "US7ASCII", "WE8ISO8859P1", "WE8MSWIN1252", "UTF8", "AL32UTF8", "AL16UTF16" };
  private static final int[] IDS = { 1, 31, 178, 871, 873, 2000 };
  private static final Charset[] CHARSETS =
    { StandardCharsets.US_ASCII, StandardCharsets.ISO_8859_1, Charset.forName("windows-1252"),
      StandardCharsets.UTF_8, StandardCharsets.UTF_8, StandardCharsets.UTF_16BE };

  private final Charset m_charset;

  private CharacterSet(Charset charset)
  {
    m_charset = charset;
  }

  /**
   * The character set with the database id; an IllegalArgumentException for an id it does not
   * know.
   */
  public static CharacterSet make(int id)
  {
    for (int i = 0; i < IDS.length; i++)
    {
      if (IDS[i] == id)
        return new CharacterSet(CHARSETS[i]);
    }
    throw new IllegalArgumentException("unknown character set id " + id);
  }

  /**
   * Decodes len bytes from off; bytes that do not map become the replacement character.
   */
  public String toStringWithReplacement(byte[] bytes, int off, int len)
  {
    return new String(bytes, off, len, m_charset);
  }

  /**
   * Encodes the string; characters that do not map become the charset's replacement byte.
   */
  public byte[] convertWithReplacement(String str)
  {
    return str.getBytes(m_charset);
  }

  /**
   * NLS_CHARSET_ID(name): the id of the named character set, NULL for a name it does not know.
   */
  public static Integer nlsCharsetId(String name)
  {
    for (int i = 0; i < NAMES.length; i++)
    {
      if (NAMES[i].equalsIgnoreCase(name))
        return Integer.valueOf(IDS[i]);
    }
    return null;
  }
}
