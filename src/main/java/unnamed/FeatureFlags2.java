/*
 * Turns mode 2 into mode 1 when either module was found at construction. Both checks run once and
 * their results are kept.
 */
package unnamed;

public class FeatureFlags2 {

    private final boolean hasFirstModule;
    private final boolean hasSecondModule;

    public FeatureFlags2(ObjectRegistry objectRegistry) {
        this.hasFirstModule = objectRegistry.containsInstanceOf(RegistryModule.class);
        this.hasSecondModule = FeatureRegistry.get(FeatureModule.class) != null;
    }

    public int normalizeMode(int mode) {
        int customMode = mode;

        // For example, 2 becomes 1 when either flag is set, while 0, 1, 3 and other values pass
        // through.
        if ((hasFirstModule || hasSecondModule) && mode == 2) {
            customMode = 1;
        }

        return customMode;
    }
}
