/*
 * Stand-in for the maker's translator: the error log a character stream reports read errors to.
 */
package sqlj.util.io;

public class ErrorLog
{
  /**
   * Reports an error met while reading; printed on standard error.
   */
  public void addEntry(String message)
  {
    System.err.println(message);
  }
}
