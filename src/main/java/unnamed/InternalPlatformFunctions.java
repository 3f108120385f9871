/*
 * Script function named internal.platform that registers a getVersion member in its inherited
 * functions map; calling it directly ignores its arguments and yields ScriptValue.NULL_VALUE.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformFunctions extends Function {
    public InternalPlatformFunctions() {
        super("internal.platform");
        this.functions.put("getVersion", new VersionFunction(this, "getVersion"));
    }

    @Override
    public final ScriptValue invoke(EvaluationContext evaluationContext, List<ScriptValue> list) {
        return ScriptValue.NULL_VALUE;
    }
}
