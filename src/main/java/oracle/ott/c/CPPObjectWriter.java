/*
 * Generates the C++ class text for one SQL object type. getHDecl builds the class declaration,
 * with one member per declared attribute, and getCPPBody builds the bodies of the methods that
 * declaration names. Both outputs take member types from the Map and member names from the
 * Accessor, so each attribute is named the same way in the header and in the C++ file.
 * getDependencies lists the types whose declarations must come first. The attribute access is
 * static, shared by every writer, and read each time getHDecl runs.
 */
package oracle.ott.c;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C++ class of an object type: its declaration for the header file and the bodies
 * of its methods for the C++ file. The class derives from oracle::occi::PObject, or from the
 * class of its supertype, and reads and writes its attributes through oracle::occi::AnyData.
 */
public class CPPObjectWriter extends CWriter
{
  public CPPObjectWriter(String declClass, SqlType st, Map map, Accessor acc)
  {
    super(declClass, st);
    m_map = map;
    m_acc = acc;
  }

  /**
   * Sets the access of the generated attributes: 1 protected, 2 private.
   */
  public static void setAttrAccess(int access)
  {
    m_attrAccess = access;
  }

  /**
   * Sets the unicode flag of the run; the string types themselves come from CppMap.
   */
  public static void setUnicode(int unicode)
  {
    m_unicode = unicode;
  }

  /**
   * A marker block holding the user code kept from the old file, empty for a new one.
   */
  static String userCodeBlock(String userCode)
  {
    // A null userCode gives an empty block with one newline between the markers; otherwise the
    // kept text sits directly between them, so any line breaks come from that text.
    return "OTT_USERCODE_START" + ((userCode == null) ? "\n" : userCode) + "OTT_USERCODE_END\n";
  }

  public String getHDecl(String userCode) throws SQLException, OttException
  {
    String c = m_declClass;
    StringBuffer s = new StringBuffer(banner(60, "declarations"));
    s.append("class " + c + " : public " + getBaseClass() + " {\n\n");
    // Any value other than 2, including the unset 0, gives protected members.
    s.append((m_attrAccess == 2) ? "private:\n\n" : "protected:\n\n");
    // Only this type's own attributes become members; the supertype's attributes live in the base
    // class named by getBaseClass.
    Field[] fields = m_type.getDeclaredFields();
    for (int i = 0; i < fields.length; i++)
    {
      s.append("   " + m_map.getDeclType(fields[i].getType()) + " "
               + m_acc.getMemberName(m_type, fields[i]) + ";\n");
    }
    // The ctxOCCI_ constructor hands the context to the base class; the generated static readSQL
    // uses it after placement new, before filling the object in.
    s.append("\npublic:\n\n"
      + "   void *operator new(size_t size);\n"
      + "   void *operator new(size_t size, const oracle::occi::Connection * sess, "
      + "const OCCI_STD_NAMESPACE::string& table);\n"
      + "   OCCI_STD_NAMESPACE::string getSQLTypeName() const;\n"
      + "   " + c + "();\n"
      + "   " + c + "(void *ctxOCCI_) : " + getBaseClass() + " (ctxOCCI_) { };\n"
      + "   static void *readSQL(void *ctxOCCI_);\n"
      + "   virtual void readSQL(oracle::occi::AnyData& streamOCCI_);\n"
      + "   static void writeSQL(void *objOCCI_, void *ctxOCCI_);\n"
      + "   virtual void writeSQL(oracle::occi::AnyData& streamOCCI_);\n");
    // The user code block goes inside the class body, just before its closing brace.
    if (FileWriter.m_usemarker)
      s.append("\n" + userCodeBlock(userCode));
    s.append("\n};\n");
    return s.toString();
  }

