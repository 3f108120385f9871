package unnamed

/**
 * A feature that is either on or off, e.g. from remote config.
 */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
