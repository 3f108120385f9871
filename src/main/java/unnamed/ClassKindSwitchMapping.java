/*
 * Lookup table that turns each ClassKind constant into a small case number from 1 to 6, so that a
 * switch can branch on a plain int.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class ClassKindSwitchMapping {
    /**
     * The length equals ClassKind.values().length. Any constant that is not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = new int[ClassKind.values().length];

    static {
        // Indexed by ordinal. For example, the slot at OBJECT.ordinal() holds 4 and the slot at
        // CLASS.ordinal() holds 1.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.CLASS.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.INTERFACE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.OBJECT.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ENUM_ENTRY.ordinal()] = 6;
    }
}
