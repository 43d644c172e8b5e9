package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * The class name is the base name OTTMessagesText followed by _cs, which is how
 * ResourceBundle.getBundle finds this table when the requested locale's language is Czech.
 */
public class OTTMessagesText_cs extends ListResourceBundle
{
   static final Object[][] contents =
   {
      {"1101", "CHYBA: Nezad\u00e1n CODE"},
      {"1102", "CHYBA: Nezad\u00e1n soubor OUTTYPE"},
      {"1103", "CHYBA: Volba {0}={1} je neplatn\u00e1"},
      {"1104", "CHYBA: Nelze \u010d\u00edst soubor Configuration \"{0}\""},
      {"1105", "N\u00e1zev atributu {0}, kter\u00fd m\u00e1 b\u00fdt p\u0159elo\u017een, nebyl v typu {1} nalezen"},
      {"1106", "Zadan\u00fd n\u00e1zev typu je p\u0159\u00edli\u0161 dlouh\u00fd"},
      {"1107", "CHYBA: V souboru INTYPE nebyly zji\u0161t\u011bny \u017e\u00e1dn\u00e9 specifikace typu"},
      {"1108", "VAROV\u00c1N\u00cd: {0} byl ignorov\u00e1n. M\u016f\u017ee se pou\u017e\u00edt pouze p\u0159i CODE=CPP"},
      {"1109", "CHYBA: CODE=CPP a po\u017eadovan\u00fd parametr MAPFILE chyb\u00ed"},
      {"1110", "CHYBA: Po\u017eadovan\u00fd parametr HFILE chyb\u00ed"},
      {"1113", "CHYBA: Ve sch\u00e9matu nenalezeny \u017e\u00e1dn\u00e9 typy"},
      {"1114", "CHYBA: Po\u017eadovan\u00fd parametr CPPFILE chyb\u00ed"},
      {"1115", "CHYBA: Volba {0}={1} je neplatn\u00e1"},
      {"1116", "CHYBA: Mus\u00edte zadat soubor INTYPE se SCHEMA_NAMES=FROM_INTYPE"},
      {"1117", "Subsyst\u00e9m hl\u00e1s\u00ed chybu:\n{0} "},
      {"1118", "Nelze registrovat p\u0159ipojen\u00ed"},
      {"1119", "Jeden nebo v\u00edce znak\u016f v n\u00e1zvu {0} nebyly spr\u00e1vn\u00e9 identifika\u010dn\u00ed znaky"},
      {"1120", "\u017d\u00e1dn\u00fd znak v n\u00e1zvu {0} nebyl spr\u00e1vn\u00fd identifika\u010dn\u00ed znak"},
      {"1121", "Jeden nebo v\u00edce znak\u016f v n\u00e1zvu atributu {0} nebyly spr\u00e1vn\u00e9 identifika\u010dn\u00ed znaky"},
      {"1122", "CHYBA: V\u00fdjimka syntaktick\u00e9 anal\u00fdzy v souboru {0}."},
      {"1123", "CHYBA: V souboru {0}.\n\nZaznamen\u00e1no OTT_USERCODE_START na \u0159\u00e1dku {1}, sloupci {2}.\nVno\u0159ov\u00e1n\u00ed zna\u010dek nen\u00ed v u\u017eivatelem p\u0159idan\u00e9m k\u00f3du povoleno."},
      {"1124", "CHYBA: V souboru {0}.\n\nZaznamen\u00e1no <EOF> na \u0159\u00e1dku {1}, sloupci {2}.\nZna\u010dka OTT_USERCODE_END chyb\u00ed."},
      {"1125", "CHYBA: V souboru {0}.\n\nPo\u010det u\u017eivatelem p\u0159idan\u00fdch blok\u016f p\u0159ekro\u010dil povolen\u00fd limit ({1}).\nSpojte n\u011bkter\u00e9 bloky do jednoho a opakujte pokus."},

      {"t1100", "OTT: Verze 10.1.0.2.0 - datum vyd\u00e1n\u00ed {0}"},
      {"t1101", "Copyright (c) 1999, 2003, Oracle.  V\u0161echna pr\u00e1va vyhrazena."},
      {"t1102", "V\u00fdchoz\u00ed syst\u00e9mov\u00e9 hodnoty voleb \u010derp\u00e1ny z: {0}"},
      {"t1103", "N\u00e1zev volby    Aktu\u00e1ln\u00ed hodnota  Popis"},
      {"t1104", "-------------------------------------------------------------------------------"},
      {"t1105", "case           same           jakou konverzi velk\u00fdch a mal\u00fdch p\u00edsmen pou\u017e\u00edt p\u0159i p\u0159ekladu datab\u00e1zov\u00fdch jmen"},
      {"t1107", "code           *none*        hostitelsk\u00fd jazyk, pro kter\u00fd m\u00e1 b\u00fdt generov\u00e1n k\u00f3d"},
      {"t1109", "config         *none*        n\u00e1zev konfigura\u010dn\u00edho souboru a souboru pro specifikaci parametr\u016f"},
      {"t1111", "errtype        *none*         n\u00e1zev souboru seznamu pro chybov\u00e9 zpr\u00e1vy typu soubor"},
      {"t1113", "hfile          *none*         n\u00e1zev v\u00fdchoz\u00edho vkl\u00e1dan\u00e9ho souboru pro generovan\u00e9 deklarace"},
      {"t1115", "initfile       *none*         n\u00e1zev zdrojov\u00e9ho souboru pro inicializa\u010dn\u00ed funkci"},
      {"t1117", "initfunc       *none*         n\u00e1zev inicializa\u010dn\u00ed funkce"},
      {"t1118", "intype         *none*        n\u00e1zev vstupn\u00edho souboru pro informace o typu"},
      {"t1119", "outdir         *none*        adres\u00e1\u0159, do kter\u00e9ho jsou um\u00eds\u0165ov\u00e1ny generovan\u00e9 zdrojov\u00e9 soubory"},
      {"t1121", "outtype        *none*         n\u00e1zev v\u00fdstupn\u00edho souboru pro informace o typu"},
      {"t1122", "schema_names   always         kdy zapisovat n\u00e1zvy sch\u00e9mat do souboru outtype"},
      {"t1123", "userid         *none*         p\u0159ipojovac\u00ed \u0159et\u011bzec u\u017eivatelsk\u00e9 jm\u00e9no/heslo [@n\u00e1zevdb]"},
      {"t1124", "attraccess     protected      p\u0159\u00edstup pro generovan\u00e9 atributy [*]"},
      {"t1125", "cppfile        *none*         n\u00e1zev zdrojov\u00e9ho souboru pro implementace metod C++ [*]"},
      {"t1127", "mapfile        *none*         n\u00e1zev zdrojov\u00e9ho souboru pro funkci registrace mapy [*]"},
      {"t1129", "mapfunc        *none*         n\u00e1zev funkce registrace mapy [*]"},
      {"t1130", "unicode        none           kdy mohou b\u00fdt pou\u017eity typy unicode pro znakov\u00e9 datov\u00e9 typy [*]"},
      {"t1132", "\"[*]\" ozna\u010duje tuto volbu jako spr\u00e1vnou pouze pro hostitelsk\u00fd jazyk C++ (code=cpp)"},
      {"t1133", "transitive     true           maj\u00ed-li b\u00fdt p\u0159ekl\u00e1d\u00e1ny typov\u00e9 z\u00e1vislosti neuveden\u00e9 v souboru intype"},
      {"t1134", "url            jdbc:oracle:oci8:@  adresa URL, kter\u00e1 m\u00e1 b\u00fdt pou\u017eita k p\u0159ipojen\u00ed do datab\u00e1ze"},
      {"t1135", "use_marker     false          maj\u00ed-li b\u00fdt podporov\u00e1ny zna\u010dky [*]"},
   };

   /**
    * ListResourceBundle invokes this lazily, the first time a key from this bundle is requested,
    * and builds its internal map from the result.
    */
   public Object [][] getContents()
   {
      // The same static array object comes back on every call, because no copy is made.
      return contents;
   }
}
