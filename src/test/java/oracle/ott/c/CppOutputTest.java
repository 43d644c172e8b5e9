/*
 * Checks what code=cpp writes: the class header, the file of method bodies, and the map file with
 * its header. ROWS defines the schema, and database() makes the runner and an intype that names
 * the subtype before its supertype. cpp() runs the generator with one output base name per test
 * plus extra options and requires exit code 0. part() cuts one class out of the header so its
 * members can be compared as a block.
 */
package oracle.ott.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ott.OttRunner;

/**
 * The C++ classes, their bodies and the map file, written by the start with code=cpp.
 */
class CppOutputTest
{
  /** An object type with every kind of attribute, its subtype, a VARRAY and a nested table. */
  static final String[] ROWS = {
    "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE, SUPERTYPE_OWNER, SUPERTYPE_NAME) "
    + "VALUES ('SCOTT', 'ADDR', 'OBJECT', NULL, NULL),"
    + "('SCOTT', 'NAMES', 'COLLECTION', NULL, NULL),"
    + "('SCOTT', 'ADDR_TAB', 'COLLECTION', NULL, NULL), ('SCOTT', 'PERS', 'OBJECT', NULL, NULL),"
    + "('SCOTT', 'EMP', 'OBJECT', 'SCOTT', 'PERS')",
    "INSERT INTO ALL_COLL_TYPES (OWNER, TYPE_NAME, COLL_TYPE, ELEM_TYPE_OWNER, ELEM_TYPE_NAME, "
    + "CHARACTER_SET_NAME) VALUES ('SCOTT', 'NAMES', 'VARYING ARRAY', NULL, 'VARCHAR2', 'NCHAR_CS'),"
    + "('SCOTT', 'ADDR_TAB', 'TABLE', 'SCOTT', 'ADDR', NULL)",
    "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_MOD, ATTR_TYPE_OWNER, "
    + "ATTR_TYPE_NAME, ATTR_NO, CHARACTER_SET_NAME, INHERITED) VALUES "
    + "('SCOTT', 'ADDR', 'STREET', NULL, NULL, 'CHAR', 1, 'CHAR_CS', 'NO'),"
    + "('SCOTT', 'ADDR', 'SINCE', NULL, NULL, 'DATE', 2, NULL, 'NO'),"
    + "('SCOTT', 'ADDR', 'PIC', NULL, NULL, 'RAW', 3, NULL, 'NO'),"
    + "('SCOTT', 'ADDR', 'SEEN', NULL, NULL, 'TIMESTAMP(6) WITH TIME ZONE', 4, NULL, 'NO'),"
    + "('SCOTT', 'PERS', 'ID', NULL, NULL, 'NUMBER', 1, NULL, 'NO'),"
    + "('SCOTT', 'PERS', 'NAME', NULL, NULL, 'VARCHAR2', 2, 'CHAR_CS', 'NO'),"
    + "('SCOTT', 'PERS', 'NICK', NULL, NULL, 'VARCHAR2', 3, 'NCHAR_CS', 'NO'),"
    + "('SCOTT', 'PERS', 'HOME', NULL, 'SCOTT', 'ADDR', 4, NULL, 'NO'),"
    + "('SCOTT', 'PERS', 'BOSS', 'REF', 'SCOTT', 'PERS', 5, NULL, 'NO'),"
    + "('SCOTT', 'PERS', 'ALIASES', NULL, 'SCOTT', 'NAMES', 6, NULL, 'NO'),"
    + "('SCOTT', 'PERS', 'PAST', NULL, 'SCOTT', 'ADDR_TAB', 7, NULL, 'NO'),"
    + "('SCOTT', 'EMP', 'ID', NULL, NULL, 'NUMBER', 1, NULL, 'YES'),"
    + "('SCOTT', 'EMP', 'PAY', NULL, NULL, 'NUMBER', 8, NULL, 'NO')" };

  /**
   * Each test uses its own output names, so one runner serves them all without their files
   * colliding.
   */
  static OttRunner db;

  @BeforeAll
  static void database() throws Exception
  {
    db = new OttRunner(ROWS);
    // The subtype is named first: its class must still follow its supertype's.
    db.write("in.typ", "TYPE emp\nTYPE pers\n");
  }

  /**
   * Runs code=cpp on in.typ writing NAME.h, NAME.cpp and NAMEmap.cpp/.h, with more options.
   */
  static void cpp(String name, String... more) throws Exception
  {
    // From name "p" come p.typ, p.h, p.cpp and pmap.cpp, and the run also writes pmap.h beside
    // pmap.cpp.
    List<String> args = new ArrayList<>(List.of("intype=in.typ", "outtype=" + name + ".typ",
      "code=cpp", "hfile=" + name + ".h", "cppfile=" + name + ".cpp",
      "mapfile=" + name + "map.cpp"));
    // Extra options are added after the fixed ones.
    args.addAll(List.of(more));
    assertEquals(0, db.ott(args.toArray(new String[0])), db.out);
  }

