/*
 * Supplies the Italian text for the OTT message catalog as a ListResourceBundle, where each entry
 * pairs a string key with a message. Numeric keys hold error and warning messages. Keys prefixed
 * with t hold banner lines and the rows of an option help table. ResourceBundle.getBundle selects
 * this class for an Italian locale by its _it suffix, reads getContents, and serves lookups by
 * key. Keys missing here are resolved from a parent bundle, if one exists.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/** 
 * Messages resource bundle containing OTT messages and prompts.
 *
 */
  public class OTTMessagesText_it extends ListResourceBundle
  {
    /**
     * Each row is a two-element array of a String key followed by its message. Keys must be
     * unique, since loading puts the rows into a map and a repeated key would silently replace the
     * earlier text. Placeholders such as {0} and {1} follow java.text.MessageFormat syntax, where
     * a doubled apostrophe, as in dell''attributo, formats to a single one. For example, 1103 with
     * arguments case and foo reads ERRORE: opzione case=foo non valida. Rows t1105 to t1135 are
     * padded with spaces so the option name, default and description line up under the t1103
     * header and its t1104 rule.
     */
    static final Object[][] contents = {
    {"1101", "ERRORE: nessun CODE specificato" },
    {"1102", "ERRORE: nessun file OUTTYPE specificato" },
    {"1103", "ERRORE: opzione {0}={1} non valida" },
    {"1104", "ERRORE: impossibile leggere il file di configurazione \"{0}\"" },
    {"1105", "Nome dell''attributo {0} da tradurre non trovato nel tipo {1}" },
    {"1106", "Il nome tipo specificato è troppo lungo" },
    {"1107", "ERRORE: nessuna specifica tipo visualizzata nel file INTYPE" },
    {"1108", "AVVERTENZA: {0} ignorato. Può essere utilizzato solo con CODE=CPP" },
    {"1109","ERRORE: CODE=CPP e parametro MAPFILE richiesto mancanti" },
    {"1110", "ERRORE: parametro richiesto HFILE mancante" },
    {"1113", "ERRORE: nessun tipo rilevato nello schema" },
    {"1114", "ERRORE: parametro richiesto CPPFILE mancante" },
    {"1115", "ERRORE: opzione {0}={1} non valida" },    
    {"1116", "ERRORE: specificare il file INTYPE con SCHEMA_NAMES=FROM_INTYPE" },
    {"1117", "Errore riportato dal sottosistema:\n{0} " },
    {"1118", "Impossibile registrare la connessione" },
    {"1119", "Uno o più caratteri nel nome {0} non sono caratteri identificativi validi" },
    {"1120", "Nessun carattere nel nome {0} è un carattere identificativo valido" },
    {"1121", "Uno o più caratteri nel nome attributo {0} sono caratteri identificativi non validi" },
    {"1122", "ERRORE: eccezione di analisi nel file {0}." },
    {"1123", "ERRORE nel file {0}.\n\nRilevato OTT_USERCODE_START alla riga {1}, colonna {2}.\nNidificazione di indicatori non consentita nel codice aggiunto dall''utente." },
    {"1124", "ERRORE nel file {0}.\n\nRilevato <EOF> alla riga {1}, colonna {2}.\nIndicatore OTT_USERCODE_END mancante." },
    {"1125", "ERRORE nel file {0}.\n\nI blocchi aggiunti dall''utente hanno superato il numero di blocchi consentito ({1}).\nUnire alcuni blocchi in uno e riprovare." },
    {"t1100","OTT: Release 10.1.0.2.0 - Production del {0}"},
    {"t1101","Copyright (c) 1999, 2003, Oracle. Tutti i diritti riservati."},
    {"t1102","Valori opzionali predefiniti di sistema ottenuti da: {0}"},
    {"t1103","Nome opzione    Valore corrente  Descrizione"},
    {"t1104","-------------------------------------------------------------------------------"},
    {"t1105","case           same           tipo di conversione maiuscole/minuscole. da adottare nella traduzione dei nomi di database"},
    {"t1107","code           *none*         linguaggio host per il quale generare il codice"},
    {"t1109","config         *none*         nome del file di specifica dei parametri e della configurazione"},
    {"t1111","errtype        *none*         nome del file di lista per i messaggi di errore relativi ai tipi di file"},
    {"t1113","hfile          *none*         nome del file predefinito Include per le dichiarazioni generate"},
    {"t1115","initfile       *none*         nome del file origine per la funzione di inizializzazione"},
    {"t1117","initfunc       *none*         nome della funzione di inizializzazione"},
    {"t1118","intype         *none*         nome del file di input per informazioni sul tipo"},
    {"t1119","outdir         *none*         directory di ubicazione dei file origine"},
    {"t1121","outtype        *none*         nome del file di output per informazioni sul tipo file"},
    {"t1122","schema_names   always         quando scrivere i nomi degli schemi nel file outtype"},
    {"t1123","userid         *none*         stringa di connessione [@dbname] nome utente/password"},
    {"t1124","attraccess     protected      accesso agli attributi generati [*]"},
    {"t1125","cppfile        *none*         nome del file origine per le implementazioni di metodi C++ [*]"},
    {"t1127","mapfile        *none*         nome del file origine per la funzione di registrazione della mappa [*]"},
    {"t1129","mapfunc        *none*         nome della funzione di registrazione della mappa [*]"},
    {"t1130","unicode        none           quando i tipi Unicode devono essere utilizzati per i tipi di dati carattere [*]"},
    {"t1132","\"[*]\" indica la validità dell'opzione solo per il linguaggio host C++ (code=cpp)"},
    {"t1133","transitive     true           se tradurre le dipendenze tra i tipi non nominate nel file intype"},
    {"t1134","url            jdbc:oracle:oci8:@  l'URL da utilizzare per connettersi al database"},
    {"t1135","use_marker     false          se gli indicatori sono supportati [*]"}
    };
    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the rows into its
     * own map, so later lookups do not call it again.
     */
    public Object[][] getContents()
    {
      // Returns the shared static array directly, without making a copy for each call.
      return (contents);
    }
  }
