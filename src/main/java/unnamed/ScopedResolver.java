/*
 * Each bind call creates a new child of the factory environment, defines key in it as a constant
 * holding the given value, and returns that child.
 */
package unnamed;

final class ScopedResolver implements FunctionCall {

    private final Environment2 factory;
    private final String key;

    @Override
    public final Environment2 bind(ScriptValue value) {
        Environment2 environment = this.factory.createChild();
        environment.defineConstant(this.key, value);
        return environment;
    }

    public ScopedResolver(Environment2 factory, String name) {
        this.factory = factory;
        this.key = name;
    }
}
