package unnamed

import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.modelViews.newLogin.SelectedCountryModelView

/**
 * The country chosen for sign-in, kept in prefs as its flag and ISO code (the same keys the splash
 * writes when it selects a country).
 */
class CourierCountryManager {

    private val prefsManager: PrefsManager
        get() = PrefsManager.getInstance()

    fun save(information: CountryInformation) {
        prefsManager.putString(UserPreferenceKeys.countrySelectFlagKey, information.imgFlat)
        prefsManager.putString(UserPreferenceKeys.countryCodeIsoKey, information.codeIso)
    }

    /**
     * Null until a country has been chosen.
     */
    fun getCountry(): SelectedCountryModelView? {
        val codeIso = prefsManager.getString(UserPreferenceKeys.countryCodeIsoKey)
        return if (codeIso.isEmpty()) null
        else SelectedCountryModelView(prefsManager.getString(UserPreferenceKeys.countrySelectFlagKey), codeIso)
    }

    /**
     * Whether the chosen country is one of the countries the app works in.
     */
    fun isSupported(): Boolean {
        val codeIso = prefsManager.getString(UserPreferenceKeys.countryCodeIsoKey)
        return supportedCountries.any { it.codeIso.equals(codeIso, ignoreCase = true) }
    }
}
