/*
 * Holds one shared ConfigDelegate, set to a DefaultConfigDelegate at class load and kept volatile
 * so readers see the current value.
 */
package unnamed;

public final class ConfigProvider {
    private static final ConfigDelegate DEFAULT_PROVIDER = new DefaultConfigDelegate(null);
    private static volatile ConfigDelegate provider;

    public static ConfigDelegate getProvider() {
        return ConfigProvider.provider;
    }

    static {
        ConfigProvider.provider = ConfigProvider.DEFAULT_PROVIDER;
    }
}
