package oracle.ott.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import oracle.ott.OttRunner;

/**
 * Where the generated files go: extensions added to names whose folder holds a dot, and user
 * code kept in files generated into outdir.
 */
class FileNameTest
{
  static final String[] ROWS = {
    "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'POINT', 'OBJECT')",
    "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO) "
    + "VALUES ('SCOTT', 'POINT', 'X', 'NUMBER', 1)" };

  @Test
  void extensionIsAddedWhenOnlyTheFolderHasADot() throws Exception
  {
    OttRunner r = new OttRunner(ROWS);
    assertEquals(0, r.ott("code=c", "hfile=p.h", "outtype=my.dir/demo", "errtype=./demo",
                          "initfile=./init"), r.out);
    assertTrue(Files.exists(r.dir.resolve("my.dir/demo.typ")), r.out);
    assertTrue(Files.exists(r.dir.resolve("demo.tls")), r.out);
    assertTrue(Files.exists(r.dir.resolve("init.c")), r.out);
    assertTrue(r.read("my.dir/demo.typ").contains("TYPE SCOTT.POINT"));
  }

  @Test
  void userCodeIsKeptInFilesUnderOutdir() throws Exception
  {
    OttRunner r = new OttRunner(ROWS);
    String[] opts = { "code=cpp", "hfile=p.h", "cppfile=p.cpp", "mapfile=pm.cpp",
                      "outtype=p.typ", "use_marker=true", "outdir=gen" };
    assertEquals(0, r.ott(opts), r.out);
    r.write("gen/p.h", r.read("gen/p.h").replaceFirst("\nOTT_USERCODE_START\n",
                                                     "\nOTT_USERCODE_START\n#include <kept.h>\n"));
    r.write("gen/p.cpp", r.read("gen/p.cpp").replaceFirst("OTT_USERCODE_START\n",
                                                         "OTT_USERCODE_START\nint kept;\n"));
    assertEquals(0, r.ott(opts), r.out);
    assertTrue(r.read("gen/p.h").contains("OTT_USERCODE_START\n#include <kept.h>\n"), r.out);
    assertTrue(r.read("gen/p.cpp").contains("OTT_USERCODE_START\nint kept;\n"), r.out);
  }
}
