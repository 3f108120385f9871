/*
 * Maps each OverrideCompatibilityInfo.Result ordinal to a case number for switch statements; only
 * OVERRIDABLE is set, to 1, and every other constant reads 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class OverrideResultSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result[OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE.ordinal()] = 1;
    }
}
