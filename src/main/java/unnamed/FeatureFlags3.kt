package unnamed

public interface FeatureFlags3 {
    /**
     * True if feature flag is ON, false otherwise
     */
    public fun isFeatureOn(): Boolean

    /**
     * True if flag is visible, false otherwise
     */
    public fun isFeatureVisible(): Boolean

    /**
     * Fallback where every feature reports both off and not visible, whatever the configuration.
     */
    public object DisabledFeatureFlags : FeatureFlags3 {
        override fun isFeatureOn(): Boolean = false
        override fun isFeatureVisible(): Boolean = false
    }
}
