package unnamed;

import androidx.camera.core.impl.Config;

public final class ConfigUtils {

    /**
     * Returns true if both {@link Config.OptionPriority} are same priority to be overridden with
     */
    public static boolean isSameOverridePriority(
            Config.OptionPriority p1, Config.OptionPriority p2) {
        // True only when both are ALWAYS_OVERRIDE or both are REQUIRED. Every other pair gives
        // false, even two equal priorities.
        return (p1 == Config.OptionPriority.ALWAYS_OVERRIDE
                && p2 == Config.OptionPriority.ALWAYS_OVERRIDE)
                || (p1 == Config.OptionPriority.REQUIRED && p2 == Config.OptionPriority.REQUIRED);
    }

    /**
     * Merges two {@link Config}s.
     *
     * @return A new config that has the values of both.
     */
    public static Config mergeConfigs(Config config, Config other) {
        // With both inputs null, return at once without building a mutable copy.
        if (config == null && other == null) {
            return androidx.camera.core.impl.a0.K();
        }

        androidx.camera.core.impl.x mutableConfig = (other != null)
                ? androidx.camera.core.impl.x.O(other) : androidx.camera.core.impl.x.N();
        // config's options are written after other's are copied, so on a shared option config's
        // entry is applied last.
        if (config != null) {
            for (Config.a<?> opt : config.c()) {
                @SuppressWarnings("unchecked") Config.a<Object> objectOpt = (Config.a<Object>) opt;
                mutableConfig.l(objectOpt, config.e(objectOpt), config.a(objectOpt));
            }
        }
        return androidx.camera.core.impl.a0.L(mutableConfig);
    }
}
