package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.ott.LangName;
import oracle.ott.c.CName;
import oracle.ott.c.Conversion;
import oracle.ott.c.OttCharacterSet;
import oracle.ott.java.JavaName;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * A SqlName object describes the name of a SqlType in
 * the database.  It comprises a user or schema name
 * (
 * m_context
 * ) and a type name (
 * m_name
 * ).
 */

public class SqlName extends Name
{
    /**
     * Constructor.
     *
     * @param schema the user or schema name
     * @param type the type name
     * @param fromDB true if names are obtained from DB
     * @param line line in file where the name occurred
     * @param col column in file where the name occurred
     */

    public SqlName(String schema, String type, boolean fromDB,
                   int line, int col)
    {
      // Names from the input file go through dbifyName, which queries the database to uppercase
      // unquoted names. Names from the database are kept as given.
      super(massageSchema(schema, fromDB),
            fromDB ? type : SqlName.dbifyName(type) );
      m_fromDB = fromDB;
      // True only when the input file named the schema explicitly. getFullTypeName relies on it
      // for target language 3.
      m_contextFromIntype = ( (schema != null) && !fromDB );

      m_line = line;
      m_column = col;

      // This tests the raw type argument, before dbifyName strips the quotes, so type must be
      // non-null.
      m_quoted = isQuoted(type);
    }

    /**
     * Constructor.  There is no position information.
     *
     * @param schema the user or schema name
     * @param type the type name
     * @param fromDB true if names are obtained from DB
     */

    public SqlName(String schema, String type, boolean fromDB)
    {
      this(schema, type, fromDB, 0, 0);
    }

    /**
     * Get the schema (i.e., owner) of the SqlName.
     *
     * @return the schema
     */

    public String getSchemaName()
    { return m_context; }

    /**
     * Get the type name of the SqlName.
     *
     * @return the type name
     */

    public String getTypeName()
    { return m_name; }

    /**
     * Set the schema (i.e., owner) of the SqlName.
     *
     * @param schema the new schema
     */

    public void setSchemaName(String schema)
    { m_context = schema; }

    /**
     * Set the type name of the SqlName.
     *
     * @param name the new type name
     */

    public void setTypeName(String name)
    { m_name = name; }

    /**
     * Get the class to use for this name.
     *
     * @param currPackage the current package
     * @return the use class
     */

    public String getUseClass(String currPackage)
    { return ((JavaName)getLangName()).getUseClass(currPackage); }

    /**
     * Get the package to use for this name.
     *
     * @return the use package
     */

    public String getUsePackage()
    { return ((JavaName)getLangName()).getUsePackage(); }

    /**
     * Get the class to use for this name.
     *
     * @return the use class
     */

    public String getUseClass()
    { return ((CName)getLangName()).getUseClass(); }

    /**
     * Check if this name has just been generated.
     *
     * @return true if the class is already generated; false otherwise
     */

    public boolean generateFound()
    { return ((CName)getLangName()).generateFound(); }

    /**
     * Get the header file to use for this name.
     *
     * @return the use H file
     */

    public String getUseHfile()
    { return ((CName)getLangName()).getUseHfile(); }

    /**
     * Get the first parent of this name.
     *
     * @return the first parent
     */

    public SqlType getFirstParent()
    { return ((CName)getLangName()).getFirstParent(); }

    /**
     * Get the CPP file to use for this name.
     *
     * @return the use CPP file
     */

    public String getUseCPPfile()
    { return ((CName)getLangName()).getUseCPPfile(); }

    /**
     * Determine if the SqlName has been obtained from the database.
     *
     * @return true if obtained from DB
     */

    public boolean getFromDB()
    { return m_fromDB; }


    /**
     * Return line in file where name was remapped
     *
     * @return line number
     *
     */
    public int getLine()
    { return m_line; }


    /** 
     * Return column in file where name was remapped 
     *
     * @return column number
     */

    public int getColumn()
    { return m_column; }


    /** 
     * Return if name requires quotes 
     *
     * @return if name requires quotes
     */
    public boolean isQuoted()
    { return m_quoted; }

    /**
     * True only when str both starts and ends with a double quote. str must be non-null.
     */
    public static boolean isQuoted(String str){
      if (str.startsWith("\"") && str.endsWith("\"")){
        return true;
      }
      return false;
    }

    /**
     * Get the declaration class for this name.
     *
     * @return the declaration class
     */

