package oracle.ott;

import java.sql.SQLException;

import oracle.ott.reflect.Type;

/**
 * Maps the SQL types a type writer meets onto host-language declaration types.
 */
public interface Map
{
  /**
   * The host-language type that declares an attribute, element or parameter of SQL type t.
   */
  String getDeclType(Type t) throws SQLException, OttException;
}
