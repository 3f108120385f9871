/*
 * Script value that stands for null. It converts to 0.0 and false, prints as "null", rejects every
 * method call and unwraps to the shared undefined value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of a {@link ScriptValue} resolving to null.
 */
public final class NullValue implements ScriptValue {
    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final ScriptValue callMethod(String name, ScriptEnvironment context, List<ScriptValue> arguments) {
        // Every call fails with IllegalStateException, and the message carries the requested
        // method name.
        throw new IllegalStateException(String.format("null has no function %s", name));
    }

    @Override
    public final boolean equals(Object o) {
        // All NullValue instances compare equal, which is why hashCode returns the same constant 1
        // for each.
        if (o == this) return true;
        return o instanceof NullValue;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue unwrap() {
        return ScriptValue.UNDEFINED_VALUE;
    }
}
