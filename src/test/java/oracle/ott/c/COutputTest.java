/*
 * Builds one schema in the dictionary tables and runs the generator once in generate(). It feeds
 * that run an intype file, and the tests then check the C header, init file and outtype it wrote.
 * The schema holds an object type with one attribute of each kind, a subtype, a VARRAY, a nested
 * table, a synonym, a type reached only through a method and one reached only through a package
 * procedure. The other tests write their own intype files or output names into the same runner, so
 * items.h from the first run stays as it was. The last test builds a runner of its own.
 */
package oracle.ott.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ott.OttRunner;

/**
 * The C output of the program run from its start: the headers, init, outtype and errtype files
 * for the types an intype file names (one through a synonym, one through a PL/SQL package) or
 * for all of the schema's types.
 */
class COutputTest
{
  /**
   * Shared by every test: each ott call runs in this runner's directory and read/write work on
   * files there. items keeps the header of the first run for later comparison.
   */
  static OttRunner db;
  static String items;

  @BeforeAll
  static void generate() throws Exception
  {
    // Left open before the closing parenthesis, so later statements can add a column
    // (CHARACTER_SET_NAME, INHERITED, ATTR_TYPE_MOD and ATTR_TYPE_OWNER) before ") VALUES".
    String attrs = "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, "
                   + "ATTR_NO";
    // ITEM's MAP method takes UNIT and returns AMOUNT, so those two types reach the output only
    // through the method. ORDER_T is reached only through the argument of SHOP's PLACE, and GOODS
    // is a synonym for ITEM. BOOK's ID is marked INHERITED and ORIGIN carries the REF modifier.
    // The user NOBODY owns no types, which the empty-schema check relies on.
    db = new OttRunner(
      "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'LOCATION', 'OBJECT'),"
      + "('SCOTT', 'TAGS', 'COLLECTION'), ('SCOTT', 'HISTORY', 'COLLECTION'),"
      + "('SCOTT', 'ORDER_T', 'OBJECT'), ('SCOTT', 'AMOUNT', 'OBJECT'), ('SCOTT', 'UNIT', 'OBJECT')",
      "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE, SUPERTYPE_OWNER, SUPERTYPE_NAME) "
      + "VALUES ('SCOTT', 'ITEM', 'OBJECT', NULL, NULL),"
      + "('SCOTT', 'BOOK', 'OBJECT', 'SCOTT', 'ITEM')",
      "INSERT INTO ALL_COLL_TYPES (OWNER, TYPE_NAME, COLL_TYPE, ELEM_TYPE_OWNER, ELEM_TYPE_NAME) "
      + "VALUES ('SCOTT', 'TAGS', 'VARYING ARRAY', NULL, 'VARCHAR2'),"
      + "('SCOTT', 'HISTORY', 'TABLE', 'SCOTT', 'LOCATION')",
      attrs + ") VALUES ('SCOTT', 'LOCATION', 'CITY', 'VARCHAR2', 1),"
      + "('SCOTT', 'LOCATION', 'LAT', 'BINARY_DOUBLE', 2), ('SCOTT', 'ITEM', 'ID', 'NUMBER', 1),"
      + "('SCOTT', 'ITEM', 'CODE', 'CHAR', 3), ('SCOTT', 'ITEM', 'PIC', 'RAW', 4),"
      + "('SCOTT', 'ITEM', 'MADE', 'DATE', 5), ('SCOTT', 'ITEM', 'STAMP', 'TIMESTAMP(6)', 6),"
      + "('SCOTT', 'ITEM', 'KEPT', 'INTERVAL DAY(2) TO SECOND(6)', 7),"
      + "('SCOTT', 'ITEM', 'DATA', 'BLOB', 8), ('SCOTT', 'ITEM', 'NOTE', 'CLOB', 9),"
      + "('SCOTT', 'ITEM', 'SCAN', 'BFILE', 10), ('SCOTT', 'ITEM', 'WEIGHT', 'BINARY_FLOAT', 11),"
      + "('SCOTT', 'BOOK', 'ISBN', 'VARCHAR2', 16), ('SCOTT', 'ORDER_T', 'QTY', 'NUMBER', 1),"
      + "('SCOTT', 'AMOUNT', 'VAL', 'NUMBER', 1), ('SCOTT', 'UNIT', 'SYMBOL', 'CHAR', 1)",
      "INSERT INTO ALL_TYPE_METHODS (OWNER, TYPE_NAME, METHOD_NAME, METHOD_NO, METHOD_TYPE, "
      + "PARAMETERS, RESULTS) VALUES ('SCOTT', 'ITEM', 'VALUE_IN', 1, 'MAP', 1, 1)",
      "INSERT INTO ALL_METHOD_PARAMS (OWNER, TYPE_NAME, METHOD_NAME, METHOD_NO, PARAM_NAME, "
      + "PARAM_NO, PARAM_MODE, PARAM_TYPE_OWNER, PARAM_TYPE_NAME) VALUES "
      + "('SCOTT', 'ITEM', 'VALUE_IN', 1, 'U', 1, 'IN', 'SCOTT', 'UNIT')",
      "INSERT INTO ALL_METHOD_RESULTS (OWNER, TYPE_NAME, METHOD_NAME, METHOD_NO, "
      + "RESULT_TYPE_OWNER, RESULT_TYPE_NAME) VALUES ('SCOTT', 'ITEM', 'VALUE_IN', 1, 'SCOTT', 'AMOUNT')",
      attrs + ", CHARACTER_SET_NAME) VALUES ('SCOTT', 'ITEM', 'TITLE', 'VARCHAR2', 2, 'NCHAR_CS')",
      attrs + ", INHERITED) VALUES ('SCOTT', 'BOOK', 'ID', 'NUMBER', 1, 'YES')",
      attrs + ", ATTR_TYPE_MOD, ATTR_TYPE_OWNER) VALUES "
      + "('SCOTT', 'ITEM', 'SITE', 'LOCATION', 12, NULL, 'SCOTT'),"
      + "('SCOTT', 'ITEM', 'LABELS', 'TAGS', 13, NULL, 'SCOTT'),"
      + "('SCOTT', 'ITEM', 'PAST', 'HISTORY', 14, NULL, 'SCOTT'),"
      + "('SCOTT', 'ITEM', 'ORIGIN', 'LOCATION', 15, 'REF', 'SCOTT')",
      "INSERT INTO ALL_SYNONYMS VALUES ('SCOTT', 'GOODS', 'SCOTT', 'ITEM')",
      "INSERT INTO ALL_OBJECTS VALUES ('SCOTT', 'SHOP', 'PACKAGE')",
      "INSERT INTO ALL_ARGUMENTS (OWNER, PACKAGE_NAME, OBJECT_NAME, ARGUMENT_NAME, POSITION, "
      + "SEQUENCE, DATA_LEVEL, DATA_TYPE, IN_OUT, TYPE_OWNER, TYPE_NAME) VALUES "
      + "('SCOTT', 'SHOP', 'PLACE', 'O', 1, 1, 0, 'OBJECT', 'IN', 'SCOTT', 'ORDER_T')",
      "CREATE USER NOBODY PASSWORD 'x' ADMIN");
    // CASE = LOWER lowercases generated names. goods resolves through the synonym to ITEM, takes
    // the C name ware and version "2.1", and TRANSLATE renames two attributes. LOCATION gets its
    // own HFILE, so its struct goes to loc.h, and shop names a package.
    db.write("in.typ", "CASE = LOWER\n"
                       + "TYPE goods AS ware\n"
                       + "  VERSION = \"2.1\"\n"
                       + "  TRANSLATE TITLE AS heading, SITE AS place\n"
                       + "TYPE book\n"
                       + "TYPE location\n"
                       + "  HFILE = loc.h\n"
                       + "TYPE shop\n");
    // Exit code 0 means the run succeeded, and db.out is the failure message, so the generator's
    // output shows when it fails.
    assertEquals(0, db.ott("intype=in.typ", "outtype=out", "code=c", "hfile=items.h",
                           "initfile=init"), db.out);
    // outtypeReadsBackAsAnIntypeFile expects a second generation to reproduce this text byte for
    // byte.
    items = db.read("items.h");
  }

