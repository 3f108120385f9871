/*
 * Script-level boolean that converts to 1.0 or 0.0, to a string, and to a Boolean, and compares by
 * its primitive value. The only callable method is toString; any other name throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {

    private final boolean value;

    public BooleanValue(final Boolean value) {
        // Null is coerced to false, so every instance holds a definite value and equals, hashCode
        // and toNumber never meet null.
        if (value == null) {
            this.value = false;
        } else {
            this.value = value;
        }
    }

    @Override
    public final Double toNumber() {
        return this.value ? 1.0 : 0.0;
    }

    @Override
    public final Boolean toBoolean() {
        return value;
    }

    @Override
    public final ScriptValue callMethod(String name, EvaluationContext evaluationContext, List<ScriptValue> args) {
        // Example: calling "length" on a true value throws with the message "true.length is not a
        // function.".
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", Boolean.toString(value), name));
        }
        return new StringValue2(Boolean.toString(value));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        final BooleanValue otherBool = (BooleanValue) other;
        return value == otherBool.value;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal instances wrap the same boolean and so share Boolean's
        // hash.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public ScriptValue unwrap() {
        // Returns a new instance with the same value rather than this one.
        return new BooleanValue(value);
    }

    @Override
    public Iterator<ScriptValue> iterator() {
        return null;
    }
}
