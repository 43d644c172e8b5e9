/*
 * Parses the command-line options into the static table m_opts, checks how they combine, connects,
 * and builds a CPublisher from them before the types are gathered and published. setOption stores
 * each key=value pair and feeds config files back through itself line by line. choice turns each
 * enumerated option into its 1-based position, which run then validates. The types come either
 * from the whole schema or from the intype file: tokenize splits that file into positioned tokens,
 * and readIntype walks them by index. reflectDependencies then visits every type, including any
 * added to the user type list while it runs, before publish is called.
 */
package oracle.ott;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.c.CPublisher;
import oracle.ott.c.OttCharacterSet;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * The start of the program: reads the key=value options, connects, finds the types that the
 * intype file (or the schema) names and has a CPublisher write their declarations. The exit
 * status is 0 when no error was reported, 1 otherwise.
 */
public class Ott
{
  /**
   * Every key setOption accepts; any other key, or any argument without '=', is refused.
   */
  private static final String[] OPTIONS =
    { "attraccess", "case", "code", "config", "cppfile", "errtype", "hfile", "initfile",
      "initfunc", "intype", "mapfile", "mapfunc", "outdir", "outtype", "schema_names",
      "transitive", "unicode", "url", "use_marker", "userid" };
  /**
   * These options only matter for cpp; for a C code each one that was set is reported, not
   * refused.
   */
  private static final String[] CPP_ONLY =
    { "attraccess", "cppfile", "mapfile", "mapfunc", "unicode", "use_marker" };
  /**
   * A TRANSLATE list ends when one of these words appears where an attribute name is expected.
   */
  private static final String[] INTYPE_KEYWORDS =
    { "CASE", "TYPE", "GENERATE", "AS", "VERSION", "HFILE", "CPPFILE", "TRANSLATE" };

  private static OTTMessages m_msg = (OTTMessages) Messages.getMessages();
  /**
   * Values are keyed by lower-case name, and a later occurrence of a key, including one from a
   * config file, replaces the earlier value.
   */
  private static Hashtable m_opts = new Hashtable();

  public static void main(String[] args)
  {
    System.exit(run(args));
  }