    public String getDeclClass()
    { return getLangName().getDeclClass(); }

    /** 
     * Get the declaration package for this name.
     *
     * @return the declaration package
     */

    public String getDeclPackage()
    { return getLangName().getDeclPackage(); }

    /**
     * Get the language-specific name
     * @return language-specific name
     */
 
    public LangName getLangName()
    {
        // The first call with no annotation creates one with package "" and no user name, so the
        // default mapping applies.
        LangName langName = (LangName) getAnnotation();
        if (langName == null)
            langName = setLangName("", null, null, null, null, null, true);
        return langName;
    }
 
    /**
     * Set the language-specific name
     * @param packageName Contains the name of package for which the name
     *                    resides if the target language is Java; contains
     *                    the path name of directory where we want to generate
     *                    all files of a class type;
     *                    if the target language is C or C++, this member
     *                    is not needed.
     * @param userName    The use name of this SqlName object specified by
     *                    the user; the default mapping is used
     *                    if this member is not specified
     * @param generatedName The real name to be used to generate this object;
     *                    this name is first generated internally and then
     *                    used for the entire time when generating code to
     *                    avoid name clashes.
     * @param hfile       The H file where a declaration of this type was found.
     * @param firstParent The parent where the Attribute exists. 
     * @param cppfile     The CPP file where a declaration of attribute type
 *                        was found                         
     * @param UserNameGiven Whether a user-name has been given.
     * @return the LangName
     */

    public LangName setLangName(String packageName, String userName,
                                String generatedName, String hfile,
                                SqlType firstParent, String cppfile, boolean UserNameGiven)
    {
        // The LangName is created only once. Later calls return it unchanged, except that a C/C++
        // target may still record a CPP file when no H file is given.
        LangName langName = (LangName) getAnnotation();
        if (langName == null) 
        {
            // For C/C++ a user-supplied name is converted as quoted, so its case is kept, while
            // the default name follows the case mode.
            if (langIsOtt())
            {
                if(userName == null)
                    userName = SqlName.sqlIdToCId(m_name, this, false, -1, -1,
                                                  firstParent!=null);
                else
                    userName = SqlName.sqlIdToCId(userName, this, true, -1, -1,
                                                  firstParent!=null);
                langName =  new CName(userName, generatedName, hfile, firstParent, cppfile, this); 
            }
            else
            {
                // For Java, the default name is converted starting at a word boundary. A
                // user-supplied name is used as given.
                if (userName == null)
                    userName = sqlIdToJavaId(m_name, true);
                langName = new JavaName(packageName, userName, generatedName);
            }
            setAnnotation(langName);
        }
        else if (hfile == null && cppfile != null && langIsOtt())
            ((CName)langName).setCPPfile(cppfile);
        return langName;
    }

    /**
     * Get a string representation of the SqlName
     * @return the string
     */

    public String toString()
    {
      String str;
      // An empty type name prints as the top-level scope. Names containing a dot are quoted:
      // schema S with name A.B prints as S."A.B".
      str = (m_name.equals("") ? "<top-level scope>" :
             m_name.indexOf(".") < 0 ? m_name :  
             "\"" + m_name + "\"");
      if (m_context != "") 
      {
        String schterm;
        schterm = (m_context.indexOf(".") < 0 ? m_context :
                   "\"" + m_context + "\"");
        str = schterm + "." + str;
      }
        
      // C/C++ targets convert the text through the OTT character set before it is shown.
      return langIsOtt() ? OttCharacterSet.getOttCharSet().convert(str) : str;
    }

    public String toQuotedString(boolean skipSchema)
    {
      // This is an identity comparison. skipSchema takes effect only when m_context is the
      // m_defaultSchema instance itself, which is what massageSchema assigns for an empty file
      // schema or a database schema equal to the default.
      if (m_context != m_defaultSchema)
        skipSchema = false;
        
      String str;
      // The whole qualified name goes inside one pair of quotes: schema S with type T gives "S.T".
      str = (skipSchema ? "" : m_context + ".") + getTypeName();
      return "\"" + str + "\"";
    }

    /**
     * A targetLang of 1 always prefixes the schema; 3 prefixes it only when the input file gave
     * it; other values omit it. A schema other than the default always gets the prefix, so with
     * default A, schema B and type T the result is B.T.
     */
    public String getFullTypeName(int targetLang){
      String str = "";
      
      // a schema other than the default is always shown
      if (!m_context.equals(SqlName.m_defaultSchema))
        targetLang = 1;

      if (targetLang == 1 || (targetLang == 3 && m_contextFromIntype))
        str += m_context + ".";

      str += getTypeName();
      return str;
    }
  
