/*
 * Holds one scope of a script interpreter: name bindings in values, a set of names marked
 * constant, and a link to the enclosing scope. lookup, isDefined and update walk up that parent
 * chain. All evaluation is delegated to the shared FunctionRegistry, which child scopes inherit.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Environment2 {
    final Map<String, ScriptValue> values = new HashMap<>();
    final Map<String, Boolean> constants = new HashMap<>();
    public final Environment2 parent;
    final FunctionRegistry interpreter;

    public Environment2(Environment2 parent, FunctionRegistry interpreter) {
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public final Environment2 createChild() {
        return new Environment2(this, interpreter);
    }

    public final ScriptValue evaluate(ScriptValue expression) {
        return interpreter.evaluate(this, expression);
    }

    /**
     * Returns the last evaluated result, or NULL_VALUE for an empty list. A BreakSignal stops the
     * loop and is itself returned, so the caller can see it.
     */
    public final ScriptValue evaluateAll(ExpressionList expressions) {
        ScriptValue result = ScriptValue.NULL_VALUE;
        Iterator<Integer> indices = expressions.indexIterator();
        while (indices.hasNext()) {
            int index = indices.next().intValue();
            result = interpreter.evaluate(this, expressions.get(index));
            if (result instanceof BreakSignal) {
                break;
            }
        }

        return result;
    }

    /**
     * Searches this scope, then each parent in turn, and the nearest binding wins. A name bound
     * nowhere throws IllegalArgumentException.
     */
    public final ScriptValue lookup(String name) {
        if (this.values.containsKey(name)) {
            return this.values.get(name);
        } else {
            Environment2 parent = this.parent;
            if (parent == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            } else {
                return parent.lookup(name);
            }
        }
    }

    /**
     * Always writes to this scope, shadowing any outer binding. A null value removes the local
     * binding, so an outer one becomes visible again. Constant names are skipped silently.
     */
    public final void assign(String name, ScriptValue value) {
        // Constants cannot be reassigned
        if (this.constants.containsKey(name)) {
            return;
        }

        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    /**
     * Assigns before marking, because once the name is in constants, assign returns without
     * writing. Redefining an existing constant therefore keeps its old value.
     */
    public final void defineConstant(String name, ScriptValue value) {
        this.assign(name, value);
        this.constants.put(name, true);
    }

    /**
     * Only the local constants set is checked here; a constant reached through a parent is
     * protected by the same check in that parent.
     */
    public final void update(String name, ScriptValue value) {
        // A name not defined here but in an enclosing scope is updated there
        if (!this.values.containsKey(name) && (this.parent != null && this.parent.isDefined(name))) {
            this.parent.update(name, value);
        } else if (this.constants.containsKey(name)) {
            return;
        } else {
            if (value == null) {
                this.values.remove(name);
            } else {
                this.values.put(name, value);
            }
        }
    }

    /**
     * Walks the chain like lookup but returns false instead of throwing when the name is bound
     * nowhere.
     */
    public final boolean isDefined(String name) {
        if (this.values.containsKey(name)) {
            return true;
        } else {
            Environment2 parent = this.parent;
            return parent != null ? parent.isDefined(name) : false;
        }
    }
}
