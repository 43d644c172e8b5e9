package oracle.ott;

/**
 * The host-language name of a SQL name: the class it is declared as, and where.
 */
public abstract class LangName
{
  public abstract String getDeclClass();

  public abstract String getDeclPackage();
}
