package oracle.ott.reflect;

/**
 * A method of an object type, or a procedure or function of a package or of the top-level
 * scope. The modifiers are 1 (public), with 0x80000000 set for a MAP and 0x40000000 for an ORDER
 * method; parameter modes are 1 IN, 2 OUT, 3 IN OUT. The return type is null for a procedure.
 */
public class Method
{
  public Method(String name, Integer methodNo, int modifiers, Type returnType,
                Type[] paramTypes, String[] paramNames, int[] paramModes)
  {
    m_name = name;
    m_methodNo = methodNo;
    m_modifiers = modifiers;
    m_returnType = returnType;
    m_paramTypes = paramTypes;
    m_paramNames = paramNames;
    m_paramModes = paramModes;
  }

  public String getName() { return m_name; }

  public Integer getMethodNo() { return m_methodNo; }

  public int getModifiers() { return m_modifiers; }

  public Type getReturnType() { return m_returnType; }

  public Type[] getParamTypes() { return m_paramTypes; }

  public String[] getParamNames() { return m_paramNames; }

  public int[] getParamModes() { return m_paramModes; }

  private String m_name;
  private Integer m_methodNo;
  private int m_modifiers;
  private Type m_returnType;
  private Type[] m_paramTypes;
  private String[] m_paramNames;
  private int[] m_paramModes;
}
