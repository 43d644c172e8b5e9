/*
 * Holds one linked-list node of call data used by the C++ parser.
 */
package oracle.ott.c;

final class JJCPPParserCalls {
  int gen;
  Token first;
  int arg;
  JJCPPParserCalls next;
}