    /**
     * Set the default schema name.
     *
     * @param schema the schema name
     */

    public static void setDefaultSchema(String schema)
    { m_defaultSchema = schema; }

    /**
     * Set how case sensitivity is to be handled.
     *
     * @param value how case sensitivity is to be handled
     *
     */

    public static void setCase(int value)
    { m_case = value; }


    /**
     * Get how case sensitivity is handled.
     *
     * @return how case sensitivity is handled
     *
     */

    public static int getCase()
    { return m_case; }


    /**
     * Set the target language.
     *
     * @param value the target language
     *
     */

    public static void setTargetLang(int value)
    { m_targetLang = value; }


    /**
     * Get the target language.
     *
     * @return the target language
     *
     */

    public static int getTargetLang()
    { return m_targetLang; }

    /**
     * Check if the target language is either C or C++.
     *
     * @return true if the target language is ott; false otherwise
     */

    public static boolean langIsOtt()
    {
        // Values 1 (C) and 2 (C++) count as OTT. Any other value takes the Java naming path.
        return(m_targetLang == 1 || 
               m_targetLang == 2 );
    }


    public static boolean langIsC()
    { return m_targetLang == 1; }


    public static boolean langIsCpp()
    { return m_targetLang == 2; }


    /** 
     * Check if the string contains any lowercase letters
     *
     * @param s string to check
     * @return true if s contains a lowercase letter
     */ 

    public static boolean containsLowerChar(String s)
    {
      char [] carr = s.toCharArray();
      int i, len = carr.length;
      char c;
        
      for(i=0; i<len; i++){
        c = carr[i];
        if( Character.isLetterOrDigit(c) && 
            Character.isLowerCase(c) )
        {
          return true;
        }
      }
      return false;
    }

    /**
     * Change the given string to be a valid Java identifier
     *
     * @param    s The string to change.
     * @param    wordBoundary Set true to signal string is at word boundary.
     * @return   Converted string
     */

    public static String sqlIdToJavaId(String s, boolean wordBoundary)
    {
      boolean needToWarn;
      int i, j;
      int len;
      char c;
      char [] carr = s.toCharArray();

      len = carr.length;
      needToWarn = false;
      j = 0;

      // Case mode 4 drops non-alphanumerics, title-cases the first letter of each word and
      // lowercases the rest: "EMP_NAME" with wordBoundary true gives "EmpName".
      if (m_case == 4)
      {
        for(i=0; i<len; i++)
        {
          c = carr[i];
          if (Character.isLetterOrDigit(c))
          {
            // j never passes i, so compacting in place never overwrites a character not yet read.
            carr[j++] = wordBoundary ? Character.toTitleCase(c)
                    : Character.toLowerCase(c);
            wordBoundary = false;
          }
          else
          {
            /* Any non-alphanumeric character signals word boundary */
            wordBoundary = true;
          }
        }
      }
      else
      {
        // The other modes drop characters that cannot appear in a Java identifier. Mode 2
        // uppercases, 3 lowercases, 5 swaps case and any other mode keeps the character.
        for(i=0; i<len; i++)
        {
          c = carr[i];                                       
          if( Character.isJavaLetterOrDigit(c) ) 
          {
            switch(m_case)
            {
              case 2:
                  carr[j] = Character.toUpperCase(c);
                  break;

              case 3:
                  carr[j] = Character.toLowerCase(c);
                  break;

              case 5:
                  if (Character.isUpperCase(c))
                      carr[j] = Character.toLowerCase(c);
                  else if (Character.isLowerCase(c))
                      carr[j] = Character.toUpperCase(c);
                  else
                      carr[j] = c;
                  break;
              default:
                  carr[j] = c;
                  break;
            }
            j++;
          }
          else 
          {
            needToWarn = true;
          }
        }
      }

      // Only the first j kept characters are returned, so empty input gives "".
      return new String(carr, 0, j);
    }

    /** 
     * Change the given string to be a valid C identifier
     *
     * @param s The string to change.
     * @return The converted string
     */

    public static String sqlIdToCId(String s, SqlName sname)
    {
        return sqlIdToCId(s, sname, false);
    }


    public static String sqlIdToCId(String s, SqlName sname, boolean quoted)
    {
        return sqlIdToCId(s, sname, quoted, -1, -1, false);
    }
    