  /** The text from the first from on to the next until, or to the end. */
  static String part(String text, String from, String until)
  {
    // Fails the test at once when from is missing, instead of letting substring throw.
    int i = text.indexOf(from);
    assertTrue(i >= 0, from + " in\n" + text);
    // The search for until starts after from, so a match inside from is skipped. part(h, "class
    // PERS :", "\n};") stops just before the closing brace, which is not included.
    int j = text.indexOf(until, i + from.length());
    // If until does not occur, the text runs to the end.
    return text.substring(i, j < 0 ? text.length() : j);
  }

  @Test
  void classesBodiesAndMapOfEveryObjectType() throws Exception
  {
    // With no extra options, attributes go under protected.
    cpp("p");
    String h = db.read("p.h");
    // NUMBER maps to Number, and VARCHAR2 maps to string in either character set. The embedded
    // object becomes an ADDR pointer, the REF becomes Ref< PERS >, the VARRAY a vector of strings,
    // and the nested table of objects a vector of ADDR pointers.
    String pers = part(h, "class PERS :", "\n};");
    assertTrue(pers.startsWith("class PERS : public oracle::occi::PObject {\n\nprotected:\n\n"
      + "   oracle::occi::Number ID;\n"
      + "   OCCI_STD_NAMESPACE::string NAME;\n"
      + "   OCCI_STD_NAMESPACE::string NICK;\n"
      + "   ADDR * HOME;\n"
      + "   oracle::occi::Ref< PERS > BOSS;\n"
      + "   OCCI_STD_NAMESPACE::vector< OCCI_STD_NAMESPACE::string > ALIASES;\n"
      + "   OCCI_STD_NAMESPACE::vector< ADDR * > PAST;\n\npublic:\n"), pers);
    // CHAR maps to string, DATE to Date, RAW to Bytes, and TIMESTAMP WITH TIME ZONE to Timestamp.
    assertTrue(part(h, "class ADDR :", "\n};").contains("protected:\n\n"
      + "   OCCI_STD_NAMESPACE::string STREET;\n"
      + "   oracle::occi::Date SINCE;\n"
      + "   oracle::occi::Bytes PIC;\n"
      + "   oracle::occi::Timestamp SEEN;\n\npublic:"), h);
    String emp = part(h, "class EMP :", "\n};");
    // EMP derives from PERS and declares only its own PAY, since the inherited ID is skipped. Its
    // constructor passes the context on to PERS.
    assertTrue(emp.startsWith("class EMP : public PERS {\n\nprotected:\n\n"
      + "   oracle::occi::Number PAY;\n\npublic:"), emp);
    assertTrue(emp.contains("EMP(void *ctxOCCI_) : PERS (ctxOCCI_) { };"), emp);
    // The intype names emp first, but ADDR comes before PERS, which embeds it, and PERS before
    // EMP.
    assertTrue(h.indexOf("class ADDR :") < h.indexOf("class PERS :")
               && h.indexOf("class PERS :") < h.indexOf("class EMP :"), h);
    // Without use_marker no user-code markers are written.
    assertFalse(h.contains("OTT_USERCODE"), h);

    String c = db.read("p.cpp");
    // readSQL reads the attributes in attribute order, with one getter per type. The object is
    // cast from getObject, and collections go through the free function getVector. writeSQL
    // mirrors this with the setters and setVector.
    assertTrue(c.contains("void PERS::readSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
      + "   ID = streamOCCI_.getNumber();\n"
      + "   NAME = streamOCCI_.getString();\n"
      + "   NICK = streamOCCI_.getString();\n"
      + "   HOME = (ADDR *) streamOCCI_.getObject();\n"
      + "   BOSS = streamOCCI_.getRef();\n"
      + "   oracle::occi::getVector(streamOCCI_, ALIASES);\n"
      + "   oracle::occi::getVector(streamOCCI_, PAST);\n}"), c);
    assertTrue(c.contains("void PERS::writeSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
      + "   streamOCCI_.setNumber(ID);\n"
      + "   streamOCCI_.setString(NAME);\n"
      + "   streamOCCI_.setString(NICK);\n"
      + "   streamOCCI_.setObject(HOME);\n"
      + "   streamOCCI_.setRef(BOSS);\n"
      + "   oracle::occi::setVector(streamOCCI_, ALIASES);\n"
      + "   oracle::occi::setVector(streamOCCI_, PAST);\n}"), c);
    // A subtype reads its supertype's part first, then its own attributes.
    assertTrue(c.contains("void EMP::readSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
      + "   PERS::readSQL(streamOCCI_);\n   PAY = streamOCCI_.getNumber();\n}"), c);
    assertTrue(c.contains("   SEEN = streamOCCI_.getTimestamp();\n"), c);
    assertTrue(c.contains("return OCCI_STD_NAMESPACE::string(\"SCOTT.EMP\");"), c);

    // The map function takes its name from the mapfile's base name. It registers readSQL and
    // writeSQL for each object type under its SQL name, but none for the collections NAMES and
    // ADDR_TAB.
    String map = db.read("pmap.cpp");
    assertTrue(map.contains("void pmap(oracle::occi::Environment* envOCCI_)"), map);
    for (String t : new String[] { "PERS", "EMP", "ADDR" })
    {
      assertTrue(map.contains("mapOCCI_->put(\"SCOTT." + t + "\", &" + t + "::readSQL, &" + t
                              + "::writeSQL);"), map);
    }
    assertFalse(map.contains("NAMES") || map.contains("ADDR_TAB"), map);
    String mh = db.read("pmap.h");
    assertTrue(mh.contains("# include \"p.h\"")
               && mh.contains("void pmap(oracle::occi::Environment* envOCCI_);"), mh);
  }

