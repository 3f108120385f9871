/*
 * Named setting key with a group and a default value; every construction, including through the
 * secondary constructor, registers the instance with KeyRegistry.
 */
package unnamed

open class PreferenceKey(
    val preferenceGroupName: String,
    val key: String,
    val defaultValue: Any
) {
    constructor(key: String, value: Any) : this("IDENTITY_APP_SETTINGS", key, value)

    override fun toString(): String {
        return key
    }

    init {
        KeyRegistry.registerKey(this)
    }
}
