/*
 * Maps FunctionClassKind ordinals to switch case numbers: Function 1, KFunction 2, SuspendFunction
 * 3, KSuspendFunction 4. The array is sized from values(), so any constant not listed keeps the
 * default 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public final class FunctionKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = new int[FunctionClassKind.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind[FunctionClassKind.Function.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind[FunctionClassKind.KFunction.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind[FunctionClassKind.SuspendFunction.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind[FunctionClassKind.KSuspendFunction.ordinal()] = 4;
    }
}
