package unnamed

/**
 * Remote feature flags and settings, read by key with a default. Until values arrive through
 * update, or for a key they lack, each read gives its default.
 */
object RemoteConfig {

    private val values = HashMap<String, String>()

    @Synchronized
    fun update(newValues: Map<String, String>) {
        values.putAll(newValues)
    }

    @Synchronized
    fun getValue(key: String): String = values[key].orEmpty()

    fun get(key: String, default: String): String = getString(key, default)

    @Synchronized
    fun getString(key: String, default: String = ""): String = values[key] ?: default

    fun getBoolean(key: String, default: Boolean): Boolean =
        getString(key).lowercase().toBooleanStrictOrNull() ?: default

    fun getInt(key: String, default: Int): Int = getString(key).toIntOrNull() ?: default

    fun getDouble(key: String, default: Double): Double = getString(key).toDoubleOrNull() ?: default

    fun isEnabled(key: String): Boolean = getBoolean(key, false)

    fun isFeatureEnabled(key: String): Boolean = isEnabled(key)
}