  /**
   * The bodies of the class's methods for the C++ file.
   */
  public String getCPPBody() throws SQLException, OttException
  {
    String c = m_declClass;
    // The same quoted name feeds both operator new(size, sess, table) and getSQLTypeName, so they
    // report the same type.
    String sqlName = m_type.getSqlName().toQuotedString(false);
    StringBuffer init = new StringBuffer();
    StringBuffer read = new StringBuffer();
    StringBuffer write = new StringBuffer();
    SqlType sup = m_type.getSupertype();
    // For a subtype, the base class reads and writes its attributes before this type's own,
    // because these calls are appended ahead of the field loop.
    if (sup != null)
    {
      read.append("   " + getBaseClass() + "::readSQL(streamOCCI_);\n");
      write.append("   " + getBaseClass() + "::writeSQL(streamOCCI_);\n");
    }
    Field[] fields = m_type.getDeclaredFields();
    for (int i = 0; i < fields.length; i++)
    {
      SqlType ft = (SqlType) fields[i].getType();
      String m = m_acc.getMemberName(m_type, fields[i]);
      String decl = m_map.getDeclType(ft);
      // Each attribute kind needs its own stream call: getRef/setRef for a REF,
      // getObject/setObject for an embedded object pointer, and the free getVector/setVector for a
      // collection. Any other attribute falls to the last branch.
      if (ft.isRef())
      {
        read.append("   " + m + " = streamOCCI_.getRef();\n");
        write.append("   streamOCCI_.setRef(" + m + ");\n");
      }
      else if (ft.isStruct())
      {
        // Only embedded object pointers get a constructor line, so they start out null; the other
        // members are class types with their own defaults.
        init.append("   " + m + " = (" + decl + ") 0;\n");
        read.append("   " + m + " = (" + decl + ") streamOCCI_.getObject();\n");
        write.append("   streamOCCI_.setObject(" + m + ");\n");
      }
      else if (ft.isArray() || ft.isTable())
      {
        read.append("   oracle::occi::getVector(streamOCCI_, " + m + ");\n");
        write.append("   oracle::occi::setVector(streamOCCI_, " + m + ");\n");
      }
      else
      {
        // oracle::occi::Number gives getNumber, OCCI_STD_NAMESPACE::string getString
        String kind = decl.substring(decl.lastIndexOf(':') + 1);
        // The part after the last ':' is used as is, or the whole name when there is no ':'. Its
        // first letter is then raised, so "string" becomes getString, while "UString" from a
        // unicode mapping is left unchanged.
        kind = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
        read.append("   " + m + " = streamOCCI_.get" + kind + "();\n");
        write.append("   streamOCCI_.set" + kind + "(" + m + ");\n");
      }
    }
    // On a null stream, the static readSQL marks the new object null. On an SQLException, it
    // deletes the object, stores the context in the exception and returns NULL. The static
    // writeSQL writes a null object as a null stream value; otherwise it calls the virtual
    // writeSQL, and an exception only gets the context.
    return banner(65, "method implementations")
      + "void *" + c + "::operator new(size_t size)\n"
      + "{\n"
      + "  return oracle::occi::PObject::operator new(size);\n"
      + "}\n\n"
      + "void *" + c + "::operator new(size_t size, const oracle::occi::Connection * sess,\n"
      + "  const OCCI_STD_NAMESPACE::string& table)\n"
      + "{\n"
      + "  return oracle::occi::PObject::operator new(size, sess, table,\n"
      + "            (char *) " + sqlName + ");\n"
      + "}\n\n"
      + "OCCI_STD_NAMESPACE::string " + c + "::getSQLTypeName() const\n"
      + "{\n"
      + "  return OCCI_STD_NAMESPACE::string(" + sqlName + ");\n"
      + "}\n\n"
      + c + "::" + c + "()\n"
      + "{\n" + init + "}\n\n"
      + "void *" + c + "::readSQL(void *ctxOCCI_)\n"
      + "{\n"
      + "  " + c + " *objOCCI_ = new(ctxOCCI_) " + c + "(ctxOCCI_);\n"
      + "  oracle::occi::AnyData streamOCCI_(ctxOCCI_);\n\n"
      + "  try\n"
      + "  {\n"
      + "    if (streamOCCI_.isNull())\n"
      + "      objOCCI_->setNull();\n"
      + "    else\n"
      + "      objOCCI_->readSQL(streamOCCI_);\n"
      + "  }\n"
      + "  catch (oracle::occi::SQLException& excep)\n"
      + "  {\n"
      + "    delete objOCCI_;\n"
      + "    excep.setErrorCtx(ctxOCCI_);\n"
      + "    return (void *)NULL;\n"
      + "  }\n"
      + "  return (void *)objOCCI_;\n"
      + "}\n\n"
      + "void " + c + "::readSQL(oracle::occi::AnyData& streamOCCI_)\n"
      + "{\n" + read + "}\n\n"
      + "void " + c + "::writeSQL(void *objectOCCI_, void *ctxOCCI_)\n"
      + "{\n"
      + "  " + c + " *objOCCI_ = (" + c + " *) objectOCCI_;\n"
      + "  oracle::occi::AnyData streamOCCI_(ctxOCCI_);\n\n"
      + "  try\n"
      + "  {\n"
      + "    if (objOCCI_->isNull())\n"
      + "      streamOCCI_.setNull();\n"
      + "    else\n"
      + "      objOCCI_->writeSQL(streamOCCI_);\n"
      + "  }\n"
      + "  catch (oracle::occi::SQLException& excep)\n"
      + "  {\n"
      + "    excep.setErrorCtx(ctxOCCI_);\n"
      + "  }\n"
      + "  return;\n"
      + "}\n\n"
      + "void " + c + "::writeSQL(oracle::occi::AnyData& streamOCCI_)\n"
      + "{\n" + write + "}\n";
  }

  /**
   * The supertype and the object types the attributes name, directly, through a REF or as
   * elements of a collection: the classes the declaration uses.
   */
  public Vector getDependencies() throws SQLException, OttException
  {
    Vector deps = new Vector();
    SqlType sup = m_type.getSupertype();
    // The supertype is added first, and with no duplicate check; the loop's contains test then
    // keeps an attribute of the same type from adding it again.
    if (sup != null)
      deps.addElement(sup);
    Field[] fields = m_type.getDeclaredFields();
    for (int i = 0; i < fields.length; i++)
    {
      SqlType ft = (SqlType) fields[i].getType();
      // REF and collection layers are peeled until a non-wrapper type is left. For example, a
      // table of REF to an object type reaches that object type after two steps.
      while (ft.isRef() || ft.isArray() || ft.isTable())
      {
        ft = (SqlType) ft.getComponentType();
      }
      // Skipping m_type keeps a self-referencing attribute from making the type depend on itself.
      if (ft.isStruct() && ft != m_type && !deps.contains(ft))
        deps.addElement(ft);
    }
    return deps;
  }

  /**
   * oracle::occi::PObject, or the class that references to the supertype use.
   */
  private String getBaseClass() throws SQLException
  {
    SqlType sup = m_type.getSupertype();
    return (sup == null) ? "oracle::occi::PObject" : sup.getSqlName().getUseClass();
  }

  private String banner(int width, String what)
  {
    // The rule is width asterisks between two slashes, so width 60 gives a 62-character line.
    String line = "/" + "*".repeat(width) + "/\n";
    return "\n" + line + "//  generated " + what + " for the SQL object type "
      + m_type.getSqlName() + "\n" + line + "\n";
  }

  private static int m_attrAccess;
  private static int m_unicode;
  private Map m_map;
  private Accessor m_acc;
}
