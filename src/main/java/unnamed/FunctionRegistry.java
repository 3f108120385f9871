/*
 * Dispatches script function calls by name. The constructor registers seven function groups, each
 * under the key command.b().toString() of every entry in its commands list. evaluate looks up a
 * call's name, falls back to a DefaultFunction when the name is unknown, and runs the chosen
 * function with the environment and the call's arguments. Values that are not FunctionCall
 * instances come back unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FunctionRegistry {
    /**
     * Maps each command key to the group that handles it; several keys may point to the same group
     * object.
     */
    final Map<String, BaseFunction> functionsByName;
    final DefaultFunction defaultFunction;

    public FunctionRegistry() {
        functionsByName = new HashMap<>();
        this.defaultFunction = new DefaultFunction();
        registerFunction(new BitwiseOperatorsFunction());
        registerFunction(new MathFunction());
        registerFunction(new StringFunction());
        registerFunction(new ArrayFunction());
        registerFunction(new ObjectFunction());
        registerFunction(new ArithmeticOperators());
        registerFunction(new LogicFunction());
    }

    /**
     * Arguments are passed as the list from getArguments, without being evaluated here. The
     * function also receives the name, so one object can serve several commands and the default
     * function can see which name was unknown.
     */
    public final ScriptValue evaluate(Environment2 script, ScriptValue value) {
        Preconditions2.checkNotNull(script);
        if (value instanceof FunctionCall) {
            FunctionCall functionCall = (FunctionCall) value;
            ArrayList<ScriptValue> paramsData2 = functionCall.getArguments();
            String name = functionCall.getName();
            // unknown names fall back to the default function
            BaseFunction function = functionsByName.containsKey(name) ?
                    functionsByName.get(name) : defaultFunction;
            return function.call(name, script, paramsData2);
        }
        return value;
    }

    /**
     * put overwrites, so if two groups list the same key, the group registered later in the
     * constructor wins.
     */
    final void registerFunction(BaseFunction function) {
        for (zzbl command : function.commands) {
            functionsByName.put(command.b().toString(), function);
        }
    }
}