    public static String sqlIdToCId(String s, SqlName sname, boolean quoted,
                                    int line, int col, boolean isAttr)
    {
      int len;
      char c;
      StringBuffer sb = null;
      boolean needToWarn = false;
      // -1 means use the position stored in sname. Messages are printed only when both line and
      // column are nonzero, so names built without a position report nothing.
      int errline = line == -1 ? sname.getLine() : line;
      int errcol = col == -1 ? sname.getColumn() : col;

      String origString = s;


      /*
       * Convert string according to the CName compiler character set
       */

      String ccs = CName.getCompCharSet();
      // The name is converted to the C compiler character set before any character checks.
      s = Conversion.MultibyteToSinglebyte(s);

      if (ccs.equals("US7ASCII"))
          s = Conversion.toUS7ASCII(s);
      else if (ccs.equals("EBCDIC"))
          s = Conversion.toEBCDIC(s);

      /* Check if string is quoted and thus should not be case-converted. */

      if (isQuoted(s)){
        // The surrounding quotes are stripped, and the rest is copied without case conversion.
        s = s.substring(1, s.length()-1);
        quoted = true;
      }

      len = s.length();
        
      // A trailing NUL acts as the loop sentinel. s must be non-empty at this point, or
      // charAt(len-1) throws.
      if (s.charAt(len-1) != '\0') {
        s += "\0";
        len += 1;
      }

      sb = new StringBuffer(len);

      /* build name from alphabetic characters */

      c = s.charAt(0);
      int i = 0;
      // Leading characters that are not a letter, '_' or the end each become '_' with a warning.
      // The loop stops at the first letter (appended with case applied), at '_' or at the end.
      for ( ; i < len; i++) 
      {
        c = s.charAt(i);
        if ( isAlpha(c) ) 
        {
          if (quoted)
            sb.append(c);
          else 
          {
            switch(m_case)
            {
              case 2:
                  sb.append(Character.toUpperCase(c));
                  break;

              case 3:
                  sb.append(Character.toLowerCase(c));
                  break;

              case 5:
                  if (Character.isUpperCase(c))
                      sb.append(Character.toLowerCase(c));
                  else if (Character.isLowerCase(c))
                      sb.append(Character.toUpperCase(c));
                  break;
              default:
                  sb.append(c);
                  break;
            }
          }
          break;  // break out of for loop
        }
        else if (c == '_' || c == '\0')
          break;  // break out of for loop
        else 
        {
          sb.append('_');
          needToWarn = true;
        }
      }

      /* Name has to start with an alphabetic character */
      if (c == '\0') 
      {
        // Reaching the end without a letter or '_' makes the name illegal: "123" gives
        // "_illegal_identifier_". The error is printed only when a position is known.
        OTTMessages emessages = (OTTMessages) Messages.getMessages();
        if (errline != 0 && errcol != 0)
          emessages.printError(
              emessages.illegalId(
                  OttCharacterSet.getOttCharSet().convert(origString)), 
              errline, errcol);
        return "_illegal_identifier_";
      } 
      else if (c == '_') 
      {
        // A leading '_' ends the first loop without being appended, so it is appended here.
        sb.append(c);
      }

      /* Complete processing of name */

      for ( ++i; (c = s.charAt(i)) != '\0'; i++) 
      {

        // After the first character, letters (case-converted unless quoted), digits and '_' are
        // kept and anything else becomes '_'. With case mode 2, "emp-id" gives "EMP_ID" plus a
        // warning.
        if ( isAlpha(c) ) 
        {
          if (quoted)
            sb.append(c);
          else
          {
            switch(m_case)
            {
              case 2:
                  sb.append(Character.toUpperCase(c));
                  break;

              case 3:
                  sb.append(Character.toLowerCase(c));
                  break;

              case 5:
                  if (Character.isUpperCase(c))
                      sb.append(Character.toLowerCase(c));
                  else if (Character.isLowerCase(c))
                      sb.append(Character.toUpperCase(c));
                  break;
              default:
                  sb.append(c);
                  break;
            }
          }
        }
        else if (Character.isDigit(c) || c == '_')
          sb.append(c);
        else 
        {
          sb.append('_');
          needToWarn = true;
        }
      }

      // Any replacement triggers one warning per name, using the attribute form of the message
      // when isAttr is set.
      if (i != 0 && needToWarn)
      {
        OTTMessages emessages = (OTTMessages) Messages.getMessages();
        if (errline != 0 && errcol != 0)
        {
          if (!isAttr)
              emessages.printError(
                      emessages.illegalChars(
                              OttCharacterSet.getOttCharSet().convert(origString)), 
                              errline, errcol);
          else
              emessages.printError(
                      emessages.illegalAttrChars(
                              OttCharacterSet.getOttCharSet().convert(origString)), 
                              errline, errcol);
        }
      }
      return sb.toString();
    }


