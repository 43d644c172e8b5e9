package oracle.ott.mesg;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Prints the tool's messages and remembers the errors, in the user's language. The texts come from
 * the OTTMessagesText bundles for the default locale, English when no bundle matches.
 */
public class Messages
{
  /**
   * One error that was printed, with its position in the intype file; line and column are 0 when
   * the error has no position.
   */
  public static class Entry
  {
    Entry(int line, int column, String text)
    {
      this.line = line;
      this.column = column;
      this.text = text;
    }

    public final int line;
    public final int column;
    public final String text;
  }

  /**
   * Returns the shared message object, created on first use.
   */
  public static Messages getMessages()
  {
    if (m_messages == null)
    {
      m_messages = new OTTMessages();
    }
    return m_messages;
  }

  protected Messages()
  {
    m_bundle = ResourceBundle.getBundle("oracle.ott.mesg.OTTMessagesText", Locale.getDefault());
  }

  /**
   * Returns the text of key with args filled in. Numbers are passed as their decimal text, so a
   * line or a count shows no digit grouping.
   */
  protected String getText(String key, Object... args)
  {
    Object[] values = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      values[i] = (args[i] instanceof Number) ? args[i].toString() : args[i];
    }
    return MessageFormat.format(m_bundle.getString(key), values);
  }

  /**
   * Prints an error that has no position and remembers it.
   */
  public void printError(String msg)
  {
    printError(msg, 0, 0);
  }

  /**
   * Prints an error found at line and col of the intype file and remembers it.
   */
  public void printError(String msg, int line, int col)
  {
    System.out.println(msg);
    m_errors.addElement(new Entry(line, col, msg));
  }

  /**
   * Prints the message of an exception caught by the tool as an error.
   */
  public void handleException(Exception ex)
  {
    printError(getText("1117", ex.getMessage()));
  }

  /**
   * Prints a parser's message on where an error was found. It is not remembered.
   */
  public void printLocError(String msg)
  {
    System.out.println(msg);
  }

  /**
   * Returns the remembered errors, as Entry objects, in the order they were printed.
   */
  public Vector getErrors()
  {
    return m_errors;
  }

  private static Messages m_messages;
  private ResourceBundle m_bundle;
  private Vector m_errors = new Vector();
}
