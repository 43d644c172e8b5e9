/*
 * Calls the reflection classes directly over a JDBC connection to the runner's database, without
 * running the generator. connect() loads a package with an overloaded function and a procedure,
 * plus a top-level function, then connects and sets SqlName's shared naming state. Because that
 * state is static and some tests change the case mode or target language, resetNaming restores it
 * after each test. One test lowers the reported server version and restores it in finally, so the
 * others see the newer behaviour.
 */
package oracle.ott.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ott.Konnection;
import oracle.ott.OttRunner;
import oracle.ott.c.OttCharacterSet;
import oracle.ott.mesg.Messages;

/**
 * The reflection of PL/SQL packages and of the top-level scope, and SqlName's C and Java names,
 * as public calls on a stand-in dictionary.
 */
class ReflectionTest
{
  static OttRunner db;
  static Connection conn;

  /**
   * Shared column list for ALL_ARGUMENTS. A row at POSITION 0 with no ARGUMENT_NAME stands for the
   * return value.
   */
  static final String ARGS = "INSERT INTO ALL_ARGUMENTS (OWNER, PACKAGE_NAME, OBJECT_NAME, "
    + "OVERLOAD, ARGUMENT_NAME, POSITION, SEQUENCE, DATA_LEVEL, DATA_TYPE, PLS_TYPE, IN_OUT, "
    + "TYPE_OWNER, TYPE_NAME) VALUES ";

  @BeforeAll
  static void connect() throws Exception
  {
    // GET_NAME overload 1 returns VARCHAR2 and takes ID, whose DATA_TYPE is NUMBER but whose
    // PLS_TYPE is BINARY_INTEGER. Overload 2 takes an IN/OUT object and a CHAR. SET_IT has no
    // OVERLOAD, no return row and one OUT REF. TOP_F's PACKAGE_NAME is its own name.
    db = new OttRunner(
      "INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'R_ADDR', 'OBJECT')",
      ARGS + "('SCOTT', 'PK', 'GET_NAME', '1', NULL, 0, 1, 0, 'VARCHAR2', 'VARCHAR2', 'OUT', NULL, NULL),"
      + "('SCOTT', 'PK', 'GET_NAME', '1', 'ID', 1, 2, 0, 'NUMBER', 'BINARY_INTEGER', 'IN', NULL, NULL),"
      + "('SCOTT', 'PK', 'GET_NAME', '2', NULL, 0, 1, 0, 'VARCHAR2', 'VARCHAR2', 'OUT', NULL, NULL),"
      + "('SCOTT', 'PK', 'GET_NAME', '2', 'P', 1, 2, 0, 'OBJECT', NULL, 'IN/OUT', 'SCOTT', 'R_ADDR'),"
      + "('SCOTT', 'PK', 'GET_NAME', '2', 'FLAG', 2, 3, 0, 'CHAR', 'CHAR', 'IN', NULL, NULL),"
      + "('SCOTT', 'PK', 'SET_IT', NULL, 'X', 1, 1, 0, 'REF', NULL, 'OUT', 'SCOTT', 'R_ADDR'),"
      + "('SCOTT', 'TOP_F', 'TOP_F', NULL, NULL, 0, 1, 0, 'NUMBER', 'NUMBER', 'OUT', NULL, NULL),"
      + "('SCOTT', 'TOP_F', 'TOP_F', NULL, 'A', 1, 2, 0, 'VARCHAR2', 'VARCHAR2', 'IN', NULL, NULL)",
      "INSERT INTO ALL_OBJECTS VALUES ('SCOTT', 'PK', 'PACKAGE'), ('SCOTT', 'TOP_F', 'FUNCTION')");
    // Connecting also reads the server version, which geqOracle9 reports later.
    conn = Konnection.connect("scott/tiger", db.url);
    SqlName.setDefaultSchema("SCOTT");
    OttCharacterSet.setOttCharSet(new OttCharacterSet(null));
    SqlName.setTargetLang(1);
  }

  @AfterEach
  void resetNaming()
  {
    SqlName.setTargetLang(1);
    SqlName.setCase(1);
  }

  static Method[] sorted(Method[] methods)
  {
    // getDeclaredMethods' order is not relied on: methods are sorted by name, then by method
    // number as text. SET_IT's null number becomes "null".
    Arrays.sort(methods, Comparator.comparing((Method m) -> m.getName())
                .thenComparing(m -> String.valueOf(m.getMethodNo())));
    return methods;
  }

