/*
 * Runs the program end to end against one database that all the tests share, loaded once with the
 * demo schema, and checks its output, exit status and generated files. Each ott or run call starts
 * a new JVM in the runner's folder and replaces db.out, so the assertions read db.out right after
 * the call they check. Because the folder is shared, each test uses its own output file names
 * (o.h, cfg.h, pw.h, demo.h and so on).
 */
package oracle.ott;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The start as a user runs it: the help in the user's language, the option checks, the config
 * file, the connection, and the README example.
 */
class StartTest
{
  static OttRunner db;

  @BeforeAll
  static void load() throws Exception
  {
    db = new OttRunner("RUNSCRIPT FROM '" + new File("example/demo.sql").getAbsolutePath() + "'");
    // Copies demo.typ into the runner's folder under the same relative path, since the program
    // runs with that folder as its working directory.
    db.write("example/demo.typ", Files.readString(Path.of("example/demo.typ")));
  }

  @Test
  void helpPrintsInTheUsersLanguage() throws Exception
  {
    // run sends only the -D argument to the JVM and passes no options at all; the help is
    // expected, with status 0.
    assertEquals(0, db.run("-Duser.language=en"));
    // The trailing newline checks that the header is a whole line. db.out is passed as the message
    // so that a failure shows the output.
    assertTrue(db.out.contains("Option Name    Current Value  Description\n"), db.out);
    assertTrue(db.out.contains("transitive     true           whether type dependencies"));
    assertTrue(db.out.contains("\"[*]\" means the option is allowed only for the C++ host"));
    assertEquals(0, db.run("-Duser.language=de"));
    // The German header is laid out differently from the English one, so this passes only if a
    // German bundle was used.
    assertTrue(db.out.contains("Option Name    Aktueller Wert  Beschreibung\n"), db.out);
  }

  @Test
  void eachOptionErrorStopsTheRunWithItsMessage() throws Exception
  {
    // Each row holds the expected message first, followed by the options; ott adds the userid and
    // url before them.
    String[][] cases = {
      { "ERROR: No CODE was given", "outtype=o", "hfile=o.h" },
      { "ERROR: No OUTTYPE file was given", "code=c", "hfile=o.h" },
      { "ERROR: Option bogus=1 is not valid", "code=c", "outtype=o", "hfile=o.h", "bogus=1" },
      { "ERROR: Cannot read the configuration file \"none.cfg\"", "config=none.cfg" },
      { "ERROR: The required parameter HFILE is missing", "code=c", "outtype=o" },
      { "ERROR: CODE=CPP and the required parameter MAPFILE is missing", "code=cpp",
        "outtype=o", "hfile=o.h", "cppfile=o.cpp" },
      { "ERROR: The required parameter CPPFILE is missing", "code=CPP", "outtype=o",
        "hfile=o.h", "mapfile=m.cpp" },
      { "ERROR: Option case=weird is not valid", "code=c", "outtype=o", "hfile=o.h",
        "case=weird" },
      { "ERROR: An INTYPE file must be given with SCHEMA_NAMES=FROM_INTYPE", "code=c",
        "outtype=o", "hfile=o.h", "schema_names=from_intype" },
    };
    for (String[] c : cases)
    {
      // Drops the message at index 0; for example, the 5-entry bogus row yields 4 options.
      String[] args = new String[c.length - 1];
      System.arraycopy(c, 1, args, 0, args.length);
      // Every option error must end the run with exactly status 1; the message identifies which
      // case failed.
      assertEquals(1, db.ott(args), c[0]);
      // Requiring a newline right after the message means it must end its line.
      assertTrue(db.out.contains(c[0] + "\n"), db.out);
    }
    // No case may create output. o.typ is the file outtype=o would produce, as cfg.typ does for
    // OUTTYPE=cfg below.
    assertTrue(!Files.exists(db.dir.resolve("o.h")) && !Files.exists(db.dir.resolve("o.typ")));
  }

  @Test
  void configFileSuppliesOptionsAndCppOnlyOptionsOnlyWarn() throws Exception
  {
    // Checks that option names in the file are read regardless of case (OUTTYPE) and that the
    // blank line is skipped. attraccess is C++-only, so with code=c it should only warn.
    db.write("my.cfg", "code=c\n\nOUTTYPE=cfg\nhfile=cfg.h\nattraccess=private\n");
    assertEquals(0, db.ott("config=my.cfg", "intype=example/demo.typ"), db.out);
    assertTrue(db.out.contains("WARNING: attraccess was ignored. It can be used only with "
                               + "CODE=CPP"), db.out);
    // emp's first member is its supertype person, named _super.
    assertTrue(db.read("cfg.h").contains("struct emp\n{\n   struct person _super;\n"));
    assertTrue(db.read("cfg.typ").startsWith("CASE = LOWER\n"));
  }

  @Test
  void wrongPasswordCannotConnect() throws Exception
  {
    // Only a non-zero status is required here, unlike the exact 1 expected for option errors.
    assertNotEquals(0, db.ott("userid=scott/wrong", "code=c", "outtype=pw", "hfile=pw.h"));
    assertTrue(db.out.contains("Cannot register the connection\n"), db.out);
    // A failed connection must stop the run before any header file is written.
    assertTrue(!Files.exists(db.dir.resolve("pw.h")));
  }

  @Test
  void readmeExampleGeneratesCAndCpp() throws Exception
  {
    assertEquals(0, db.ott("intype=example/demo.typ", "outtype=demo_out.typ", "code=c",
                           "hfile=demo.h", "initfile=demov.c"), db.out);
    assertTrue(db.read("demo.h").contains("struct person\n{\n   OCINumber id;\n"));
    assertTrue(db.read("demov.c").contains("sword demov(OCIEnv *env, OCIError *err)"));
    assertTrue(db.read("demo_out.typ").contains("TYPE SCOTT.EMPLOYEE AS emp\n"));

    // The C++ run needs both cppfile and mapfile, which the option checks above require for
    // CODE=CPP.
    assertEquals(0, db.ott("intype=example/demo.typ", "outtype=demo_cpp.typ", "code=cpp",
                           "hfile=democpp.h", "cppfile=democpp.cpp", "mapfile=demomap.cpp",
                           "use_marker=true"), db.out);
    assertTrue(db.read("democpp.h").contains("class emp : public person {"), db.read("democpp.h"));
    assertTrue(db.read("democpp.cpp").contains("person::getSQLTypeName() const"));
    assertTrue(db.read("demomap.cpp").contains("void demomap(oracle::occi::Environment* envOCCI_)\n"
      + "{\n  oracle::occi::Map *mapOCCI_ = envOCCI_->getMap();\n"
      + "  mapOCCI_->put(\"SCOTT.PERSON\", &person::readSQL, &person::writeSQL);\n"));
    // The mapfile demomap.cpp is also expected to come with a header, demomap.h, declaring the
    // same function.
    assertTrue(db.read("demomap.h").contains("void demomap(oracle::occi::Environment* envOCCI_);"));
  }
}
