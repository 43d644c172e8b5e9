package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle builds candidate class names from the base name OTTMessagesText plus
 * locale suffixes, so the _ca suffix is what ties this class to a Catalan locale. Renaming the
 * class would break that match.
 */
public class OTTMessagesText_ca extends ListResourceBundle
{
   /**
    * Each row is a pair of key and value. ListResourceBundle copies the pairs into its lookup map
    * on first use and throws NullPointerException for a null key or value, so every row needs
    * both. The help rows pad the option name and the default value to fifteen characters each, for
    * example "case" plus eleven spaces and "same" plus eleven, so the descriptions line up under
    * the t1103 heading. The eighteen-character default in t1134, followed by two spaces, pushes
    * that row's description further right.
    */
   static final Object[][] contents =
   {
      {"1101", "ERROR: No hi ha cap CODE especificat"},
      {"1102", "ERROR: No hi ha cap fitxer OUTTYPE especificat"},
      {"1103", "ERROR: L''opci\u00f3 {0}={1} \u00e9s incorrecta"},
      {"1104", "ERROR: No es pot llegir el fitxer de Configuraci\u00f3 \"{0}\""},
      {"1105", "El nom d''atribut {0} que es convertir\u00e0 no s''ha trobat al tipus {1}"},
      {"1106", "El nom de tipus especificat \u00e9s massa llarg"},
      {"1107", "ERROR: No s'han trobat especificacions de tipus al fitxer INTYPE"},
      {"1108", "AV\u00cdS: {0} s''ha ignorat. Nom\u00e9s es pot utilitzar amb CODE=CPP"},
      {"1109", "ERROR: Falta CODE=CPP i el par\u00e0metre obligatori MAPFILE"},
      {"1110", "ERROR: Falta el par\u00e0metre obligatori HFILE"},
      {"1113", "ERROR: No s'han trobat tipus a l'esquema"},
      {"1114", "ERROR: Falta el par\u00e0metre obligatori CPPFILE"},
      {"1115", "ERROR: L''opci\u00f3 {0}={1} \u00e9s incorrecta"},
      {"1116", "ERROR: Heu d'especificar un fitxer INTYPE amb SCHEMA_NAMES=FROM_INTYPE"},
      {"1117", "Error indicat pel subsistema:\n{0} "},
      {"1118", "No es pot registrar la connexi\u00f3"},
      {"1119", "Un o m\u00e9s car\u00e0cters del nom {0} no eren car\u00e0cters d''identificador legals"},
      {"1120", "Cap dels car\u00e0cters del nom {0} eren car\u00e0cters d''identificador legals"},
      {"1121", "Un o m\u00e9s car\u00e0cters del nom d''atribut {0} no eren car\u00e0cters d''identificador legals"},
      {"1122", "ERROR: Excepci\u00f3 d''an\u00e0lisi al fitxer {0}."},
      {"1123", "ERROR: Al fitxer {0}.\n\nS''ha trobat OTT_USERCODE_START a la l\u00ednia {1}, columna {2}.\nNo es permet la imbricaci\u00f3 de marcadors en el codi afegit per l''usuari."},
      {"1124", "ERROR: Al fitxer {0}.\n\nS''ha trobat <EOF> a la l\u00ednia {1}, columna {2}.\nManca el marcador OTT_USERCODE_END."},
      {"1125", "ERROR: Al fitxer {0}.\n\nEls blocs afegits per l''usuari sobrepassen el nombre de blocs permesos ({1}).\nFusioneu uns quants blocs en un de sol i torneu a provar l''operaci\u00f3."},

      {"t1100", "OTT: Versi\u00f3 10.1.0.2.0 - Producci\u00f3 a {0}"},
      {"t1101", "Copyright (c) 1999, 2003, Oracle.  Reservats tots els drets."},
      {"t1102", "Valors per defecte d''opcions del sistema extrets de: {0}"},
      {"t1103", "Opci\u00f3  Nom     Actual Valor  Descripci\u00f3"},
      {"t1104", "-------------------------------------------------------------------------------"},
      {"t1105", "case           same           quin tipus de conversi\u00f3 de casos es realitzar\u00e0 quan es converteixin noms de base de dades"},
      {"t1107", "code           *none*         el llenguatge de host per al qual es genera el codi"},
      {"t1109", "config         *none*         el nom del fitxer d'especificaci\u00f3 de par\u00e0metres i de configuraci\u00f3"},
      {"t1111", "errtype        *none*         el nom del fitxer de llista per als missatges d'error dels fitxers de tipus"},
      {"t1113", "hfile          *none*         el nom del fitxer include per defecte per a les declaracions generades"},
      {"t1115", "initfile       *none*         el nom del fitxer d'origen per a la funci\u00f3 d'inicialitzaci\u00f3"},
      {"t1117", "initfunc       *none*         el nom de la funci\u00f3 d'inicialitzaci\u00f3"},
      {"t1118", "intype         *none*         el nom del fitxer input per a la informaci\u00f3 de tipus"},
      {"t1119", "outdir         *none*         el directori on es col\u00b7loquen els fitxers d'origen generats"},
      {"t1121", "outtype        *none*         el nom del fitxer de sortida per a la informaci\u00f3 de tipus"},
      {"t1122", "schema_names   always         quan s'han d'escriure noms d'esquema al fitxer outtype"},
      {"t1123", "userid         *none*         una cadena de connexi\u00f3 de nom d'usuari/contrasenya [@dbname]"},
      {"t1124", "attraccess     protected      acc\u00e9s per als atributs generats [*]"},
      {"t1125", "cppfile        *none*         el nom del fitxer d'origen per a implementacions de m\u00e8tode C++ [*]"},
      {"t1127", "mapfile        *none*         el nom del fitxer d'origen per a la funci\u00f3 de registre d'assignacions [*]"},
      {"t1129", "mapfunc        *none*         el nom de la funci\u00f3 de registre d'assignacions [*]"},
      {"t1130", "unicode        none           quan s''han d''utilitzar els tipus unicode per a tipus de dades de car\u00e0cter [*]"},
      {"t1132", "\"[*]\" indica aquesta opci\u00f3 legal nom\u00e9s per al llenguatge de host C++ (code=cpp)"},
      {"t1133", "transitive     true           s'han de convertir les depend\u00e8ncies de tipus no mencionades al fitxer intype"},
      {"t1134", "url            jdbc:oracle:oci8:@  la URL per connectar-se a la base de dades"},
      {"t1135", "use_marker     false          s''han d''admetre els marcadors [*]"},
   };

   /**
    * ListResourceBundle calls this when it first needs the table, not on every string lookup.
    */
   public Object [][] getContents()
   {
      // Returns the static array itself, not a copy, so every call yields the same table object.
      return contents;
   }
}
