package unnamed

open class PreferenceKey2(
    preferenceGroupName: String,
    val key: String,
    defaultValue: Any
) {

    val preferenceGroup: String = preferenceGroupName
    val defaultValue: Any = defaultValue

    /**
     * Registration runs for every instance, including subclasses and the two-argument constructor,
     * before any subclass property is initialized.
     */
    init {
        // Registers the key
        KeyRegistry.registerKey(this)
    }

    constructor(key: String, value: Any) : this("SETTINGS", key, value)

    override fun equals(other: Any?): Boolean {
        val that = other as? PreferenceKey2
        return that != null &&
               this.preferenceGroup == that.preferenceGroup &&
               that.key == this.key &&
               that.defaultValue == this.defaultValue
    }

    override fun toString() = key
}
