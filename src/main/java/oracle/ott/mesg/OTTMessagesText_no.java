/*
 * Norwegian-locale version of the message table, found through the _no suffix when ResourceBundle
 * resolves a locale with language code no. Callers reach it only through the ResourceBundle API.
 * getContents feeds the static table to ListResourceBundle, which then answers lookups by key and
 * falls back to a parent bundle for keys not present here.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

public class OTTMessagesText_no extends ListResourceBundle  
{
  /**
   * Returns the one static array each time. ListResourceBundle copies its pairs into a lookup map
   * and rejects a null key or value with a NullPointerException.
   */
  public Object [][] getContents()
  {
    return contents;
  }

  /**
   * Unlike the Korean and Dutch tables, the help lines here word the default-value column in
   * Norwegian, for example *ingen* and alltid, while the option names in the first column stay as
   * they are. Message "1125" takes the file name as {0} and the allowed block count as {1}.
   * Messages "1123" and "1124" take the file as {0} and a line and column as {1} and {2}. The
   * block comments split the table into error rows keyed by plain numbers and banner and help rows
   * keyed with a t prefix.
   */
  static final Object [][] contents = 
  {

  /* Error and warning messages.
   */

  {"1101", "FEIL: Ingen CODE er angitt" },
  {"1102", "FEIL: Ingen OUTTYPE-fil er angitt" },
  {"1103", "FEIL: Parameteren {0}={1} er ugyldig" },
  {"1104", "FEIL: Kan ikke lese Configuration-filen {0}" },
    
  {"1105", "Attributtnavnet {0} som skal oversettes, ble ikke funnet i typen {1}" },
  {"1106", "Det angitte typenavnet er for langt" },
  {"1107", "FEIL: Ingen angivelser ble sett i INTYPE-filen" },
  {"1108", "ADVARSEL: {0} ble oversett. Kan bare brukes med CODE=CPP" },
  {"1109", "FEIL: CODE=CPP og den nødvendige parameteren MAPFILE mangler" },
  {"1110", "FEIL: Den nødvendige parameteren HFILE mangler" },
    
  {"1113", "FEIL: Ingen typer ble funnet i skjemaet" },
  {"1114", "FEIL: Den nødvendige parameteren CPPFILE mangler" },
  {"1115", "FEIL: Parameteren {0}={1} er ugyldig" },
  {"1116", "FEIL: Du må angi en INTYPE-fil med SCHEMA_NAMES=FROM_INTYPE" },
    
  {"1117", "Det ble rapportert om en feil av delsystemet:\n{0} " },
  {"1118", "Kan ikke registrere tilkoblingen" },
  {"1119", "Ett eller flere tegn i navnet {0} var ikke lovlige ID-tegn" },
  {"1120", "Ingen av tegnene i navnet {0} var lovlige ID-tegn" },
  {"1121", "Ett eller flere tegn i attributtnavnet {0} var ikke lovlige ID-tegn" },
  {"1122", "FEIL: Analyseunntak i filen {0}." },
  {"1123", "FEIL: I filen {0}.\n\nFant OTT_USERCODE_START på linje {1}, kolonne {2}.\nNesting av merker er ikke tillatt i den brukertilføyde koden."},
  {"1124", "FEIL: I filen {0}.\n\nFant <EOF> på linje {1}, kolonne {2}.\nMerket OTT_USERCODE_END mangler."},
  {"1125", "FEIL: I filen {0}.\n\nBrukertilføyde blokker overskred antall tillatte blokker ({1}).\nSlå sammen få blokker til én, og prøv på nytt."},

  /* Banner and option help text.
   */

  {"t1100", "OTT: Versjon 10.1.0.2.0 - Produksjon {0}"  },
  {"t1101", "Copyright (c) 1999, 2003, Oracle.  Med enerett." },
  {"t1102", "Systemets standard parameterverdier er tatt fra: {0}" },
  {"t1103", "Parameternavn  Gjeld. verdi   Beskrivelse" },
  {"t1104", "-------------------------------------------------------------------------------" },
  {"t1105", "case           same           hvilken type case-konvertering skal utføres ved oversetting av databasenavn" },
  {"t1107", "code           *ingen*        vertsspråket som koden skal genereres for" },
  {"t1109", "config         *ingen*        navnet på konfigurerings- og parameterangivelsesfilen" },
  {"t1111", "errtype        *ingen*        navnet på listetypen for skriving av filfeilmeldinger" },
  {"t1113", "hfile          *ingen*        navnet på standard inkluderingsfil for genererte deklarasjoner" },
  {"t1115", "initfile       *ingen*        navnet på kildefilen for initialiseringsfunksjonen" },
  {"t1117", "initfunc       *ingen*        navnet på initialiseringsfunksjonen" },
  {"t1118", "intype         *ingen*         navnet på inndatafilen for typeinformasjon" },
  {"t1119", "outdir         *ingen*        katalogen der de genererte kildefilene plasseres" },
  {"t1121", "outtype        *ingen*         navnet på utdatafilen for typeinformasjon" },
  {"t1122", "schema_names   alltid         når skjemanavn skal skrives i outtype-filen" },
  {"t1123", "userid         *ingen*        brukernavn/passord [@dbnavn] tilkoblingsstreng" },
  {"t1124", "attraccess     protected      tilgang for genererte attributter [*]" },
  {"t1125", "cppfile        *ingen*        navnet på kildefilen for implementeringer av metoden C++ [*]" },
  {"t1127", "mapfile        *ingen*        navnet på kildefilen for tilordningsregistreringsfunksjonen [*]" },
  {"t1129", "mapfunc        *ingen*        navnet på tilordningsregistreringsfunksjonen [*]" },
  {"t1130", "unicode        ingen           når skal unicode-typer brukes til tegndatatyper [*]" },
  {"t1132", "[*] angir at denne parameteren er lovlig bare for vertsspråket C++ (code=cpp)" },
  {"t1133", "transitive     true           skal avhengigheter som ikke er nevnt i intype-filen, oversettes" },
  {"t1134", "url            jdbc:oracle:oci8:@ URLen som skal brukes til å koble til databasen" },
  {"t1135", "use_marker     false          skal merker støttes [*]" }

  };

}
