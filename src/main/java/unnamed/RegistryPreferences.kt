package unnamed

/**
 * Keys of the country ("registry") the app works in, written by ApplicationController when a
 * country is resolved: name, code, API server, country services, images URL, phone prefix, phone
 * country code and currency prefix.
 */
class RegistryPreferences {
    companion object {
        val primaryRegistryKey = PreferenceKey2("registry_country_name", "")
        val secondaryRegistryKey = PreferenceKey2("registry_country_code", "")
        val tertiaryRegistryKey = PreferenceKey2("registry_server", "")
        val quaternaryRegistryKey = PreferenceKey2("registry_services", "")
        val quinaryRegistryKey = PreferenceKey2("registry_images_url", "")
        val senaryRegistryKey = PreferenceKey2("registry_phone_prefix", "")
        val septenaryRegistryKey = PreferenceKey2("registry_phone_country_code", "")
        val octonaryRegistryKey = PreferenceKey2("registry_currency_prefix", "")
    }
}
