/*
 * Maps each tool message to a key of the OTTMessagesText bundle and hands the message's arguments
 * on to getText from Messages. Numeric keys are error and warning texts, and keys starting with
 * "t" are banner and help lines. helpHeader, helpRule, helpRows and helpFootnote supply the pieces
 * of the option help screen, and helpRows builds the option table from HELP_KEYS.
 */
package oracle.ott.mesg;

import java.util.Arrays;

/**
 * The tool's messages, one method per message, each returning its text in the user's language.
 */
public class OTTMessages extends Messages
{
  public String noCode()
  {
    return getText("1101");
  }

  public String noOuttype()
  {
    return getText("1102");
  }

  /**
   * Uses key 1103, whose English text is the same as that of key 1115 used by badOptionValue, so
   * both report the option as name=value.
   */
  public String optionNotAllowed(String name, String value)
  {
    return getText("1103", name, value);
  }

  public String cantReadConfig(String file)
  {
    return getText("1104", file);
  }

  public String attrNotFound(String attr, String type)
  {
    return getText("1105", attr, type);
  }

  public String typeNameTooLong()
  {
    return getText("1106");
  }

  public String noType()
  {
    return getText("1107");
  }

  public String cppOnlyOption(String option)
  {
    return getText("1108", option);
  }

  public String noMapfile()
  {
    return getText("1109");
  }

  public String noHfile()
  {
    return getText("1110");
  }

  public String noTypesInSchema()
  {
    return getText("1113");
  }

  public String noCppfile()
  {
    return getText("1114");
  }

  public String badOptionValue(String name, String value)
  {
    return getText("1115", name, value);
  }

  public String intypeRequired()
  {
    return getText("1116");
  }

  public String subsystemError(String msg)
  {
    return getText("1117", msg);
  }

  public String cantRegisterConnection()
  {
    return getText("1118");
  }

  public String illegalChars(String name)
  {
    return getText("1119", name);
  }

  public String illegalId(String name)
  {
    return getText("1120", name);
  }

  public String illegalAttrChars(String name)
  {
    return getText("1121", name);
  }

  public String parseExcp(String file)
  {
    return getText("1122", file);
  }

  /**
   * line and col give the position of the nested OTT_USERCODE_START marker, as text 1123 reads.
   */
  public String nestedMarker(String file, int line, int col)
  {
    return getText("1123", file, line, col);
  }

  public String missingEndMarker(String file, int line, int col)
  {
    return getText("1124", file, line, col);
  }

  /**
   * allowed is the maximum number of user-code blocks, shown in parentheses after the file name.
   */
  public String tooManyBlocks(String file, int allowed)
  {
    return getText("1125", file, allowed);
  }

  /**
   * This is the one key here that is a word rather than a number; OTTMessagesText keeps it with
   * the other error texts.
   */
  public String cantOpenForOutput(String file)
  {
    return getText("cantOpenForOutput", file);
  }

  public String banner(String date)
  {
    return getText("t1100", date);
  }

  public String copyright()
  {
    return getText("t1101");
  }

  public String helpHeader()
  {
    return getText("t1103");
  }

  public String helpRule()
  {
    return getText("t1104");
  }

  /**
   * Returns the option rows of the help, sorted by option name, which starts each row.
   */
  public String[] helpRows()
  {
    // Each key in HELP_KEYS gives one row, fetched in the user's language. The sort that follows
    // then orders the rows by the option name that begins each one, not by key number. For
    // example, attraccess (t1124) sorts ahead of case (t1105).
    String[] rows = new String[HELP_KEYS.length];
    for (int i = 0; i < rows.length; i++)
    {
      rows[i] = getText(HELP_KEYS[i]);
    }
    Arrays.sort(rows);
    return rows;
  }

  public String helpFootnote()
  {
    return getText("t1132");
  }

  /**
   * Holds the 20 option rows of the help, in key order. t1102, t1103, t1104 and t1132 are not
   * option rows and are left out; t1132 comes through helpFootnote instead.
   */
  private static final String[] HELP_KEYS =
  {
    "t1105", "t1107", "t1109", "t1111", "t1113", "t1115", "t1117", "t1118", "t1119", "t1121",
    "t1122", "t1123", "t1124", "t1125", "t1127", "t1129", "t1130", "t1133", "t1134", "t1135"
  };
}