  private static int run(String[] args)
  {
    System.out.println(m_msg.banner(DateFormat.getDateTimeInstance().format(new Date())));
    System.out.println(m_msg.copyright());
    // With no arguments only the help text is printed, and the run counts as a success.
    if (args.length == 0)
    {
      System.out.println(m_msg.helpHeader());
      System.out.println(m_msg.helpRule());
      String[] rows = m_msg.helpRows();
      for (int i = 0; i < rows.length; i++)
      {
        System.out.println(rows[i]);
      }
      System.out.println(m_msg.helpFootnote());
      return 0;
    }
    for (int i = 0; i < args.length; i++)
    {
      // The first bad option stops the run.
      if (!setOption(args[i]))
        return 1;
    }

    // Positions are 1-based: c gives 1 and cpp gives 4. A missing code gives 0 because it has no
    // default.
    int code = choice("code", null, new String[] { "c", "ansi_c", "kr_c", "cpp" });
    // The null entry keeps the positions in line with the case modes used by readIntype (same 1,
    // upper 2, lower 3, opposite 5); position 4 can never match, since equalsIgnoreCase with null
    // is false.
    int caseCode = choice("case", "same", new String[] { "same", "upper", "lower", null, "opposite" });
    int schemaNames = choice("schema_names", "always",
                             new String[] { "always", "if_needed", "from_intype" });
    // Shifted down by one, so none gives 0, all 1 and only 2; a bad value gives -2, which the
    // check below catches.
    int unicode = choice("unicode", "none", new String[] { "none", "all", "only" }) - 1;
    int access = choice("attraccess", "protected", new String[] { "protected", "private" });
    int transitive = choice("transitive", "true", new String[] { "true", "false" });
    int usemarker = choice("use_marker", "false", new String[] { "true", "false" });
    String intype = opt("intype");
    // Each bad value has already printed its message inside choice, so only the status is returned
    // here.
    if (code < 0 || caseCode < 0 || schemaNames < 0 || unicode < -1 || access < 0
        || transitive < 0 || usemarker < 0)
      return 1;
    if (code == 0)
      return error(m_msg.noCode());
    if (opt("outtype") == null)
      return error(m_msg.noOuttype());
    if (opt("hfile") == null)
      return error(m_msg.noHfile());
    // Position 4 is cpp, which needs both a C++ file and a map file.
    if (code == 4 && opt("cppfile") == null)
      return error(m_msg.noCppfile());
    if (code == 4 && opt("mapfile") == null)
      return error(m_msg.noMapfile());
    // from_intype (position 3) takes schema names from the intype file, so that file must be
    // given.
    if (schemaNames == 3 && intype == null)
      return error(m_msg.intypeRequired());
    for (int i = 0; code != 4 && i < CPP_ONLY.length; i++)
    {
      if (opt(CPP_ONLY[i]) != null)
        System.out.println(m_msg.cppOnlyOption(CPP_ONLY[i]));
    }

    // Without url the OCI driver URL is used, and Konnection.connect appends the @db part of
    // userid to it.
    String url = (opt("url") == null) ? "jdbc:oracle:oci8:@" : opt("url");
    String nlsLang = System.getenv("NLS_LANG");
    // The character set is whatever follows the first dot of NLS_LANG, e.g. AMERICAN_AMERICA.UTF8
    // gives UTF8; a missing variable or one with no dot gives null.
    String charset = (nlsLang == null || nlsLang.indexOf('.') < 0)
                     ? null : nlsLang.substring(nlsLang.indexOf('.') + 1);
    CPublisher publisher;
    String schema;
    try
    {
      // A missing userid becomes an empty string, so connect tries an empty user and password.
      Connection conn = Konnection.connect(opt("userid") == null ? "" : opt("userid"), url);
      // The connected user becomes the default schema for type names given without one.
      schema = conn.getMetaData().getUserName();
      SqlName.setDefaultSchema(schema);
      OttCharacterSet.setOttCharSet(new OttCharacterSet(charset));
      // cpp gets mapping 0 and target language 2, C gets mapping 32 and language 1. unicode and
      // use_marker only reach the publisher for cpp, and use_marker is true only for position 1
      // (true); transitive is true likewise only at position 1.
      publisher = new CPublisher(transitive == 1, caseCode, code == 4 ? 0 : 32, 0,
                                 code == 4 ? 2 : 1, opt("outdir"), schemaNames, code, intype,
                                 opt("hfile"), opt("outtype"), opt("errtype"),
                                 opt("initfile"), opt("initfunc"),
                                 opt("cppfile"), opt("mapfile"), opt("mapfunc"),
                                 code == 4 ? unicode : 0, access, ".cpp", "US7ASCII", charset,
                                 code == 4 && usemarker == 1);
    }
    catch (Exception e)
    {
      // Any failure while connecting or building the publisher ends the run with status 1.
      m_msg.printError(m_msg.cantRegisterConnection());
      m_msg.handleException(e);
      return 1;
    }

    Vector named = new Vector();
    try
    {
      // Without an intype file, every type of the user's schema is added. Otherwise
      // m_noTypesParsed records that the file held no TYPE.
      if (intype == null)
        SqlType.addSchemaTypes(schema);
      else
        publisher.m_noTypesParsed = !readIntype(intype, named);
    }
    catch (Exception e)
    {
      // An intype error is reported but does not stop the run; reflection and publishing still
      // follow.
      m_msg.handleException(e);
    }
    reflectDependencies(named);
    // The status is 0 only when publish returns an empty array of error texts.
    return publisher.publish(true).length == 0 ? 0 : 1;
  }

  private static int error(String text)
  {
    m_msg.printError(text);
    return 1;
  }

  private static String opt(String key)
  {
    // This is null for an option never given; key= with nothing after it stores an empty string.
    return (String) m_opts.get(key);
  }

