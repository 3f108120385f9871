/*
 * Loads a country code once, when the object is first used, after initialising the preference
 * manager with the application context; both formatters just forward to PriceFormatter.
 */
package unnamed

import com.valvavan.rennenia.ui.ValvavanApplication

object CountryPrefs {
    private val COUNTRY_CODE: String = loadCountryCode()

    fun formatForCountry(value: String): String {
        return PriceFormatter.formatForCountry(value)
    }

    private fun loadCountryCode(): String {
        PrefsManager.init(ValvavanApplication.instance.applicationContext)
        return PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
    }

    fun formatPrice(value: Double): String {
        return PriceFormatter.format(value)
    }
}
