package oracle.ott.c;

import java.nio.charset.Charset;
import java.text.Normalizer;

/**
 * Converts names to the character set of the C compiler before they are made C identifiers.
 */
public class Conversion
{
  /**
   * Full-width forms of ASCII characters become the ASCII characters, the ideographic space a
   * space.
   */
  public static String MultibyteToSinglebyte(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c >= '\uff01' && c <= '\uff5e')
        c = (char) (c - 0xfee0);
      else if (c == '\u3000')
        c = ' ';
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Letters with accents lose them; other characters outside US7ASCII stay, to be replaced as
   * illegal.
   */
  public static String toUS7ASCII(String s)
  {
    return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
  }

  /**
   * Characters that the EBCDIC code page cannot hold become its substitute character.
   */
  public static String toEBCDIC(String s)
  {
    Charset ebcdic = Charset.forName("IBM037");
    return new String(s.getBytes(ebcdic), ebcdic);
  }
}