  /**
   * Takes one key=value option; config=FILE takes the options of the file's lines.
   */
  private static boolean setOption(String arg)
  {
    int eq = arg.indexOf('=');
    // Keys are trimmed and lower-cased, so " USERID = x" matches userid; the value keeps its case
    // and loses only surrounding blanks.
    String key = (eq < 0 ? arg : arg.substring(0, eq)).trim().toLowerCase();
    String value = (eq < 0) ? "" : arg.substring(eq + 1).trim();
    int i = 0;
    while (i < OPTIONS.length && !OPTIONS[i].equals(key))
    {
      i++;
    }
    // A bare word without '=' is refused even when it is a known key.
    if (i == OPTIONS.length || eq < 0)
    {
      error(m_msg.optionNotAllowed(key, value));
      return false;
    }
    // config itself is never stored; its lines go back through setOption, so config files may name
    // further config files.
    if (!key.equals("config"))
    {
      m_opts.put(key, value);
      return true;
    }
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(value));
      boolean ok = true;
      for (String line = in.readLine(); ok && line != null; line = in.readLine())
      {
        // Blank lines are skipped, and the first bad line ends reading and fails the whole config
        // option.
        ok = line.trim().length() == 0 || setOption(line);
      }
      in.close();
      return ok;
    }
    catch (IOException e)
    {
      error(m_msg.cantReadConfig(value));
      return false;
    }
  }

  /**
   * The position + 1 of the option's value (or of its default) in values, case-insensitive; 0
   * when the option and its default are missing; -1, after message 1115, for any other value.
   */
  private static int choice(String key, String dflt, String[] values)
  {
    // A given value wins over the default even when it is invalid, so case=mixed yields -1 instead
    // of falling back to same.
    String value = (opt(key) == null) ? dflt : opt(key);
    if (value == null)
      return 0;
    for (int i = 0; i < values.length; i++)
    {
      if (value.equalsIgnoreCase(values[i]))
        return i + 1;
    }
    error(m_msg.badOptionValue(key, value));
    return -1;
  }

  /**
   * Reads the intype file: an optional CASE line, then TYPE specifications. Returns false when
   * the file holds no TYPE. The types named are added to named.
   */
  private static boolean readIntype(String intype, Vector named) throws Exception
  {
    // The whole file is read in the tool's character set and tokenized once; t is the index of the
    // current token.
    Vector tokens = tokenize(OttCharacterSet.getOttCharSet().getInputStr(intype));
    int t = 0;
    // CASE= counts only as the first three tokens, and any mode other than UPPER, LOWER or
    // OPPOSITE means same (1).
    if (isWord(tokens, t, "CASE") && isWord(tokens, t + 1, "="))
    {
      String mode = word(tokens, t + 2).toUpperCase();
      SqlName.setCase(mode.equals("UPPER") ? 2 : mode.equals("LOWER") ? 3
                      : mode.equals("OPPOSITE") ? 5 : 1);
      t += 3;
    }
    // Pairs of (type, member token), kept so TRANSLATE names are checked only after every type is
    // read.
    Vector translations = new Vector();
    boolean found = false;
    while (t < tokens.size())
    {
      if (!isWord(tokens, t, "TYPE"))
      {
        t++;
        continue;
      }
      // found is set even for a trailing TYPE with no name, which then ends parsing.
      found = true;
      if (t + 1 >= tokens.size())
        break;
      // The type name's line and column, used in every error about this type.
      int[] pos = (int[]) ((Object[]) tokens.elementAt(t + 1))[1];
      String name = word(tokens, t + 1);
      String generate = null, as = null, hfile = null, cppfile = null, version = null;
      Vector members = new Vector();
      // The clauses of one type run until the next TYPE token or the end of the tokens.
      for (t += 2; t < tokens.size() && !isWord(tokens, t, "TYPE"); )
      {
        // GENERATE and AS take the next token. VERSION, HFILE and CPPFILE need '=' between keyword
        // and value, and only the VERSION value is unquoted.
        if (isWord(tokens, t, "GENERATE"))
          generate = word(tokens, t + 1);
        else if (isWord(tokens, t, "AS"))
          as = word(tokens, t + 1);
        else if (isWord(tokens, t + 1, "=") && isWord(tokens, t, "VERSION"))
          version = unquote(word(tokens, t + 2));
        else if (isWord(tokens, t + 1, "=") && isWord(tokens, t, "HFILE"))
          hfile = word(tokens, t + 2);
        else if (isWord(tokens, t + 1, "=") && isWord(tokens, t, "CPPFILE"))
          cppfile = word(tokens, t + 2);
        else if (isWord(tokens, t, "TRANSLATE"))
        {
          // Reads name AS cname triples, each optionally followed by a comma: a AS b, c AS d adds
          // a, b, c, d to members. The continue below then resumes at the token that ended the
          // list.
          for (t++; isWord(tokens, t + 1, "AS") && !isKeyword(tokens, t); t += 3)
          {
            members.addElement(tokens.elementAt(t));
            members.addElement(tokens.elementAt(t + 2));
            if (isWord(tokens, t + 3, ","))
              t++;
          }
          continue;
        }
        else
        {
          t++;
          continue;
        }
        // Skips past the keyword and its value: 2 tokens, or 3 with '='.
        t += isWord(tokens, t + 1, "=") ? 3 : 2;
      }

      // A dot inside quotes does not split the name, so "A.B" is one type name with no schema.
      int dot = dotIndex(name);
      String typeName = name.substring(dot + 1);
      // The limit is checked on the name without its quotes; a name that is too long is reported
      // and the type is dropped together with its clauses.
      if (unquote(typeName).length() > 30)
      {
        m_msg.printError(m_msg.typeNameTooLong(), pos[0], pos[1]);
        continue;
      }
      try
      {
        SqlName sn = new SqlName(dot < 0 ? null : name.substring(0, dot), typeName, false,
                                 pos[0], pos[1]);
        SqlType st = SqlType.addSqlUserType(sn);
        st.getSqlName().setLangName("", as, generate, hfile, null, cppfile, as != null);
        if (version != null)
          st.setVersion(version);
        named.addElement(st);
        // members alternates attribute token and C-name token, so it is read two at a time.
        for (int i = 0; i < members.size(); i += 2)
        {
          Object[] member = (Object[]) members.elementAt(i);
          Object[] cname = (Object[]) members.elementAt(i + 1);
          int[] cpos = (int[]) cname[1];
          // Attribute names are stored in their dbifyName form, the same form the check below
          // compares against.
          st.setTranslation(SqlName.dbifyName((String) member[0]),
                            SqlName.sqlIdToCId((String) cname[0], sn, true, cpos[0], cpos[1],
                                               true));
          translations.addElement(st);
          translations.addElement(member);
        }
      }
      catch (SQLException e)
      {
        // A database error on one type is reported at its position, and parsing goes on with the
        // next TYPE.
        m_msg.printError(m_msg.subsystemError(e.getMessage()), pos[0], pos[1]);
      }
    }

    // TRANSLATE members are checked once every named type has its names.
    for (int i = 0; i < translations.size(); i += 2)
    {
      SqlType st = (SqlType) translations.elementAt(i);
      Object[] member = (Object[]) translations.elementAt(i + 1);
      String attr = SqlName.dbifyName((String) member[0]);
      Field[] fields = st.getDeclaredFields();
      int f = 0;
      while (f < fields.length && !fields[f].getName().equals(attr))
      {
        f++;
      }
      int[] mpos = (int[]) member[1];
      // An unmatched attribute is only reported, at the member's own position; its translation
      // stays set.
      if (f == fields.length)
        m_msg.printError(m_msg.attrNotFound(attr, st.getSqlName().toString()), mpos[0], mpos[1]);
    }
    // True when any TYPE token appeared, even if every type after it failed.
    return found;
  }

  /**
   * Reflects every generated type and every named package, so that the types they use are found
   * before the declarations are written.
   */
  private static void reflectDependencies(Vector named)
  {
    // The named types come first, then every registered user type, so a named type may appear
    // twice.
    Vector types = new Vector(named);
    // v stays in use across the loop below; because VectorIterator walks by index, types added to
    // the list later are still reached.
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      types.addElement(v.next());
    }
    for (int i = 0; i < types.size(); i++)
    {
      SqlType st = (SqlType) types.elementAt(i);
      try
      {
        // These calls are made only to reflect the type; their results are not used.
        st.getDeclaredFields();
        st.getDeclaredMethods();
        st.getComponentType();
        st.getSupertype();
      }
      catch (Exception e)
      {
        // A failing type is reported, and the rest are still reflected.
        m_msg.handleException(e);
      }
      // Appends the types added to the user type list during this iteration, so the outer loop
      // visits them as well.
      while (v.hasNext())
      {
        types.addElement(v.next());
      }
    }
  }

  /**
   * Splits the intype text into words, "=" and ",": each an Object[] { text, int[] { line,
   * column } }. A double-quoted part of a word may hold blanks.
   */
  private static Vector tokenize(String text)
  {
    Vector tokens = new Vector();
    // line and col are 1-based and mark where each token starts.
    int line = 1, col = 1;
    for (int i = 0; i < text.length(); )
    {
      char c = text.charAt(i);
      if (Character.isWhitespace(c))
      {
        if (c == '\n')
        {
          line++;
          // Set to 0 because the col++ below also runs for the newline, so the next line starts at
          // column 1.
          col = 0;
        }
        i++;
        col++;
        continue;
      }
      int start = i;
      // '=' and ',' are one-character tokens even without blanks around them, so a=b gives three
      // tokens.
      if (c == '=' || c == ',')
        i++;
      else
      {
        boolean quoted = false;
        // A word ends at a blank, '=' or ',' outside quotes; inside quotes these are kept, so "MY
        // TYPE" is one token. An unclosed quote runs to the end of the text.
        while (i < text.length() && (quoted || !(Character.isWhitespace(text.charAt(i))
                                      || text.charAt(i) == '=' || text.charAt(i) == ',')))
        {
          if (text.charAt(i) == '"')
            quoted = !quoted;
          i++;
        }
      }
      tokens.addElement(new Object[] { text.substring(start, i), new int[] { line, col } });
      col += i - start;
    }
    return tokens;
  }

  private static String word(Vector tokens, int t)
  {
    // An index past the end gives an empty string, so lookaheads such as t + 1 need no bounds
    // check.
    return (t < tokens.size()) ? (String) ((Object[]) tokens.elementAt(t))[0] : "";
  }

  private static boolean isWord(Vector tokens, int t, String w)
  {
    return word(tokens, t).equalsIgnoreCase(w);
  }

  private static boolean isKeyword(Vector tokens, int t)
  {
    for (int i = 0; i < INTYPE_KEYWORDS.length; i++)
    {
      if (isWord(tokens, t, INTYPE_KEYWORDS[i]))
        return true;
    }
    return false;
  }

  /**
   * The index of the dot that separates schema and type name, outside quotes; -1 for none.
   */
  private static int dotIndex(String name)
  {
    // Toggled at each double quote, so only a dot outside quotes counts; SCOTT."A.B" gives 5.
    boolean quoted = false;
    for (int i = 0; i < name.length(); i++)
    {
      if (name.charAt(i) == '"')
        quoted = !quoted;
      else if (name.charAt(i) == '.' && !quoted)
        return i;
    }
    return -1;
  }

  private static String unquote(String s)
  {
    // Strips one pair of surrounding quotes when SqlName considers the text quoted; a lone quote
    // character is left unchanged.
    return SqlName.isQuoted(s) && s.length() > 1 ? s.substring(1, s.length() - 1) : s;
  }
}
