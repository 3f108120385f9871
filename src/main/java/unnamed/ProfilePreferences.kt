package unnamed

import com.valvavan.rennenia.network.models.profile.ProfileResponse

/** The courier's profile, kept as JSON under userKey. */
fun saveProfile(prefsManager: PrefsManager, profile: ProfileResponse) =
    prefsManager.putJson(UserPreferenceKeys.userKey, profile)

/** Drops the settings group: the session, the profile and the country. */
fun clearPreferences(prefsManager: PrefsManager) = prefsManager.clearGroups("SETTINGS")

fun isPersonalShopper(): Boolean =
    PrefsManager.getInstance().getString(UserPreferenceKeys.storeKeeperTypeKey) == "personalshopper"
