package oracle.ott.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ott.OttRunner;

/**
 * User code between OTT_USERCODE_START and OTT_USERCODE_END in the generated C++ header and
 * C++ file, kept when the files are generated again, and the errors that leave them untouched.
 */
class MarkerTest
{
  static final String EMPTY = "OTT_USERCODE_START\nOTT_USERCODE_END\n";
  /** Filled into a block, makes it two blocks in one place. */
  static final String TWO = "int b;\nOTT_USERCODE_END\nOTT_USERCODE_START\n";

  static OttRunner db;
  static String header, source;

  /** Generates k.h and k.cpp once with markers; each test starts from these texts. */
  @BeforeAll
  static void generate() throws Exception
  {
    db = new OttRunner(CppOutputTest.ROWS);
    db.write("in.typ", "TYPE pers GENERATE PersBase AS Pers\nTYPE emp\n");
    assertEquals(0, run("true"), db.out);
    header = db.read("k.h");
    source = db.read("k.cpp");
  }

  static int run(String marker) throws Exception
  {
    return db.ott("intype=in.typ", "outtype=k.typ", "code=cpp", "hfile=k.h", "cppfile=k.cpp",
                  "mapfile=kmap.cpp", "use_marker=" + marker);
  }

  /** text with code in the first empty block after anchor. */
  static String fill(String text, String anchor, String code)
  {
    int i = text.indexOf(EMPTY, text.indexOf(anchor));
    assertTrue(text.indexOf(anchor) >= 0 && i >= 0, anchor + " in\n" + text);
    return text.substring(0, i) + "OTT_USERCODE_START\n" + code + "OTT_USERCODE_END\n"
      + text.substring(i + EMPTY.length());
  }

  @Test
  void userCodeIsKeptInItsPlace() throws Exception
  {
    String h = fill(fill(header, "#endif", "#include \"mine.h\"\n"),
                    "class PersBase :", "   int extra() { return 1; }\n");
    String c = fill(fill(source, "#endif", "static int top = 0; // }\n"),
                    "void PersBase::writeSQL(oracle", "int PersBase::extra2() { return 2; }\n");
    db.write("k.h", h);
    db.write("k.cpp", c);
    assertEquals(0, run("true"), db.out);
    assertEquals(h, db.read("k.h"));
    assertEquals(c, db.read("k.cpp"));
  }

  /**
   * Writes the broken texts, generates again and checks that each message came and that both
   * files are unchanged.
   */
  static void broken(String h, String c, String... messages) throws Exception
  {
    db.write("k.h", h);
    db.write("k.cpp", c);
    run("true");
    for (String m : messages)
    {
      assertTrue(db.out.contains(m), m + " in\n" + db.out);
    }
    assertEquals(h, db.read("k.h"));
    assertEquals(c, db.read("k.cpp"));
  }

  @Test
  void markerErrorsLeaveTheFilesUntouched() throws Exception
  {
    String nested = "OTT_USERCODE_START\n   int a;\n";
    broken(fill(header, "class EMP :", nested), fill(source, "#endif", TWO),
           "In file k.h.\n\nOTT_USERCODE_START found at line", "Markers may not be nested",
           "In file k.cpp.\n\nThe blocks added by the user exceed");
    broken(header.substring(0, header.lastIndexOf("OTT_USERCODE_END")), source + "}\n",
           "In file k.h.\n\n<EOF> found at line", "OTT_USERCODE_END is missing",
           "Parse exception in file k.cpp.");
    broken(fill(header, "class PersBase :", TWO), source,
           "In file k.h.\n\nThe blocks added by the user exceed the number of blocks allowed");
    broken(header + "}\n", fill(source, "#endif", nested),
           "Parse exception in file k.h.", "In file k.cpp.\n\nOTT_USERCODE_START found at line");
  }

  @Test
  void withoutMarkersNoneAreWritten() throws Exception
  {
    db.write("k.h", fill(header, "#endif", "int gone;\n"));
    assertEquals(0, run("false"), db.out);
    assertFalse(db.read("k.h").contains("OTT_USERCODE") || db.read("k.h").contains("gone"));
    assertFalse(db.read("k.cpp").contains("OTT_USERCODE"));
  }
}
