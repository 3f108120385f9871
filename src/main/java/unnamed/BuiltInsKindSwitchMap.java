/*
 * Gives each of the three JvmBuiltIns.Kind constants a distinct case number from 1 to 3, indexed
 * by ordinal, so code can switch on an int. Slots for any other constant stay 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

/**
 * Maps {@link JvmBuiltIns.Kind} values to switch case indexes.
 */
public final class BuiltInsKindSwitchMap {
    /**
     * Sized from values().length, so there is one slot for every Kind constant whatever their
     * count.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = new int[JvmBuiltIns.Kind.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
    }
}
