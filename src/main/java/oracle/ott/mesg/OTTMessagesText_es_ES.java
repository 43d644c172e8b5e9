/*
 * Supplies the Spanish texts for Spain as a ListResourceBundle over the same digit keys for errors
 * and t keys for the banner and option help rows. When it is obtained through
 * ResourceBundle.getBundle, its parent is OTTMessagesText_es. Rows here override that bundle for
 * the same key, and any other key falls through to it.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * The _es_ES suffix ranks this class ahead of OTTMessagesText_es for a Spain locale. Texts it
 * gives for a key, such as its own t1100, t1101 and t1130 rows, are returned instead of the
 * parent's.
 */
public class OTTMessagesText_es_ES extends ListResourceBundle
{
  /**
   * Returns the static table below, which ListResourceBundle reads into its lookup map the first
   * time a key is requested.
   */
  public Object[][] getContents()
  {
    // Each call returns the same array instance. A null key or text inside it throws
    // NullPointerException when the superclass first loads the pairs.
    return contents;
  }

  static final Object[][] contents =
  {
    {"1101", "ERROR: No se ha especificado CODE"},
    {"1102", "ERROR: No se ha especificado el archivo OUTTYPE"},
    {"1103", "ERROR: La opci\u00f3n {0}={1} no es v\u00e1lida"},
    {"1104", "ERROR: No se ha podido leer el archivo Configuration \"{0}\""},
    {"1105", "No se ha encontrado el nombre de atributo {0} a traducir en el tipo {1}"},
    {"1106", "El nombre de tipo especificado es demasiado largo"},
    {"1107", "ERROR: No se han encontrado especificaciones de tipo en el archivo INTYPE"},
    {"1108", "ADVERTENCIA: Se ha ignorado {0}. S\u00f3lo se puede utilizar con CODE=CPP"},
    {"1109", "ERROR: Faltan CODE=CPP y el par\u00e1metro necesario MAPFILE"},
    {"1110", "ERROR: Falta el par\u00e1metro necesario HFILE"},
    {"1113", "ERROR: No se han encontrado tipos en el esquema"},
    {"1114", "ERROR: Falta el par\u00e1metro necesario CPPFILE"},
    {"1115", "ERROR: La opci\u00f3n {0}={1} no es v\u00e1lida"},
    {"1116", "ERROR: Debe especificar un archivo INTYPE con SCHEMA_NAMES=FROM_INTYPE"},
    {"1117", "Error notificado por el subsistema:\n{0} "},
    {"1118", "No se ha podido registrar la conexi\u00f3n"},
    {"1119", "Uno o m\u00e1s caracteres del nombre {0} no eran caracteres de identificador v\u00e1lidos"},
    {"1120", "Ninguno de los caracteres del nombre {0} eran caracteres de identificador v\u00e1lidos"},
    {"1121", "Uno o m\u00e1s caracteres del nombre de atributo {0} no eran caracteres de identificador v\u00e1lidos"},
    {"t1100", "OTT: Versi\u00f3n 9.2.0.1.0 - Producci\u00f3n en {0}"},
    {"t1101", "(c) Copyright 2001 Oracle Corporation. Todos los Derechos Reservados."},
    {"t1102", "Valores de la opci\u00f3n por defecto del sistema tomados de: {0}"},
    {"t1103", "Nombre de la Opci\u00f3n    Valor Actual  Descripci\u00f3n"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           qu\u00e9 tipo de conversi\u00f3n de may\u00fasculas/min\u00fasculas hacer al traducir nombres de bases de datos"},
    {"t1107", "code           *ninguno*      lengua de host para la que se va a generar el c\u00f3digo"},
    {"t1109", "config         *ninguno*      nombre del archivo de especificaci\u00f3n de par\u00e1metro y configuraci\u00f3n"},
    {"t1111", "errtype        *ninguno*      nombre del archivo de lista para los mensajes de error de archivo de tipos"},
    {"t1113", "hfile          *ninguno*      nombre del archivo de inclusi\u00f3n por defecto para las declaraciones generadas"},
    {"t1115", "initfile       *ninguno*      nombre del archivo de origen para la funci\u00f3n de inicializaci\u00f3n"},
    {"t1117", "initfunc       *ninguno*      nombre de la funci\u00f3n de inicializaci\u00f3n"},
    {"t1118", "intype         *ninguno*      nombre del archivo de entrada para la informaci\u00f3n de tipos"},
    {"t1119", "outdir         *ninguno*      directorio en el que se colocan los archivos de origen generados"},
    {"t1121", "outtype        *ninguno*      nombre del archivo de salida para la informaci\u00f3n de tipos"},
    {"t1122", "schema_names   siempre        cu\u00e1ndo escribir los nombres de esquema en el archivo outtype"},
    {"t1123", "userid         *ninguno*      una cadena de conexi\u00f3n de nombre de usuario/contrase\u00f1a [@dbname]"},
    {"t1124", "attraccess     protected      acceso a los atributos generados [*]"},
    {"t1125", "cppfile        *ninguno*      nombre del archivo de origen para las implementaciones de m\u00e9todo C++ [*]"},
    {"t1127", "mapfile        *ninguno*      nombre del archivo de origen para la funci\u00f3n de registro de mapas [*]"},
    {"t1129", "mapfunc        *ninguno*      nombre de la funci\u00f3n de registro de mapas [*]"},
    {"t1130", "unicode        false          se deben utilizar los tipos unicode por los tipos de datos character [*]"},
    {"t1132", "\"[*]\" indica que esta opci\u00f3n es v\u00e1lida s\u00f3lo para el lenguaje del host C++ (code=cpp)"},
    {"t1133", "transitive     true           se deben traducir las dependencias de tipo no mencionadas en el archivo intype"},
    {"t1134", "url            jdbc:oracle:oci8:@  direcci\u00f3n URL que se debe utilizar para conectarse a la base de datos"}    
  };
}
