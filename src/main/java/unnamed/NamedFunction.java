/*
 * Binds a call's argument to a fixed name in a new child scope of the captured parent Environment2
 * and returns that child.
 */
package unnamed;

final class NamedFunction implements FunctionCall {

    private final Environment2 parentScope;
    private final String functionName;

    public NamedFunction(Environment2 parentScope, String functionName) {
        this.parentScope = parentScope;
        this.functionName = functionName;
    }

    @Override
    public final Environment2 call(ScriptValue argument) {
        // Each call makes its own child, so separate calls never share a returned scope.
        Environment2 child = parentScope.createChild();
        child.assign(functionName, argument);
        return child;
    }
}