  @Test
  void packageMethodsWithOverloadsModesAndTypes() throws Exception
  {
    Method[] m = sorted(new SqlPackageType(new SqlName("SCOTT", "PK", true), null)
                        .getDeclaredMethods());
    // Two overloads plus SET_IT.
    assertEquals(3, m.length);
    assertEquals("GET_NAME", m[0].getName());
    assertEquals(Integer.valueOf(1), m[0].getMethodNo());
    assertEquals("VARCHAR2", m[0].getReturnType().getName());
    assertEquals(Arrays.asList("ID"), Arrays.asList(m[0].getParamNames()));
    // Mode codes: 1 for IN here, 3 for IN/OUT, 2 for OUT below.
    assertEquals(1, m[0].getParamModes()[0]);
    // From version 9 on, PLS_TYPE names the type when TYPE_NAME is empty.
    assertEquals("BINARY_INTEGER", m[0].getParamTypes()[0].getName());

    assertEquals(Arrays.asList("P", "FLAG"), Arrays.asList(m[1].getParamNames()));
    assertEquals(3, m[1].getParamModes()[0]);
    assertTrue(((SqlType) m[1].getParamTypes()[0]).isStruct());

    assertEquals("SET_IT", m[2].getName());
    // Without OVERLOAD there is no method number, and without a POSITION 0 row there is no return
    // type.
    assertNull(m[2].getMethodNo());
    assertNull(m[2].getReturnType());
    assertEquals(2, m[2].getParamModes()[0]);
    assertTrue(((SqlType) m[2].getParamTypes()[0]).isRef());
  }

  @Test
  void preNineServerReadsDataTypeAndTopLevelFunctions() throws Exception
  {
    // After the version change, reconnecting makes Konnection read the lower version. finally puts
    // 10.1 back and reconnects, so later tests are not affected.
    conn.createStatement().execute("UPDATE PRODUCT_COMPONENT_VERSION SET VERSION = '8.1.7.0.0'");
    try
    {
      Konnection.connect("scott/tiger", db.url);
      assertTrue(!Konnection.geqOracle9());
      Method[] m = sorted(new SqlPackageType(new SqlName("SCOTT", "PK", true), null)
                          .getDeclaredMethods());
      // Below version 9, DATA_TYPE NUMBER names the type, not PLS_TYPE.
      assertEquals("NUMBER", m[0].getParamTypes()[0].getName());

      // The empty name selects the top-level scope, which yields only TOP_F and none of PK's
      // methods.
      Method[] top = new SqlToplevelType(new SqlName("SCOTT", "", true), null)
                     .getDeclaredMethods();
      assertEquals(1, top.length);
      assertEquals("TOP_F", top[0].getName());
      assertEquals("NUMBER", top[0].getReturnType().getName());
      assertEquals("A", top[0].getParamNames()[0]);
    }
    finally
    {
      conn.createStatement().execute("UPDATE PRODUCT_COMPONENT_VERSION SET VERSION = '10.1.0.2.0'");
      Konnection.connect("scott/tiger", db.url);
    }
  }

  @Test
  void methodsOfATypeWhoseReflectionFailedDoNotReachTheNextType() throws Exception
  {
    // M_A's F2 returns SCOTT.GONE, which ALL_TYPES lacks, while M_B's G returns nothing.
    conn.createStatement().execute(
      "INSERT INTO ALL_TYPE_METHODS (OWNER, TYPE_NAME, METHOD_NAME, METHOD_NO, METHOD_TYPE, "
      + "PARAMETERS, RESULTS) VALUES ('SCOTT', 'M_A', 'F1', 1, 'PUBLIC', 0, 1),"
      + "('SCOTT', 'M_A', 'F2', 2, 'PUBLIC', 0, 1), ('SCOTT', 'M_B', 'G', 1, 'PUBLIC', 0, 0)");
    conn.createStatement().execute(
      "INSERT INTO ALL_METHOD_RESULTS (OWNER, TYPE_NAME, METHOD_NAME, METHOD_NO, "
      + "RESULT_TYPE_OWNER, RESULT_TYPE_NAME) VALUES ('SCOTT', 'M_A', 'F1', 1, NULL, 'NUMBER'),"
      + "('SCOTT', 'M_A', 'F2', 2, 'SCOTT', 'GONE')");
    // With no publisher, F2's result type, which the dictionary lacks, ends M_A's reflection.
    assertThrows(SQLException.class, () ->
      new SqlObjectType(new SqlName("SCOTT", "M_A", true), false, null).getDeclaredMethods());
    // M_B yields only G, so F1, read before M_A failed, is not carried over.
    Method[] m = new SqlObjectType(new SqlName("SCOTT", "M_B", true), false, null)
                 .getDeclaredMethods();
    assertEquals(1, m.length);
    assertEquals("G", m[0].getName());
  }

