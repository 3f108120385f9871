package unnamed

/**
 * Keys of the country ("registry") the app works in, written by ApplicationController when a
 * country is resolved: name, code, API server, country services, images URL, phone prefix, phone
 * country code and currency prefix.
 */
class RegistryPreferences {
    companion object {
        val primaryRegistryKey = SettingsPreferenceKey("registry_country_name", "")
        val secondaryRegistryKey = SettingsPreferenceKey("registry_country_code", "")
        val tertiaryRegistryKey = SettingsPreferenceKey("registry_server", "")
        val quaternaryRegistryKey = SettingsPreferenceKey("registry_services", "")
        val quinaryRegistryKey = SettingsPreferenceKey("registry_images_url", "")
        val senaryRegistryKey = SettingsPreferenceKey("registry_phone_prefix", "")
        val septenaryRegistryKey = SettingsPreferenceKey("registry_phone_country_code", "")
        val octonaryRegistryKey = SettingsPreferenceKey("registry_currency_prefix", "")
    }
}
