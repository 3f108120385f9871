package unnamed

open class SettingsPreferenceKey(
    preferenceGroupName: String,
    key: String,
    defaultValue: Any
) : PreferenceKey(preferenceGroupName, key, defaultValue) {

    val preferenceGroup: String = preferenceGroupName

    // Registration runs in PreferenceKey's init, before any subclass property is initialized.

    constructor(key: String, value: Any) : this("SETTINGS", key, value)

    override fun equals(other: Any?): Boolean {
        val that = other as? SettingsPreferenceKey
        return that != null &&
               this.preferenceGroup == that.preferenceGroup &&
               that.key == this.key &&
               that.defaultValue == this.defaultValue
    }

    // Uses only base-class fields, since hashing may occur during registration.
    override fun hashCode(): Int {
        return 31 * key.hashCode() + defaultValue.hashCode()
    }

}
