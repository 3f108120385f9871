/*
 * Method signature that adds a return type to CodeSignatureBase and renders itself as text through
 * a SignatureFormatter. The text is built from the modifiers, the return type, the declaring type,
 * the name, the parameters and the exceptions.
 */
package unnamed;

class ReflectedMethod extends CodeSignatureBase implements MethodSignatureInfo {

  Class returnType;

  ReflectedMethod(int modifiers, String name, Class declaringClass, Class[] parameterTypes,
      String[] paramNames, Class[] exceptions, Class rettype) {
    super(modifiers, name, declaringClass, parameterTypes, paramNames, exceptions);
    returnType = rettype;
  }

  @Override
  protected String describe(SignatureFormatter formatter) {
    StringBuffer sb = new StringBuffer();
    sb.append(formatter.modifierPrefix(getModifiers()));
    // Both the return type and the space after it depend on the formatter's showParameters flag,
    // so they appear together or not at all.
    if (formatter.showParameters) {
      sb.append(formatter.formatTypeName(getReturnType()));
    }
    if (formatter.showParameters) {
      sb.append(" ");
    }
    sb.append(formatter.formatFieldType(getDeclaringType(), getDeclaringTypeName()));
    sb.append("." + getName());
    formatter.appendParameters(sb, getParameterTypes());
    formatter.appendExceptions(sb, getExceptionTypes());
    return sb.toString();
  }

  public Class getReturnType() {
    // When the constructor got null, the return type is filled lazily from extractType(6) and then
    // kept for later calls.
    if (returnType == null) {
      returnType = extractType(6);
    }
    return returnType;
  }
}
