/*
 * Supplies OkHttp request settings: a base URL, a fixed header set built once, and an interceptor
 * that stamps that set onto each request. The interceptor then reads tokens, country and locale
 * from preferences on every request, so values saved after startup reach later calls without
 * rebuilding the header set.
 */
package unnamed

import android.text.TextUtils
import java.util.Locale
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConfig {
    fun getBaseUrl(
        prefsManager: PrefsManager,
        environmentResolver: BrazeConfigProvider
    ): String {
        val baseUrl = prefsManager.getString(UserPreferenceKeys.tertiaryRegistryKey)
        val defaultBaseUrl = environmentResolver.baseUrl
        // A stored override wins when non-empty; otherwise the resolver's base URL is used.
        return if (TextUtils.isEmpty(baseUrl)) {
            defaultBaseUrl
        } else baseUrl
    }

    val accessTokenKey: SettingsPreferenceKey
        get() = UserPreferenceKeys.accessTokenKey

    val storekeeperId: SettingsPreferenceKey
        get() = UserPreferenceKeys.storekeeperIdKey

    fun buildHeaders(
        appsFlyerId: String,
        facebookAppId: String,
        firebaseAppId: String,
        deviceUUID: String,
        prefsManager: PrefsManager
    ): Headers {
        // These values are copied into the Headers object once, so the country here is the one
        // stored when it is built.
        val builder = Headers.Builder()
            .add("DeviceID", deviceUUID)
            .add("APP-VERSION-NEW", "31209")
            .add("country", prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault()))
            .add("uuid", deviceUUID)
            .add("platform", "1")
            .add("appsFlyer_id", appsFlyerId)
            .add("facebook_app_id", facebookAppId)
            .add("firebase_app_id", firebaseAppId)

        val firebaseInstallationId = prefsManager.getString(UserPreferenceKeys.installationIdKey)
        // Optional ids are added only when non-blank, so an unset id sends no header at all.
        if (firebaseInstallationId.isNotBlank()) {
            builder.add("firebase_installation_id", firebaseInstallationId)
        }

        val firebaseAnalyticsInstanceId = prefsManager.getString(UserPreferenceKeys.firebaseAnalyticsInstanceIdKey)
        if (firebaseAnalyticsInstanceId.isNotBlank()) {
            builder.add("firebase_analytics_app_id", firebaseAnalyticsInstanceId)
        }

        return builder.build()
    }

    fun headerInterceptor(prefsManager: PrefsManager, headers: Headers): Interceptor {
        return Interceptor { chain ->
            applyHeaders(headers, prefsManager, chain)
        }
    }

    private fun applyHeaders(
        headers: Headers,
        prefsManager: PrefsManager,
        chain: Interceptor.Chain
    ): Response {
        // headers() replaces every header the request already had with the fixed set; the method
        // and body are carried over unchanged.
        val builder = chain.request().newBuilder()
            .headers(headers)
            .method(chain.request().method, chain.request().body)

        // Type and token are joined with no separator, so any space must be part of the stored
        // type; the header is sent even when both are empty.
        builder.header(
            "Authorization-rt",
            prefsManager.getString(UserPreferenceKeys.accessTokenTypeRegisterKey) + prefsManager.getString(
                UserPreferenceKeys.accessTokenRegisterKey
            )
        )
        // The signed-in courier's token, as TokenAuthenticator sends it after a refresh.
        prefsManager.getString(accessTokenKey).takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", "Bearer $it") }
        // The country the courier picked, once picked (the set above was built before).
        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).takeIf { it.isNotEmpty() }?.let { builder.header("country", it.lowercase(Locale.getDefault())) }
        // Read per request, so a locale change applies to the next call; Locale.toString gives
        // forms such as en_US.
        val locale = Locale.getDefault().toString()
        builder.header("Language", locale)

        return chain.proceed(builder.build())
    }
}