  static int count(String text, String part)
  {
    // split with a quoted literal and limit -1 keeps trailing empty pieces, so pieces minus one
    // counts non-overlapping matches, even one at the very end: "aXbX" split on "X" gives ["a",
    // "b", ""], so the count is 2. Without -1 the trailing piece would be dropped and the count
    // would be 1.
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  @Test
  void headerDeclaresEachTypeAfterWhatItUses() throws Exception
  {
    // The include guard comes from the hfile's base name, uppercased, followed by _ORACLE.
    assertTrue(items.startsWith("#ifndef ITEMS_ORACLE\n# define ITEMS_ORACLE\n"), items);
    // The chain of indexOf checks fixes the order: the guarded include of loc.h, then the
    // collection typedefs, then ware, then book. Each type comes after everything it uses.
    int include = items.indexOf("#ifndef LOC_ORACLE\n# include \"loc.h\"\n#endif\n");
    int ware = items.indexOf("struct ware\n{\n");
    assertTrue(include > 0 && include < items.indexOf("typedef OCIArray tags;"), items);
    assertTrue(items.indexOf("typedef OCIArray tags;") < ware);
    assertTrue(items.indexOf("typedef OCITable history;") < ware);
    assertTrue(ware < items.indexOf("struct book\n{\n"));
    // The synonym GOODS names ITEM; AS and TRANSLATE give the C names.
    assertTrue(items.contains("struct ware\n{\n"
      + "   OCINumber id;\n   OCIString * heading;\n   OCIString * code;\n   OCIRaw * pic;\n"
      + "   OCIDate made;\n   OCIDateTime * stamp;\n   OCIInterval * kept;\n"
      + "   OCIBlobLocator * data;\n   OCIClobLocator * note;\n   OCIBFileLocator * scan;\n"
      + "   float weight;\n   struct location place;\n   tags * labels;\n   history * past;\n"
      + "   OCIRef * origin;\n};\ntypedef struct ware ware;\n"), items);
    // The indicator struct starts with _atomic and then has one entry per attribute. An embedded
    // object such as place gets that type's nested indicator struct, while a collection such as
    // labels gets a plain OCIInd.
    assertTrue(items.contains("struct ware_ind\n{\n   OCIInd _atomic;\n   OCIInd id;\n"));
    assertTrue(items.contains("   struct location_ind place;\n   OCIInd labels;\n"));
    // The REF typedef is named after the C name, not the SQL name ITEM.
    assertTrue(items.contains("typedef OCIRef ware_ref;\n"));
    // A subtype begins with its supertype; inherited attributes are not repeated.
    assertTrue(items.contains("struct book\n{\n   struct ware _super;\n"
                              + "   OCIString * isbn;\n};\n"));
    // The subtype's indicator struct also opens with its supertype's indicator struct.
    assertTrue(items.contains("struct book_ind\n{\n   struct ware_ind _super;\n"
                              + "   OCIInd isbn;\n};"));
    // The package is not declared; the type its procedure takes is, and so are those of a method.
    assertTrue(items.contains("struct order_t\n{\n   OCINumber qty;\n};\n"));
    // amount and unit occur only as VALUE_IN's result and parameter types.
    assertTrue(items.contains("struct amount\n{\n   OCINumber val;\n};\n"), items);
    assertTrue(items.contains("struct unit\n{\n   OCIString * symbol;\n};\n"));
    // Not even a comment may name the package.
    assertFalse(items.contains("shop"));
    // Because of HFILE = loc.h, location is declared only in loc.h, and items.h reaches it through
    // the include.
    String loc = db.read("loc.h");
    assertTrue(loc.contains("struct location\n{\n   OCIString * city;\n   double lat;\n};\n"), loc);
    assertFalse(items.contains("struct location\n"));
  }

  @Test
  void initFileRegistersEachTypeWithItsVersion() throws Exception
  {
    // initfile=init had no extension, so the file is init.c, and it includes both headers.
    String init = db.read("init.c");
    assertTrue(init.contains("# include \"items.h\"") && init.contains("# include \"loc.h\""));
    assertTrue(init.contains("sword init(OCIEnv *env, OCIError *err)\n{\n"), init);
    // Registration uses the SQL names SCOTT and ITEM, not the C name ware, and each string is
    // followed by its length: 5, 4 and 3 for "2.1".
    assertTrue(init.contains("(text *) \"SCOTT\", (ub4) 5,\n        (text *) \"ITEM\", (ub4) 4,\n"
                             + "        (text *) \"2.1\", (ub4) 3);"), init);
    // BOOK was given no VERSION, so it is registered with "$8.0", length 4.
    assertTrue(init.contains("(text *) \"BOOK\", (ub4) 4,\n        (text *) \"$8.0\", (ub4) 4);"));
    // One registration for each of the schema's eight types, counted as ITEM, BOOK, LOCATION,
    // TAGS, HISTORY, ORDER_T, AMOUNT and UNIT. The package gets none.
    assertEquals(8, count(init, "OCITypeVTInsert"));
  }

  @Test
  void outtypeReadsBackAsAnIntypeFile() throws Exception
  {
    String out = db.read("out.typ");
    assertTrue(out.startsWith("CASE = LOWER\n"), out);
    // Each entry names the type with its schema, its C name, version and HFILE. TRANSLATE lists
    // every attribute, including ID AS id, which the intype never translated, with continuation
    // lines aligned.
    assertTrue(out.contains("TYPE SCOTT.ITEM AS ware\n  VERSION = \"2.1\"\n  HFILE = items.h\n"
                            + "  TRANSLATE ID AS id,\n            TITLE AS heading,\n"), out);
    assertTrue(out.contains("TYPE SCOTT.LOCATION AS location\n  VERSION = \"$8.0\"\n"
                            + "  HFILE = loc.h\n"));
    // The same eight types as in init.c.
    assertEquals(8, count(out, "TYPE SCOTT."));
    // The outtype is fed back in with a different hfile and outdir=again. The expected files are
    // again/items.h and again/loc.h, so each entry's HFILE decides where the type goes, not the
    // hfile option.
    assertEquals(0, db.ott("intype=out.typ", "outtype=again/out", "code=c", "hfile=other.h",
                           "outdir=again"), db.out);
    assertEquals(items, db.read("again/items.h"));
    assertEquals(db.read("loc.h"), db.read("again/loc.h"));
    // Regenerating from the outtype reproduces the outtype itself.
    assertEquals(out, db.read("again/out.typ"));
  }

  @Test
  void errtypeShowsEachErrorUnderItsLine() throws Exception
  {
    // Errors covered here: an illegal character in a C name, an unknown attribute, a type name
    // that is too long, a tab-indented line with an unknown attribute, and a type missing from the
    // schema.
    String intype = "TYPE location\n"
                    + "  TRANSLATE CITY AS to-wn, ALTITUDE AS alt\n"
                    + "TYPE a_type_name_that_is_far_too_long_x\n"
                    + "\tTYPE tags TRANSLATE X AS y\n"
                    + "TYPE nosuch\n";
    db.write("bad.typ", intype);
    // A run with errors exits with 1, and errtype=bad writes bad.tls.
    assertEquals(1, db.ott("intype=bad.typ", "outtype=badout", "code=c", "hfile=bad.h",
                           "errtype=bad"));
    // Each intype line is echoed, then a caret line and a message for each error on it. In "
    // TRANSLATE CITY AS to-wn" the name starts at index 2+10+5+3 = 20, so the caret line has 20
    // spaces, and ALTITUDE after ", " sits at 27. The tab is copied into the caret line so the
    // caret lands under X.
    assertEquals("TYPE location\n"
                 + "  TRANSLATE CITY AS to-wn, ALTITUDE AS alt\n"
                 + "                    ^\n"
                 + "One or more characters in the attribute name to-wn were not legal identifier"
                 + " characters\n"
                 + "                           ^\n"
                 + "Attribute name ALTITUDE to be translated was not found in type SCOTT.LOCATION\n"
                 + "TYPE a_type_name_that_is_far_too_long_x\n"
                 + "     ^\n"
                 + "The given type name is too long\n"
                 + "\tTYPE tags TRANSLATE X AS y\n"
                 + "\t                    ^\n"
                 + "Attribute name X to be translated was not found in type SCOTT.TAGS\n"
                 + "TYPE nosuch\n"
                 + "     ^\n"
                 + "Error reported by a subsystem:\nType SCOTT.NOSUCH not found \n",
                 db.read("bad.tls"));
    // The errors do not stop the header: to-wn is still written, with the illegal character
    // replaced by an underscore.
    assertTrue(db.read("bad.h").contains("   OCIString * to_wn;\n"));

    // An error with no position comes after the intype's lines.
    db.write("none.typ", "CASE = UPPER\n");
    // An intype with no TYPE line gives an error that has no position. It is printed after all
    // echoed lines, prefixed by "ERROR: ".
    assertEquals(1, db.ott("intype=none.typ", "outtype=noneout", "code=c", "hfile=none.h",
                           "errtype=none"));
    assertEquals("CASE = UPPER\n"
                 + "ERROR: No type specifications were found in the INTYPE file\n",
                 db.read("none.tls"));
  }

  @Test
  void withoutTransitiveOnlyTheNamedTypesAreGenerated() throws Exception
  {
    db.write("nt.typ", "TYPE goods\nTYPE shop\n");
    // transitive=false generates only the named types. kr_c gives the old-style function header
    // checked below, and initfunc renames the init function. With schema_names=if_needed the
    // outtype drops SCOTT., and with no CASE option the names keep their SQL case.
    assertEquals(0, db.ott("intype=nt.typ", "outtype=nt", "code=kr_c", "hfile=nt.h",
                           "initfile=nt", "initfunc=setup", "transitive=false",
                           "schema_names=if_needed"), db.out);
    String h = db.read("nt.h");
    // The synonym still resolves to ITEM, but with no AS the C name stays ITEM.
    assertTrue(h.contains("struct ITEM\n{\n") && h.contains("typedef OCIRef ITEM_ref;"), h);
    // ITEM's attribute still uses struct LOCATION, but LOCATION, the package's ORDER_T and the
    // collection typedefs are not generated.
    assertTrue(h.contains("   struct LOCATION SITE;\n"));
    assertFalse(h.contains("struct LOCATION\n") || h.contains("ORDER_T")
                || h.contains("typedef OCIArray") || h.contains("typedef OCITable"), h);
    String init = db.read("nt.c");
    assertTrue(init.contains("sword setup(env, err)\nOCIEnv *env;\nOCIError *err;\n{\n"), init);
    // Only ITEM is registered.
    assertEquals(1, count(init, "OCITypeVTInsert"));
    String out = db.read("nt.typ");
    assertTrue(out.startsWith("CASE = SAME\n\nTYPE ITEM AS ITEM\n"), out);
    assertEquals(1, count(out, "TYPE "));
  }

  @Test
  void withoutIntypeEveryTypeOfTheSchemaIsGenerated() throws Exception
  {
    // With no intype every type of the connecting schema is generated, and case=lower comes from
    // the command line.
    assertEquals(0, db.ott("outtype=all", "code=ansi_c", "hfile=all.h", "case=lower"), db.out);
    String h = db.read("all.h");
    assertTrue(h.contains("struct order_t\n{\n") && h.contains("typedef OCIArray tags;"), h);
    String out = db.read("all.typ");
    // AMOUNT comes first although LOCATION was inserted first, so entries follow the name order.
    assertTrue(out.startsWith("CASE = LOWER\n\nTYPE SCOTT.AMOUNT AS amount\n"), out);
    assertEquals(8, count(out, "TYPE SCOTT."));

    // NOBODY owns no types, so the run fails with exit code 1 and the message below.
    assertEquals(1, db.ott("outtype=empty", "code=c", "hfile=empty.h", "userid=nobody/x"));
    assertTrue(db.out.contains("ERROR: No types were found in the schema"), db.out);
  }

  @Test
  void anAttributeOfAMissingTypeIsReportedAndTheOthersAreKept() throws Exception
  {
    // A_T's attribute Y names SCOTT.GONE, which ALL_TYPES lacks.
    OttRunner r = new OttRunner(
      "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'A_T', 'OBJECT'),"
      + "('SCOTT', 'B_T', 'OBJECT')",
      "INSERT INTO ALL_TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO, "
      + "ATTR_TYPE_OWNER) VALUES ('SCOTT', 'A_T', 'X', 'NUMBER', 1, NULL),"
      + "('SCOTT', 'A_T', 'Y', 'GONE', 2, 'SCOTT'), ('SCOTT', 'A_T', 'Z', 'DATE', 3, NULL),"
      + "('SCOTT', 'B_T', 'P', 'NUMBER', 1, NULL), ('SCOTT', 'B_T', 'Q', 'NUMBER', 2, NULL)");
    r.write("in.typ", "TYPE a_t\nTYPE b_t\n");
    // The missing type makes the run fail, but x.h is still written: A_T without Y, and B_T in
    // full.
    assertEquals(1, r.ott("intype=in.typ", "outtype=o", "code=c", "hfile=x.h"));
    assertTrue(r.out.contains("Type SCOTT.GONE not found"), r.out);
    String h = r.read("x.h");
    assertTrue(h.contains("struct A_T\n{\n   OCINumber X;\n   OCIDate Z;\n};\n"), h);
    assertTrue(h.contains("struct B_T\n{\n   OCINumber P;\n   OCINumber Q;\n};\n"), h);
  }
}
