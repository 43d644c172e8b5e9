/*
 * Dutch-locale counterpart of the same message catalogue, using the same keys as the other
 * bundles. A caller asking for key "1104", for example, gets the Dutch text for an unreadable
 * configuration file, with the file name going into {0}. Like the others, it is a
 * ListResourceBundle whose only work is handing its static table to the base class, which does all
 * lookup and locale fallback.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for a Dutch locale through the _nl suffix. A key not found
 * here is looked up in any parent bundle, and getString throws MissingResourceException when no
 * bundle in the chain has it.
 */
public class OTTMessagesText_nl extends ListResourceBundle  
{
  /**
   * Called by ListResourceBundle when it needs the table, rather than by message callers directly.
   * It hands back the shared array without copying it.
   */
  public Object [][] getContents()
  {
    return contents;
  }

  /**
   * Patterns use indexed placeholders. In "1103" {0} is an option name and {1} its value, written
   * as {0}={1}, while "1123" and "1124" take a file name, a line and a column as {0}, {1} and {2}.
   * Errors "1103" and "1115" carry the same wording under separate keys. The t-keyed help rows are
   * laid out as fixed-width columns under the header in "t1103" and the dashed rule in "t1104", so
   * changing a row's spacing shifts its columns out of line with the rest.
   */
  static final Object [][] contents = 
  {

  /* Error and warning messages.
   */

  {"1101", "FOUT: er is geen CODE opgegeven." },
  {"1102", "FOUT: er is geen bestand OUTTYPE opgegeven." },
  {"1103", "FOUT: optie {0}={1} is ongeldig." },
  {"1104", "FOUT: kan configuratiebestand \"{0}\" niet lezen." },

  {"1105", "De om te zetten attribuutnaam {0} is niet gevonden in type {1}." },
  {"1106", "Opgegeven typenaam is te lang." },
  {"1107", "FOUT: er staan geen typespecificaties in het bestand INTYPE." },
  {"1108", "WAARSCHUWING: {0} is genegeerd. Deze kan alleen worden gebruikt met CODE=CPP." },
  {"1109", "FOUT: CODE=CPP en vereiste parameter MAPFILE ontbreekt." },
  {"1110", "FOUT: vereiste parameter HFILE ontbreekt." },

  {"1113", "FOUT: geen typen gevonden in schema." },
  {"1114", "FOUT: vereiste parameter CPPFILE ontbreekt." },
  {"1115", "FOUT: optie {0}={1} is ongeldig." },
  {"1116", "FOUT: u moet een INTYPE-bestand opgeven met SCHEMA_NAMES=FROM_INTYPE." },

  {"1117", "Fout gemeld door subsysteem:\n{0} " },
  {"1118", "Kan de verbinding niet registreren." },
  {"1119", "Een of meer tekens in de naam {0} zijn geen geldige ID-tekens" },
  {"1120", "Geen enkel teken in de naam {0} als een geldig ID-teken." },
  {"1121", "Een of meer tekens in de attribuutnaam {0} waren geen geldige ID-tekens." },
  {"1122", "FOUT: ontleeduitzondering in bestand {0}." },
  {"1123", "FOUT: in bestand {0}.\n\nOTT_USERCODE_START aangetroffen in regel {1}, kolom {2}.\nHet nesten van markeringen is niet toegestaan in door de gebruiker toegevoegde code."},
  {"1124", "FOUT: in bestand {0}.\n\n<EOF> aangetroffen in regel {1}, kolom {2}.\nMarkering OTT_USERCODE_END ontbreekt."},
  {"1125", "FOUT: in bestand {0}.\n\nHet door de gebruiker toegevoegde aantal blokken overschrijdt het toegestane aantal blokken ({1}).\nVoeg een paar blokken samen en probeer het opnieuw."},

  /* Banner and option help text.
   */

  {"t1100", "OTT: versie 10.1.0.2.0. Productie op {0}" },
  {"t1101", "Copyright (c) 1999, 2003, Oracle. Alle rechten voorbehouden." },
  {"t1102", "Waarde van standaardsysteemopties genomen van: {0}" },
  {"t1103", "Optienaam    Huidige waarde  Beschrijving" },
  {"t1104", "-------------------------------------------------------------------------------" },
  {"t1105", "case           same           welk type letteromzetting wordt gebruikt bij het omzetten van databasenamen" },
  {"t1107", "code           *none*         de hosttaal waarvoor code moet worden gegenereerd" },
  {"t1109", "config         *none*         de naam van het configuratie- en parameterspecificatiebestand" },
  {"t1111", "errtype        *none*         de naam van het overzichtsbestand voor foutmeldingen van type bestand" },
  {"t1113", "hfile          *none*         de naam van het standaard include-bestand voor gegenereerde declaraties" },
  {"t1115", "initfile       *none*         de naam van het bronbestand voor de initialisatiefunctie" },
  {"t1117", "initfunc       *none*         de naam van de initialisatiefunctie" },
  {"t1118", "intype         *none*         de naam van het invoerbestand voor de type-informatie" },
  {"t1119", "outdir         *none*         de directory waarin gegenereerde bronbestanden worden geplaatst" },
  {"t1121", "outtype        *none*         de naam van het uitvoerbestand voor type-informatie" },
  {"t1122", "schema_names   always         tijdstip wanneer schemanamen in het outtype-bestand worden weggeschreven" },
  {"t1123", "userid         *none*         een verbindingsstring met gebruikersnaam/wachtwoord [@dbname]" },
  {"t1124", "attraccess     protected      toegang voor gegenereerde attributen [*]" },
  {"t1125", "cppfile        *none*         de naam van het bronbestand voor implementatie van C++-methode [*]" },
  {"t1127", "mapfile        *none*         de naam van het bronbestand voor de toewijzingsregistratiefunctie [*]" },
  {"t1129", "mapfunc        *none*         de naam van de toewijzingsregistratiefunctie [*]" },
  {"t1130", "unicode        none           wanneer unicode-typen moeten worden gebruikt voor tekengegevenstypen [*]" },
  {"t1132", "\"[*]\" geeft aan dat deze optie alleen kan worden gebruikt voor de C++-hosttaal (code=cpp)" },
  {"t1133", "transitive     true           of typeafhankelijkheden ook moeten worden omgezet die niet in het intype-bestand worden genoemd" },
  {"t1134", "url            jdbc:oracle:oci8:@ de URL die wordt gebruikt om verbinding te maken met de database" },
  {"t1135", "use_marker     false          of markeringen moeten worden ondersteund [*]" }

  };

}
