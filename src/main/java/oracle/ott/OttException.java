package oracle.ott;

/**
 * An error found while translating types, carrying the text that is shown to the user.
 */
public class OttException extends Exception
{
  public OttException(String message)
  {
    super(message);
  }
}
