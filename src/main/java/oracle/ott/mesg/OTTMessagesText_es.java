/*
 * Supplies the Spanish texts for the tool's error, warning and usage messages as a
 * ListResourceBundle. It uses the same keys as the German table in this package, so a caller can
 * fetch one key and get the text for whichever locale is active. Digit-only keys are error and
 * warning texts with {0}-style placeholders. Keys starting with t are the banner and the rows of
 * the option help table. OTTMessagesText_es_ES is chosen before this class for Spain and falls
 * back to it.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale that has no more specific class.
 * For a Spain locale it loads OTTMessagesText_es_ES first and sets this class as that bundle's
 * parent. So keys that the es_ES table does not define, such as 1122 to 1125 and t1135, resolve to
 * the texts here.
 */
public class OTTMessagesText_es extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the key/text table that backs every lookup in this bundle.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this once, when it first needs a key, and copies each pair into its
    // own map. A null key or text throws NullPointerException at that point.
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
    {"1122", "ERROR: Excepci\u00f3n de an\u00e1lisis en el archivo {0}."},
    {"1123", "ERROR: En el archivo {0}.\n\nSe ha encontrado OTT_USERCODE_START en la l\u00ednea {1}, columna {2}.\nNo est\u00e1 permitida la anidaci\u00f3n de marcadores en el c\u00f3digo agregado por el usuario."},
    {"1124", "ERROR: En el archivo {0}.\n\nSe ha encontrado <EOF> en la l\u00ednea {1}, columna {2}.\nFalta el marcador OTT_USERCODE_END."},
    {"1125", "ERROR: En el archivo {0}.\n\nLos bloques agregados por el usuario exceden el n\u00famero de bloques permitidos ({1}).\nFusione algunos bloques en uno y vuelva a intentarlo."},

    {"t1100", "OTT: Versi\u00f3n 10.1.0.2.0 - Producci\u00f3n en {0}"},
    {"t1101", "Copyright (c) 1999, 2003, Oracle. Todos los Derechos Reservados."},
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
    {"t1130", "unicode        ninguno        cu\u00e1ndo se deben utilizar los tipos unicode para los tipos de dato character [*]"},
    {"t1132", "\"[*]\" indica que esta opci\u00f3n es v\u00e1lida s\u00f3lo para el lenguaje del host C++ (code=cpp)"},
    {"t1133", "transitive     true           se deben traducir las dependencias de tipo no mencionadas en el archivo intype"},
    {"t1134", "url            jdbc:oracle:oci8:@  direcci\u00f3n URL que se debe utilizar para conectarse a la base de datos"},
    {"t1135", "use_marker     falso          deben estar soportados los marcadores [*]"},    
  };
}
