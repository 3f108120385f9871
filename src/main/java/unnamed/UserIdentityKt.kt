/*
 * Builds a user identity string from values stored in PrefsManager and from the device ID. A saved
 * profile comes first, then a saved registration lead, then the Android ID, then the advertisement
 * ID, and finally a random UUID.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.registry.UserRegistry
import java.util.UUID

fun getUserIdentity(context: Context): String {
    val profileJson = PrefsManager.getInstance().get(
        UserPreferenceKeys.userKey,
        ""
    )!!

    // Blank JSON, or JSON that raises JsonSyntaxException, yields null instead of throwing, so the
    // lookup falls through to the next source.
    val profile: ProfileResponse? = if (profileJson.isBlank()) {
        null
    } else {
        try {
            Gson().fromJson(profileJson, ProfileResponse::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    val registeredUserJson = PrefsManager.getInstance().get(
        UserPreferenceKeys.registeredUserKey,
        ""
    )!!

    val leadUser: UserRegistry? = if (registeredUserJson.isBlank()) {
        null
    } else {
        try {
            Gson().fromJson(registeredUserJson, UserRegistry::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    // This value prefixes both the profile and lead identities. For example, country CO with
    // profile id 42 gives CO_42, and with lead id 7 gives CO_LEAD_7.
    val registryCountry = PrefsManager.getInstance().get(
        UserPreferenceKeys.secondaryRegistryKey,
        ""
    )

    var userIdentity = DeviceUtils.getAndroidId(context)
    // The advertisement ID is read only when the Android ID is blank, and either one is used only
    // when there is no profile or lead.
    if (userIdentity.isBlank()) {
        userIdentity = PrefsManager.getInstance().get(
            UserPreferenceKeys.advertisementIdKey,
            ""
        )
    }

    userIdentity = if (profile != null) {
        "${registryCountry}_${profile.id}"
    } else if (leadUser != null) {
        "${registryCountry}_LEAD_${leadUser.id}"
    } else if (userIdentity.isBlank()) {
        // The new UUID is not stored, so each call that finds no other source returns a different
        // value.
        UUID.randomUUID().toString()
    } else {
        userIdentity
    }

    return userIdentity
}
