/*
 * Supplies the Romanian text for the translator's error, warning and help messages as a
 * key-to-text table that Java's resource-bundle lookup reads. Numeric keys hold error and warning
 * texts, several with {0}-style slots for option names, file names, line and column numbers. Keys
 * starting with t hold the banner lines and the option table of the help output.
 * ResourceBundle.getBundle picks this class by its _ro suffix when the Romanian locale is asked
 * for, then calls getContents to fill its lookup table, so callers fetch messages by key alone.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Through ListResourceBundle, a key missing here is looked up in the parent bundle chain, and
 * getString throws MissingResourceException when no bundle in the chain has it.
 */
public class OTTMessagesText_ro extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. The base class takes the first element of
   * each row as the String key and the second as the value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and keys have to be distinct strings for lookup to be
   * unambiguous. The t rows are printed as separate lines one after another, so the spacing inside
   * them keeps the option name, default value and description in columns under the t1103 heading
   * and its dashed rule. An embedded \n splits a multi-line error such as 1123 into lines. In that
   * message {0} receives the file name, and {1} and {2} receive the line and column.
   */
  static final Object[][] contents =
  {
    { "1101", "EROARE: Nu a fost specificat nici un CODE" },
    { "1102", "EROARE: Nu a fost specificat nici un fişier OUTTYPE" },
    { "1103", "EROARE: Opţiunea {0}={1} nu este validă" },
    { "1104", "EROARE: Nu s-a putut citi fişierul de configurare \"{0}\"" },
    { "1105", "Numele atributului {0} de tradus nu a fost găsit în tipul {1}" },
    { "1106", "NumeTip specificat este prea lung" },
    { "1107", "EROARE: Nu a fost găsită nici o specificaţie de tip în fişierul INTYPE" },
    { "1108", "AVERTISMENT: {0} a fost ignorat. Poate fi utilizat numai cu CODE=CPP" },
    { "1109", "EROARE: CODE=CPP şi parametrul obligatoriu MAPFILE lipsesc" },
    { "1110", "EROARE: Parametrul obligatoriu HFILE lipseşte" },
    { "1113", "EROARE: Nu a fost găsit nici un tip în schemă" },
    { "1114", "EROARE: Parametrul obligatoriu CPPFILE lipseşte" },
    { "1115", "EROARE: Opţiunea {0}={1} nu este validă" },
    { "1116", "EROARE: Trebuie specificat mai întâi un fişier INTYPE cu SCHEMA_NAMES=FROM_INTYPE" },
    { "1117", "Eroare raportată de subsistem:\n{0} " },
    { "1118", "Nu s-a putut înregistra conexiunea" },
    { "1119", "Unul sau mai multe caractere din numele {0} nu au fost caractere de identificare legale" },
    { "1120", "Nici unul din caracterele din numele {0} nu au fost caractere de identificare legale" },
    { "1121", "Unul sau mai multe caractere din numele atributului {0} nu au fost caractere de identificare legale" },
    { "1122", "Eroare: Excepţie de interpretare în fişierul {0}." },
    { "1123", "Eroare: În fişierul {0}.\n\nA survenit OTT_USERCODE_START în linia {1}, coloana {2}.\nImbricarea marcajelor nu este permisă în codul adăugat de utilizator." },
    { "1124", "Eroare: În fişierul {0}.\n\n<EOF> în linia {1}, coloana {2}.\nMarcajul OTT_USERCODE_END lipseşte." },
    { "1125", "Eroare: În fişierul {0}.\n\nBlocurile adăugate de utilizator depăşesc numărul de blocuri permise ({1}).\nFuzionaţi câteva blocuri în unul singur şi încercaţi din nou." },
    
    { "t1100", "OTT: Versiune 10.1.0.2.0 - Producţie: {0}" },
    { "t1101", "Copyright (c) 1999, 2003, Oracle. Toate drepturile rezervate." },
    { "t1102", "Valorile opţiunilor prestabilite ale sistemului au fost preluate din: {0}" },
    { "t1103", "Nume opţiune    Descrierea valorii curente" },
    { "t1104", "-------------------------------------------------------------------------------" },
    { "t1105", "case           same           tipul de conversie de caractere ce trebuie făcută la traducerea numelor BD" },
    { "t1107", "code           *none*         limba gazdă pentru care va fi generat codul" },
    { "t1109", "config         *none*         numele configuraţiei şi parametrul fişierului specificaţie" },
    { "t1111", "errtype        *none*        numele fişierului de listare a mesajelor de eroare ale fişierului tip" },
    { "t1113", "hfile          *none*         numele fişierului implicit de includeri pentru declaraţiile generate" },
    { "t1115", "initfile       *none*         numele fişierului sursă pentru funcţia de iniţializare" },
    { "t1117", "initfunc       *none*         numele funcţiei de iniţializare" },
    { "t1118", "intype         *none*         numele fişierului de intrare pentru informaţii de tip" },
    { "t1119", "outdir         *none*         directorul în care se plasează fişierele sursă generate" },
    { "t1121", "outtype        *none*         numele fişierului destinaţie pentru informaţii tip" },
    { "t1122", "schema_names   always         când să fie scrise numele de scheme în fişierul outtype" },
    { "t1123", "userid         *none*         un NumeUtilizator/parolă [@dbname] şir de conectare" },
    { "t1124", "attraccess     protected      accesul pentru atributele generate [*]" },
    { "t1125", "cppfile        *none*         numele fişierului sursă pentru metoda de implementări C++ [*]" },
    { "t1127", "mapfile        *none*         numele fişierului sursă pentru funcţia de înregistrare a hărţilor [*]" },
    { "t1129", "mapfunc        *none*         numele funcţiei de înregistrare a hărţilor [*]" },
    { "t1130", "unicode        none           când trebuie utilizate tipuri Unicode pentru datele de tip Caracter [*]" },
    { "t1132", "\"[*]\" indică faptul că această opţiune este permisă numai pentru limbajul gazdă C++ (code=cpp)" },
    { "t1133", "transitive     true           ar trebui traduse dependenţele tipului care nu sunt menţionate în fişierul intype" },
    
    { "t1134", "url            jdbc:oracle:oci8:@  URL-ul de utilizat pentru conectarea la BD" },
    { "t1135", "use_marker     false          când trebuie acceptate marcaje [*]" },

  };
}
