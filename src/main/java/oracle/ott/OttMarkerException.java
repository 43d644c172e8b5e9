package oracle.ott;

/**
 * Raised when user code between the OTT_USERCODE_START and OTT_USERCODE_END markers of an
 * existing file cannot be kept. The message has already been printed when it is thrown.
 */
public class OttMarkerException extends Exception
{
  public OttMarkerException()
  {
    super();
  }
}
