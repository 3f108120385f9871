/*
 * Script function named unmonitored. Its constructor ignores both arguments, and call returns this
 * function itself whatever it receives.
 */
package unnamed;

import java.util.List;

final class UnmonitoredFunction extends Function {
    UnmonitoredFunction(LoggerModule loggerModule, String str) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(Environment2 environment2, List<ScriptValue> list) {
        return this;
    }
}
