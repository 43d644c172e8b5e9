package oracle.ott;

import sqlj.util.io.ErrorLog;

/**
 * The error log handed to the character streams the marker parsers read.
 */
public class OttErrorLog extends ErrorLog
{
}
