/*
 * Contract for interpreter values: conversion to number, string and boolean, method calls that
 * take an evaluation context and arguments, iteration and unwrapping. It also offers shared
 * constants for null, undefined, true, false, the empty string and the continue, break and return
 * control signals.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/*
 * Value handled by the script interpreter, with shared constant instances.
 */
public interface ScriptValue {

    ScriptValue NULL_VALUE = new NullScriptValue();
    ScriptValue UNDEFINED_VALUE = new NullValue();
    ScriptValue CONTINUE_SIGNAL = new BreakSignal("continue");
    ScriptValue BREAK_SIGNAL = new BreakSignal("break");
    ScriptValue RETURN_SIGNAL = new BreakSignal("return");
    ScriptValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    ScriptValue EMPTY_STRING_VALUE = new StringValue3("");

    Double toNumber();

    String asString();

    Boolean toBoolean();

    ScriptValue callMethod(String name, EvaluationContext context,
        List<ScriptValue> args);

    Iterator<ScriptValue> iterator();

    ScriptValue unwrap();
}