  @Test
  void privateAttributesNationalUStringsAndMapfunc() throws Exception
  {
    // attraccess=private changes the section label. With unicode=only, only NCHAR_CS data becomes
    // UString: NICK and the NAMES elements, but not NAME or STREET. mapfunc renames the function
    // in both map files.
    cpp("q", "attraccess=private", "unicode=only", "mapfunc=registerAll");
    String pers = part(db.read("q.h"), "class PERS :", "\n};");
    assertTrue(pers.contains("private:\n\n   oracle::occi::Number ID;\n"
      + "   OCCI_STD_NAMESPACE::string NAME;\n   oracle::occi::UString NICK;\n"), pers);
    assertTrue(pers.contains(" OCCI_STD_NAMESPACE::vector< oracle::occi::UString > ALIASES;"),
               pers);
    assertTrue(db.read("q.h").contains("   OCCI_STD_NAMESPACE::string STREET;"));
    String c = db.read("q.cpp");
    assertTrue(c.contains("   NAME = streamOCCI_.getString();\n"
                          + "   NICK = streamOCCI_.getUString();\n"), c);
    assertTrue(c.contains("   streamOCCI_.setUString(NICK);\n"), c);
    assertTrue(db.read("qmap.cpp").contains("void registerAll(oracle::occi::Environment* envOCCI_)"));
    assertTrue(db.read("qmap.h").contains("void registerAll(oracle::occi::Environment* envOCCI_);"));
  }

  @Test
  void unicodeAllMakesEveryCharacterTypeUString() throws Exception
  {
    // unicode=all makes every character attribute UString, whatever its character set.
    cpp("r", "unicode=all");
    String h = db.read("r.h");
    for (String m : new String[] { "STREET", "NAME", "NICK" })
    {
      assertTrue(h.contains("   oracle::occi::UString " + m + ";\n"), h);
    }
    assertTrue(db.read("r.cpp").contains("   NAME = streamOCCI_.getUString();\n"));
  }

  @Test
  void generateAsNamesAndCppfilePerType() throws Exception
  {
    // GENERATE PersBase AS Pers makes the generated class PersBase. Every use of the type (BOSS's
    // Ref, EMP's base, EMP's call to the supertype's readSQL and the map entry) names Pers
    // instead. CPPFILE moves PERS's bodies into pers.cpp.
    db.write("gen.typ", "TYPE emp\nTYPE pers GENERATE PersBase AS Pers CPPFILE = pers.cpp\n");
    assertEquals(0, db.ott("intype=gen.typ", "outtype=g.typ", "code=cpp", "hfile=g.h",
                           "cppfile=g.cpp", "mapfile=gmap.cpp"), db.out);
    String h = db.read("g.h");
    assertTrue(h.contains("class PersBase : public oracle::occi::PObject {"), h);
    assertTrue(h.contains("   oracle::occi::Ref< Pers > BOSS;"), h);
    assertTrue(h.contains("class EMP : public Pers {"), h);
    assertTrue(db.read("gmap.cpp").contains(
      "mapOCCI_->put(\"SCOTT.PERS\", &Pers::readSQL, &Pers::writeSQL);"));

    // pers.cpp holds only PersBase's bodies and includes the common header g.h, while g.cpp keeps
    // the rest.
    String own = db.read("pers.cpp");
    assertTrue(own.contains("# include \"g.h\""), own);
    assertTrue(own.contains("void PersBase::readSQL(oracle::occi::AnyData& streamOCCI_)"), own);
    assertFalse(own.contains("EMP::"), own);
    String rest = db.read("g.cpp");
    assertTrue(rest.contains("void EMP::readSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
                             + "   Pers::readSQL(streamOCCI_);"), rest);
    assertFalse(rest.contains("PersBase::"), rest);
  }
}
