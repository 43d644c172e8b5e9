package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.mesg.Messages;

/**
 * Writes the errtype file: each line of the intype file followed by the
 * errors found on it, a caret under the column of each, then the errors
 * that have no position.
 */
public class ErrtypeFileWriter extends FileWriter
{
  public ErrtypeFileWriter(String name, File path, String intype, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(name, path, encoding);
    m_intype = intype;
  }

  public String getPreStatements()
  {
    return("");
  }

  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  {
    Vector errors = Messages.getMessages().getErrors();
    if (m_intype != null)
    {
      String[] lines = OttCharacterSet.getOttCharSet().getInputStr(m_intype).split("\n");
      for (int i = 0; i < lines.length; i++)
      {
        writeToFile(lines[i] + "\n");
        writeErrors(errors, i + 1, lines[i]);
      }
    }
    writeErrors(errors, 0, "");
  }

  /**
   * Writes the errors found on the given line (1-based; 0 for none) of
   * the intype file, whose text is given.
   */
  private void writeErrors(Vector errors, int line, String text)
  {
    for (int i = 0; i < errors.size(); i++)
    {
      Messages.Entry e = (Messages.Entry) errors.elementAt(i);
      if (e.line != line)
        continue;
      if (line > 0)
      {
        // Tabs are kept so that the caret lines up under the column.
        String caret = "";
        for (int c = 0; c < e.column - 1; c++)
        {
          caret += (c < text.length() && text.charAt(c) == '\t') ? "\t" : " ";
        }
        writeToFile(caret + "^\n");
      }
      writeToFile(e.text + "\n");
    }
  }

  public void finishFile() throws IOException
  {
    closeFile();
  }

  private String m_intype;
}
