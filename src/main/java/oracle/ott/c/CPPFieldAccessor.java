package oracle.ott.c;

/**
 * Names the members of the generated C++ classes. They are named as the members of the C
 * structs are: the TRANSLATE name, else the attribute's name made a C identifier.
 */
public class CPPFieldAccessor extends FieldAccessor
{
  public CPPFieldAccessor()
  {
  }
}
