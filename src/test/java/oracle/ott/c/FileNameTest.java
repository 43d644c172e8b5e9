/*
 * Checks where generated files go and how they are named. Each test builds its own runner from
 * ROWS or from its own rows. Names given without an extension get .h, .c, .cpp, .typ or .tls, and
 * a dot in a folder name does not count as one. Code added between markers in files under outdir
 * survives a second run. Names are written in the character set NLS_LANG names.
 */
package oracle.ott.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import oracle.ott.OttRunner;

/**
 * Where the generated files go: extensions added to names that have none (a dot in a folder does
 * not count), user code kept in files generated into outdir, and the character set they are in.
 */
class FileNameTest
{
  /**
   * SEG embeds POINT, so SEG's header must include POINT's separate header.
   */
  static final String[] ROWS = {
    "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'POINT', 'OBJECT')",
    "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO) "
    + "VALUES ('SCOTT', 'POINT', 'X', 'NUMBER', 1)",
    "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'SEG', 'OBJECT')",
    "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO, "
    + "ATTR_TYPE_OWNER) VALUES ('SCOTT', 'SEG', 'A', 'POINT', 1, 'SCOTT')" };

  @Test
  void extensionIsAddedWhenTheNameHasNone() throws Exception
  {
    OttRunner r = new OttRunner(ROWS);
    // POINT's HFILE and CPPFILE are given without extensions.
    r.write("in.typ", "TYPE SEG\nTYPE POINT HFILE = pt CPPFILE = ptc\n");
    // From these names come hh.h, my.dir/demo.typ, demo.tls and init.c. The dot in my.dir is not
    // taken as an extension, and ./ names the runner's directory.
    assertEquals(0, r.ott("code=c", "intype=in.typ", "hfile=hh", "outtype=my.dir/demo",
                          "errtype=./demo", "initfile=./init"), r.out);
    assertTrue(Files.exists(r.dir.resolve("demo.tls")), r.out);
    // SEG's header includes the extended name pt.h.
    assertTrue(r.read("hh.h").contains("# include \"pt.h\"\n"), r.out);
    assertTrue(r.read("pt.h").startsWith("#ifndef PT_ORACLE\n"));
    assertTrue(r.read("init.c").contains("# include \"hh.h\"\n"));
    assertTrue(r.read("my.dir/demo.typ").contains("TYPE SCOTT.POINT AS POINT\n"
                                                  + "  VERSION = \"$8.0\"\n  HFILE = pt.h\n"));

    // The second run, with code=cpp, reads the same intype. Its outtype lists each type's header
    // and C++ file with the extensions added.
    assertEquals(0, r.ott("code=cpp", "intype=in.typ", "hfile=hh", "cppfile=sc",
                          "mapfile=sm", "outtype=o"), r.out);
    // The C++ file opens with the hfile's guard and include.
    assertTrue(r.read("sc.cpp").startsWith("#ifndef HH_ORACLE\n# include \"hh.h\"\n"), r.out);
    assertTrue(r.read("ptc.cpp").contains("# include \"pt.h\"\n"));
    assertTrue(r.read("o.typ").contains("  HFILE = pt.h\n  CPPFILE = ptc.cpp\n"));
    assertTrue(r.read("o.typ").contains("  HFILE = hh.h\n  CPPFILE = sc.cpp\n"));
  }

  @Test
  void userCodeIsKeptInFilesUnderOutdir() throws Exception
  {
    OttRunner r = new OttRunner(ROWS);
    // outdir=gen puts every output under gen, and both runs use the same options, so the second
    // one rewrites the same files.
    String[] opts = { "code=cpp", "hfile=p.h", "cppfile=p.cpp", "mapfile=pm.cpp",
                      "outtype=p.typ", "use_marker=true", "outdir=gen" };
    assertEquals(0, r.ott(opts), r.out);
    // The header pattern needs the newline before the marker, while the C++ file's pattern does
    // not. Each edit fills the first block only.
    r.write("gen/p.h", r.read("gen/p.h").replaceFirst("\nOTT_USERCODE_START\n",
                                                     "\nOTT_USERCODE_START\n#include <kept.h>\n"));
    r.write("gen/p.cpp", r.read("gen/p.cpp").replaceFirst("OTT_USERCODE_START\n",
                                                         "OTT_USERCODE_START\nint kept;\n"));
    assertEquals(0, r.ott(opts), r.out);
    assertTrue(r.read("gen/p.h").contains("OTT_USERCODE_START\n#include <kept.h>\n"), r.out);
    assertTrue(r.read("gen/p.cpp").contains("OTT_USERCODE_START\nint kept;\n"), r.out);
  }

  @Test
  void namesAreWrittenInNlsLangsCharacterSet() throws Exception
  {
    // The type name contains a non-ASCII letter.
    OttRunner r = new OttRunner(
      "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'K\u00c4SE', 'OBJECT')",
      "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO) "
      + "VALUES ('SCOTT', 'K\u00c4SE', 'X', 'NUMBER', 1)");
    String intype = "TYPE \"K\u00c4SE\"\n";
    // The intype is written as ISO-8859-1 bytes, and the quotes keep the name's case.
    Files.write(r.dir.resolve("in.typ"), intype.getBytes(StandardCharsets.ISO_8859_1));
    // With a single-byte NLS_LANG the header is expected in the same single-byte encoding. The
    // second run repeats this with AL32UTF8 and compares through read.
    r.nlsLang = "AMERICAN_AMERICA.WE8ISO8859P1";
    assertEquals(0, r.ott("-Dfile.encoding=ISO-8859-1", "code=c", "intype=in.typ",
                          "outtype=o", "hfile=k.h"), r.out);
    assertTrue(new String(Files.readAllBytes(r.dir.resolve("k.h")), StandardCharsets.ISO_8859_1)
               .contains("object type SCOTT.K\u00c4SE "), r.out);

    r.write("in.typ", intype);
    r.nlsLang = "AMERICAN_AMERICA.AL32UTF8";
    assertEquals(0, r.ott("-Dfile.encoding=UTF-8", "code=c", "intype=in.typ", "outtype=o",
                          "hfile=k.h"), r.out);
    assertTrue(r.read("k.h").contains("object type SCOTT.K\u00c4SE "), r.out);
  }
}
