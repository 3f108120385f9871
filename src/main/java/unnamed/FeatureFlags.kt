package unnamed

/** Feature switches, read from the remote configuration; an unknown key gives the default. */
class FeatureFlags {

    companion object {
        fun isEnabled(key: String): Boolean = RemoteConfig.isEnabled(key)

        fun getBoolean(key: String, default: Boolean): Boolean = RemoteConfig.getBoolean(key, default)
    }
}
