package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle pick this class for a German locale. A key not
 * found in this table is looked up in the parent bundle, if one is set, and getString throws
 * MissingResourceException once no bundle in the chain holds it.
 */
public class OTTMessagesText_de extends ListResourceBundle
{
	/**
	 * Hands back the shared static table instead of building a new one. ListResourceBundle reads
	 * it into its own map on the first lookup, so each row must be a pair of a String key and its
	 * text. A null key or text throws NullPointerException at that point, and a key listed twice
	 * would let the later row win.
	 */
	public Object[][] getContents()
	{  return contents;  }

	static final Object[][] contents =
	{
	  {"1101", "FEHLER: Kein CODE angegeben"},
	  {"1102", "FEHLER: Keine OUTTYPE-Datei angegeben"},
	  {"1103", "FEHLER: Option {0}={1} ist ung\u00fcltig"},
	  {"1104", "FEHLER: Configuration-Datei \"{0}\" kann nicht gelesen werden"},
	  {"1105", "Zu \u00fcbersetzender Attributname {0} wurde in Typ {1} nicht gefunden"},
	  {"1106", "Angegebener typename ist zu lang"},
	  {"1107", "FEHLER: In der INTYPE-Datei wurden keine Typspezifikationen gefunden"},
	  {"1108", "WARNUNG: {0} wurde ignoriert. Kann nur mit CODE=CPP benutzt werden"},
	  {"1109", "FEHLER: CODE=CPP und obligatorischer Parameter MAPFILE fehlen"},
	  {"1110", "FEHLER: Obligatorischer Parameter HFILE fehlt"},
	  {"1113", "FEHLER: Keine Typen in Schema gefunden"},
	  {"1114", "FEHLER: Obligatorischer Parameter CPPFILE fehlt"},
	  {"1115", "FEHLER: Option {0}={1} ist ung\u00fcltig"},
	  {"1116", "FEHLER: Sie m\u00fcssen eine INTYPE-Datei mit SCHEMA_NAMES=FROM_INTYPE angeben"},
	  {"1117", "Fehler vom Subsystem berichtet:\n{0} "},
	  {"1118", "Verbindung kann nicht registriert werden"},
	  {"1119", "Ein oder mehrere Zeichen in dem Namen {0} waren keine zul\u00e4ssigen Zeichen f\u00fcr Bezeichner"},
	  {"1120", "Keines der Zeichen in dem Namen {0} war ein zul\u00e4ssiges Zeichen f\u00fcr Bezeichner"},
	  {"1121", "Ein oder mehrere Zeichen in dem Attributnamen {0} waren keine zul\u00e4ssigen Zeichen f\u00fcr Bezeichner"},
	  {"1122", "FEHLER: Parsing-Exception in Datei {0}."},
	  {"1123", "FEHLER: In Datei {0}.\n\nOTT_USERCODE_START in Zeile {1}, Spalte {2} aufgetreten.\nVerschachtelung von Markern ist in Code nicht zul\u00e4ssig, der vom Benutzer hinzugef\u00fcgt wurde."},
	  {"1124", "FEHLER: In Datei {0}.\n\n<EOF> in Zeile {1}, Spalte {2} aufgetreten.\nMarker OTT_USERCODE_END fehlt."},
	  {"1125", "FEHLER: In Datei {0}.\n\nVom Benutzer hinzugef\u00fcgte Bl\u00f6cke haben die Anzahl von zul\u00e4ssigen Bl\u00f6cken \u00fcberschritten ({1}).\nIntegrieren Sie mehrere Bl\u00f6cke zu einem Block, und wiederholen Sie den Versuch."},

	  {"t1100", "OTT: Release 10.1.0.2.0 - Production am {0}"},
	  {"t1101", "Copyright (c) 1999, 2003, Oracle.  All rights reserved. Alle Rechte vorbehalten."},
	  {"t1102", "Standardoptionswerte des Systems aus: {0}"},
	  {"t1103", "Option Name    Aktueller Wert  Beschreibung"},
	  {"t1104", "-------------------------------------------------------------------------------"},
	  {"t1105", "case           same           erforderliche Konvertierung der Schreibweise bei \u00dcbersetzung von Datenbanknamen"},
	  {"t1107", "code           *none*         Host-Sprache, f\u00fcr die Code generiert werden soll"},
	  {"t1109", "config         *none*          Name der Konfigurations- und Parameter-Spezifikationsdatei"},
	  {"t1111", "errtype        *none*         Name der Listendatei f\u00fcr Dateityp-Fehlermeldungen"},
	  {"t1113", "hfile          *none*         Name der standardm\u00e4\u00dfigen include-Datei f\u00fcr generierte Deklarationen"},
	  {"t1115", "initfile       *none*        Name der Quelldatei f\u00fcr die Initialisierungsfunktion"},
	  {"t1117", "initfunc       *none*         Name der Initialisierungsfunktion"},
	  {"t1118", "intype         *none*         Name der Eingabedatei f\u00fcr Typ-Informationen"},
	  {"t1119", "outdir         *none*         Verzeichnis, in dem generierte Quelldateien gespeichert sind"},
	  {"t1121", "outtype        *none*         Name der Ausgabedatei f\u00fcr Typ-Informationen"},
	  {"t1122", "schema_names   always         Angabe, wann Schemanamen in outtype-Datei geschrieben werden"},
	  {"t1123", "userid         *none*         DB-Adresse in Form von Benutzername/Kennwort [@dbname]"},
	  {"t1124", "attraccess     protected      Zugriff f\u00fcr generierte Attribute [*]"},
	  {"t1125", "cppfile        *none*         Name der Quelldatei f\u00fcr Implementierungen der  C++ Methode [*]"},
	  {"t1127", "mapfile        *none*        Name der Quelldatei f\u00fcr Map-Registrierungsfunktion [*]"},
	  {"t1129", "mapfunc        *none*         Name der Map-Registrierungsfunktion [*]"},
	  {"t1130", "unicode        none           Angabe, ob Unicode-Typen f\u00fcr Character-Datentypen [*] benutzt werden sollen"},
	  {"t1132", "\"[*]\" gibt an, dass diese Option nur f\u00fcr die C++ Host-Sprache (code=cpp) zul\u00e4ssig ist"},
	  {"t1133", "transitive     true           Angabe, ob Typ-Abh\u00e4ngigkeiten, die nicht in der Intype-Datei erw\u00e4hnt werden, \u00fcbersetzt werden sollen"},
	  {"t1134", "url            jdbc:oracle:oci8:@  URL f\u00fcr die Verbindung mit der Datenbank"},
	  {"t1135", "use_marker     false          Angabe, ob Marker unterst\u00fctzt werden sollen [*]"},
	};
}
