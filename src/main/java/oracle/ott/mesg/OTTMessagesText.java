package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * English texts for the tool's messages, the base bundle that ResourceBundle falls back to when no
 * bundle matches the user's language. It holds every key the locale bundles hold, so a key missing
 * from one of them still resolves here. Keys without a prefix are error and warning messages, keys
 * starting with "t" are banner and option-help lines, and "cantOpenForOutput" is only here.
 */
public class OTTMessagesText extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text} pairs. Texts are MessageFormat patterns: {0}, {1} and {2} are filled in by
   * position, and a single quote would start a quoted section, so none is used. Help rows pad the
   * option name and its default to 15 characters each, to line up under the t1103 header.
   */
  static final Object[][] contents =
  {
    {"1101", "ERROR: No CODE was given"},
    {"1102", "ERROR: No OUTTYPE file was given"},
    {"1103", "ERROR: Option {0}={1} is not valid"},
    {"1104", "ERROR: Cannot read the configuration file \"{0}\""},
    {"1105", "Attribute name {0} to be translated was not found in type {1}"},
    {"1106", "The given type name is too long"},
    {"1107", "ERROR: No type specifications were found in the INTYPE file"},
    {"1108", "WARNING: {0} was ignored. It can be used only with CODE=CPP"},
    {"1109", "ERROR: CODE=CPP and the required parameter MAPFILE is missing"},
    {"1110", "ERROR: The required parameter HFILE is missing"},
    {"1113", "ERROR: No types were found in the schema"},
    {"1114", "ERROR: The required parameter CPPFILE is missing"},
    {"1115", "ERROR: Option {0}={1} is not valid"},
    {"1116", "ERROR: An INTYPE file must be given with SCHEMA_NAMES=FROM_INTYPE"},
    {"1117", "Error reported by a subsystem:\n{0} "},
    {"1118", "Cannot register the connection"},
    {"1119", "One or more characters in the name {0} were not legal identifier characters"},
    {"1120", "None of the characters in the name {0} was a legal identifier character"},
    {"1121", "One or more characters in the attribute name {0} were not legal identifier characters"},
    {"1122", "ERROR: Parse exception in file {0}."},
    {"1123", "ERROR: In file {0}.\n\nOTT_USERCODE_START found at line {1}, column {2}.\nMarkers may not be nested in code added by the user."},
    {"1124", "ERROR: In file {0}.\n\n<EOF> found at line {1}, column {2}.\nThe marker OTT_USERCODE_END is missing."},
    {"1125", "ERROR: In file {0}.\n\nThe blocks added by the user exceed the number of blocks allowed ({1}).\nMerge some blocks into one and try again."},
    {"cantOpenForOutput", "ERROR: Cannot open file {0} for output"},

    {"t1100", "OTT: Release 10.1.0.2.0 - Production on {0}"},
    {"t1101", "Copyright (c) 1999, 2003.  All rights reserved."},
    {"t1102", "System default option values taken from: {0}"},
    {"t1103", "Option Name    Current Value  Description"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           which case conversion to apply when translating database names"},
    {"t1107", "code           *none*         host language to generate code for"},
    {"t1109", "config         *none*         name of the configuration and parameter specification file"},
    {"t1111", "errtype        *none*         name of the listing file for error messages on the type file"},
    {"t1113", "hfile          *none*         name of the default include file for generated declarations"},
    {"t1115", "initfile       *none*         name of the source file for the initialization function"},
    {"t1117", "initfunc       *none*         name of the initialization function"},
    {"t1118", "intype         *none*         name of the input file of type information"},
    {"t1119", "outdir         *none*         directory where generated source files are placed"},
    {"t1121", "outtype        *none*         name of the output file of type information"},
    {"t1122", "schema_names   always         when schema names are written into the outtype file"},
    {"t1123", "userid         *none*         a username/password [@dbname] connect string"},
    {"t1124", "attraccess     protected      access given to generated attributes [*]"},
    {"t1125", "cppfile        *none*         name of the source file for C++ method implementations [*]"},
    {"t1127", "mapfile        *none*         name of the source file for the map registration function [*]"},
    {"t1129", "mapfunc        *none*         name of the map registration function [*]"},
    {"t1130", "unicode        none           when to use Unicode types for character data [*]"},
    {"t1132", "\"[*]\" means the option is allowed only for the C++ host language (code=cpp)"},
    {"t1133", "transitive     true           whether type dependencies not named in the intype file are translated"},
    {"t1134", "url            jdbc:oracle:oci8:@  URL used to connect to the database"},
    {"t1135", "use_marker     false          whether markers are supported [*]"},
  };
}