    /**
     * Determine if the character is a letter between 'a' and 'z',
     * in either case.
     *
     * @param c a character
     * @return true if c is a letter
     */

    public static boolean isAlpha(char c)
    {
      // The comparison runs after Character.toLowerCase, so any character that lowercases to a–z
      // counts. Other accented letters do not count.
      char [] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
      char cloc = Character.toLowerCase(c); 
      int len = chars.length;
        
      for (int i=0; i<len; i++)
      {
        if (chars[i] == cloc)
        {
          return true;
        }
      }
      return false;
    }


    /**
     * Convert the name based on the database.  Query Oracle to return
     * SQL name in upper case.
     *
     * @param s String to be modified based on the database
     * @return the converted string
     */
    public static String dbifyName(String s){
      // Uppercasing is done by the database's UPPER, so the result follows database casing rules.
      String upper_s = null;

      try {
          PreparedStatement stmt = null;
          Connection conn = DefaultContext.getDefaultContext().getConnection();
          ExecutionContext ec = DefaultContext.getDefaultContext().getExecutionContext();

          String sql = "SELECT UPPER( ? ) AS UPPER_NAME\n                    FROM DUAL";
          stmt = conn.prepareStatement(sql);

          if(ec.getMaxRows()!=0)
            stmt.setMaxRows(ec.getMaxRows());

          if(ec.getMaxFieldSize()!=0)
            stmt.setMaxFieldSize(ec.getMaxFieldSize());

          if(ec.getQueryTimeout()!=0)
            stmt.setQueryTimeout(ec.getQueryTimeout());

          if(ec.getFetchSize()!=0)
            stmt.setFetchSize(ec.getFetchSize());

          if(ec.getFetchDirection()!=0)
            stmt.setFetchDirection(ec.getFetchDirection());

          /* set IN parameters */
          stmt.setString(1, s);

          UpperId u = new UpperId(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
          if (u.next()) {
            upper_s = u.UPPER_NAME();
          }
          u.close();
      }
      catch (Exception e) {   

          // On any failure the error is reported and s is returned unchanged, unless it is quoted.
          Messages.getMessages().handleException(e);
          upper_s = s;
      }
      // A quoted name comes back with its quotes stripped and no uppercasing. An empty result set
      // yields "".
      return isQuoted(s) ? s.substring(1, s.length()-1) :
          (upper_s == null ? "" : upper_s ) ; 

    }


    /** 
     * Convert the named schema based on the database if
     * name is not the default, or the default schema name
     * if not provided.
     *
     * @param schema String to be modified based on the database
     * @param fromDB true if the name is obtained from the DB
     * @return the converted string
     */

    private static String massageSchema(String schema, boolean fromDB)
    {
      // A null schema is treated as "".
      if (schema == null)
          schema = "";

      // A database schema equal to the default is replaced by the m_defaultSchema instance. A file
      // schema is uppercased by the database when non-empty; an empty one becomes the default
      // schema.
      if (fromDB)
        schema = schema.equals(m_defaultSchema) ? m_defaultSchema : schema;
      else
        schema = schema.length() > 0 ? dbifyName(schema) : m_defaultSchema;

      return schema;
    }
    
    /** 
     * Line in input file that sqlname came from.
     */
    private int m_line = 0;
    
    /**
     * Column in input file that sqlname came from.
     */
    private int m_column = 0;

    /**
     * Set from the raw type argument, so it stays true even though the stored name has its quotes
     * stripped.
     */
    private boolean m_quoted;

    /** Default schema (e.g., owner, user). */
    static String m_defaultSchema;

    /** How case sensitivity is to be handled. */
    static int m_case;

    /** Target language value. */
    static int m_targetLang;

    /** Indicates if the name was obtained from the database. */
    private boolean m_fromDB;

    /** Indicates if the context (schema) was explicitly 
     *  provided in the input file.
     */
    private boolean m_contextFromIntype;
}
