/*
 * Holds a lookup table that maps each JavaTypeFlexibility constant's ordinal to a fixed small
 * number.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public final class JavaTypeFlexibilityMapping {
    /**
     * Sized by the enum's constant count and indexed by ordinal(). The static block stores 1 for
     * FLEXIBLE_LOWER_BOUND, 2 for FLEXIBLE_UPPER_BOUND and 3 for INFLEXIBLE; any other slot stays
     * 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = new int[JavaTypeFlexibility.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
    }
}