  @Test
  void cNamesFollowTheCaseMode()
  {
    String[] expected = { "Emp_Rec", "EMP_REC", "emp_rec", "Emp_Rec", "eMP_rEC" };
    // Each mode uses its own SQL name, Emp_Rec1 to Emp_Rec5, with the digit removed before
    // comparing. Mode 1 keeps the case, 2 uppercases, 3 lowercases and 5 swaps each letter's case.
    // Mode 4 is not checked here.
    for (int mode = 1; mode <= 5; mode++)
    {
      if (mode == 4)
        continue;
      SqlName.setCase(mode);
      assertEquals(expected[mode - 1],
                   new SqlName("SCOTT", "Emp_Rec" + mode, true).getDeclClass().replace("" + mode, ""));
    }
    // A user-given (AS) name keeps its case whatever the mode.
    SqlName.setCase(2);
    SqlName sn = new SqlName("SCOTT", "T1", true);
    sn.setLangName("", "MyType", null, null, null, null, true);
    assertEquals("MyType", sn.getDeclClass());
    // A quoted intype name keeps its case in the SQL name.
    assertEquals("MixedCase", new SqlName(null, "\"MixedCase\"", false, 1, 1).getTypeName());
  }

  @Test
  void illegalCharactersAreReplacedAndReportedAtTheirPosition()
  {
    // The line and column given here, 3 and 5, are where the errors sqlIdToCId reports for this
    // name are placed.
    SqlName sn = new SqlName("SCOTT", "T2", true, 3, 5);
    Vector errors = Messages.getMessages().getErrors();
    int before = errors.size();
    // Each illegal character becomes an underscore. A name with no legal character at all, such as
    // 123, yields _illegal_identifier_. The six-argument form gives its own position, 4 and 2, and
    // reports an attribute name.
    assertEquals("EMP_ID", SqlName.sqlIdToCId("EMP-ID", sn));
    assertEquals("_illegal_identifier_", SqlName.sqlIdToCId("123", sn));
    assertEquals("A_B", SqlName.sqlIdToCId("A#B", sn, false, 4, 2, true));
    assertEquals("X_Y", SqlName.sqlIdToCId("X-Y", new SqlName("SCOTT", "T3", true)));
    // Four calls add three messages, and the first three are checked in order. So the X-Y call,
    // whose SqlName has no position, is expected to add none.
    assertEquals(before + 3, errors.size());
    Messages.Entry e = (Messages.Entry) errors.elementAt(before);
    assertEquals(3, e.line);
    assertEquals(5, e.column);
    assertTrue(e.text.contains("EMP-ID") && e.text.contains("One or more"), e.text);
    assertTrue(((Messages.Entry) errors.elementAt(before + 1)).text.contains("None of"));
    Messages.Entry attr = (Messages.Entry) errors.elementAt(before + 2);
    assertEquals(4, attr.line);
    assertTrue(attr.text.contains("attribute name A#B"), attr.text);
  }

  @Test
  void javaNamesTakeTheJavaPath()
  {
    // Target language 3 with case 4: underscores are dropped and words capitalized, so EMP_NAME
    // becomes EmpName.
    SqlName.setTargetLang(3);
    SqlName.setCase(4);
    SqlName sn = new SqlName("SCOTT", "EMP_NAME", true);
    assertEquals("EmpName", sn.getDeclClass());
    SqlName other = new SqlName("SCOTT", "DEPT_REC", true);
    other.setLangName("hr.types", null, null, null, null, null, false);
    // A class used from another package is qualified with its package, and one used from its own
    // package is not.
    assertEquals("hr.types.DeptRec", other.getUseClass("app"));
    assertEquals("DeptRec", other.getUseClass("hr.types"));
    assertEquals("hr.types", other.getUsePackage());
  }
}
