package oracle.ott;

import java.util.Vector;

import oracle.ott.mesg.Messages;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * The base of a publisher, which writes the declarations of the types found for one run. It
 * holds the settings of the run; the naming settings go to SqlName and SqlType at once.
 */
public abstract class Publisher
{
  public Publisher(boolean transitive, int defaultCase, int mapping, int methods,
                   int targetLanguage, String directory, String encoding)
  {
    SqlName.setCase(defaultCase);
    SqlName.setTargetLang(targetLanguage);
    SqlType.setTransitive(transitive);
    m_mapping = mapping;
    m_directory = directory;
    m_encoding = encoding;
  }

  public static void setPublisher(Publisher p)
  {
    m_publisher = p;
  }

  public static Publisher getPublisher()
  {
    return m_publisher;
  }

  /**
   * The folder the generated files go to; null for the working folder.
   */
  public String getDirectory()
  {
    return m_directory;
  }

  public void handleException(Exception ex)
  {
    Messages.getMessages().handleException(ex);
  }

  /**
   * Ends the run: the texts of the errors it reported, none when it succeeded.
   */
  public String[] finishPublishing()
  {
    Vector errors = Messages.getMessages().getErrors();
    String[] texts = new String[errors.size()];
    for (int i = 0; i < texts.length; i++)
    {
      texts[i] = ((Messages.Entry) errors.elementAt(i)).text;
    }
    return texts;
  }

  private static Publisher m_publisher;

  protected int m_mapping;
  protected String m_directory;
  protected String m_encoding;
  protected String m_extension;
  protected boolean m_noTypesParsed;
}
