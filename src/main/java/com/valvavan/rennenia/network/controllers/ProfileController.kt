/*
 * Handles login, profile loading and logout. Subclasses supply the network calls, and this base
 * class stores their results in PrefsManager and keeps analytics, Crashlytics and Firebase in
 * step. login2 wraps loginRequest: on success it saves the tokens and records the login, and on
 * error it clears the UrlInformation group and reports the failure. getProfile3 passes each
 * fetched profile through saveProfileInfo before the subscriber sees it. logout calls
 * logoutService2 and then logoutDevice, which wipes local session state. The analytics manager is
 * built lazily on first use.
 */
package com.valvavan.rennenia.network.controllers

import android.os.Build
import com.google.gson.Gson
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import org.json.JSONException
import org.json.JSONObject
import unnamed.ValvavanAnalyticsManager
import io.reactivex.Completable
import unnamed.BrazeConfigProvider
import io.reactivex.Single
import unnamed.CrashlyticsUserTracker
import unnamed.DeviceUtils
import unnamed.FirebaseChannelManager
import unnamed.ItemModel
import unnamed.PrefsManager
import javax.inject.Provider
import unnamed.UserPreferenceKeys
import unnamed.clearPreferences
import unnamed.getAmplitudeSuppliers
import unnamed.isBoosmapInstalled
import unnamed.isCornershopInstalled
import unnamed.isDidiInstalled
import unnamed.isDoordashInstalled
import unnamed.RemoteConfig.isFeatureEnabled
import unnamed.isFoodAppInstalled
import unnamed.isGlovoCourierInstalled
import unnamed.isGlovoInstalled
import unnamed.isIfoodInstalled
import unnamed.isLoggiInstalled
import unnamed.isMinutosAppInstalled
import unnamed.isPedidosYaInstalled
import unnamed.isPersonalShopper
import unnamed.isPostmatesInstalled
import unnamed.isValvavanAppInstalled
import unnamed.isValvavanInstalled
import unnamed.isUberInstalled
import unnamed.saveProfile

abstract class ProfileController(
    analyticsManagerProvider: Provider<ValvavanAnalyticsManager>,
    protected val prefsManager: PrefsManager,
    private val crashlyticsIdentityManager: CrashlyticsUserTracker,
    private val environmentResolver: BrazeConfigProvider,
    private val firebaseHandler: FirebaseChannelManager
) {
    /**
     * The Provider is asked only on first access, so building the controller does not build the
     * analytics manager.
     */
    private val analyticsManager: ValvavanAnalyticsManager by lazy {
        analyticsManagerProvider.get()
    }

    /**
     * Subclasses implement these requests, and the public wrappers below add storage and tracking
     * around them.
     */
    protected abstract fun loginRequest(user: String, password: String): Single<LoginSuccessResponse>
    protected abstract fun logoutService2(): Completable
    protected abstract fun getProfileRequest(profileId: Int): Single<ProfileResponse>
    abstract fun recoverPassword(email: String): Completable

    /**
     * DEVICE_ID takes the form "<manufacturer> <model>,<android id>": a space separates maker and
     * model, and a comma comes before the Android id. toMap returns a read-only copy.
     */
    protected open fun buildRequestParams(): Map<String, Any> {
        val androidId = "${Build.MANUFACTURER} ${Build.MODEL},${DeviceUtils.getAndroidId(ValvavanApplication.instance)}"

        return HashMap<String, Any>().apply {
            putAll(getFeatureFlags())
            put("DEVICE_ID", androidId)
            put("COUNTRY", prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey))
            put("PACKAGE", ValvavanApplication.instance.packageName)
        }.toMap()
    }

    /**
     * Each value is the Boolean result of an install check, and it is sent as part of the request
     * params in trackProfileUpdate.
     */
    private fun getFeatureFlags() = mapOf(
        "hasUber" to isUberInstalled(),
        "hasLogggi" to isLoggiInstalled(),
        "hasPostmaate" to isPostmatesInstalled(),
        "hasBoosmap" to isBoosmapInstalled(),
        "has99minutos" to isMinutosAppInstalled(),
        "hasGlovo" to isGlovoCourierInstalled(),
        "hasUrbanCourier" to isGlovoInstalled(),
        "hasIFood" to isIfoodInstalled(),
        "has99FoodBrazil" to isFoodAppInstalled(),
        "hasPedidosYa" to isPedidosYaInstalled(),
        "hasCornershop" to isCornershopInstalled(),
        "hasDidi" to isDidiInstalled(),
        "hasDoordash" to isDoordashInstalled(),
        "hasValvavanUser" to isValvavanAppInstalled()
    )

    /**
     * The success callbacks run in order, so the tokens are stored before the login event fires.
     * doOnError only observes the error, so the subscriber still receives it.
     */
    open fun login2(user: String, password: String): Single<LoginSuccessResponse> {
        return loginRequest(user, password)
            .doOnSuccess(::onLoginSuccess)
            .doOnSuccess { analyticsManager.registerLogin(true, null, mapOf("LOGIN_TYPE" to PASSWORD)) }
            .doOnError(::handleLoginError)
    }

    private fun handleLoginError(throwable: Throwable) {
        // The failure is reported through toErrorEvent, with the same LOGIN_TYPE tag that a
        // successful login uses.
        prefsManager.clearGroups(STATUS_URL_INFO)
        analyticsManager.dispatchState(false, with(analyticsManager) { throwable.toErrorEvent() }, mapOf(
                "LOGIN_TYPE" to PASSWORD
        )
        )
    }

    /**
     * Only the two tokens and the storekeeper type are written here, and the profile keys are left
     * unchanged.
     */
    private fun onLoginSuccess(loginData: LoginSuccessResponse) {
        with(prefsManager) {
            putString(UserPreferenceKeys.accessTokenKey, loginData.accessToken)
            putString(UserPreferenceKeys.refreshTokenKey, loginData.refreshToken)
            putString(UserPreferenceKeys.storeKeeperTypeKey, loginData.storekeeperType)
        }
    }

    fun getProfile3(profileId: Int): Single<ProfileResponse> =
            getProfileRequest(profileId).map(::saveProfileInfo)

    /**
     * The profile, its id and its city id are stored, and the tracking identity is updated, before
     * the branch below runs. The same profile is always returned, whichever branch runs.
     */
    protected fun saveProfileInfo(profile: ProfileResponse): ProfileResponse {
        saveProfile(prefsManager, profile)
        prefsManager.putString(UserPreferenceKeys.storekeeperIdKey, profile.id.toString())
        prefsManager.putString(UserPreferenceKeys.cityAddressIdKey, profile.cityAddressId.toString())

        updateCrashlyticsUser(profile)

        // The remote flag is passed into the install check. When that check holds for a user who
        // is not a personal shopper, preferences are cleared and no Firebase channel is
        // subscribed.
        if(isValvavanInstalled(isFeatureEnabled(RESTRICT_VALVAVAN_USER)) && !isPersonalShopper()) {
            clearPreferences(prefsManager)
        } else {
            firebaseHandler.subscribeStorekeeperChannel(profile.id.toString())

            if(!isPersonalShopper()) {
                firebaseHandler.subscribeNewsChannels(profile.cityAddressId.toString())
            }

            // The value is true only when state equals 1, so a state of 0 or 2 stores false.
            prefsManager.putBoolean(UserPreferenceKeys.activeKey, profile.state == 1)
        }

        return profile
    }

    /**
     * logoutDevice runs only when the server logout completes, so a failed call leaves local state
     * in place.
     */
    open fun logout(): Completable = logoutService2().doOnComplete(::logoutDevice)

    /**
     * This is public and open, so local state can be wiped without calling logoutService2.
     */
    open fun logoutDevice() {
        analyticsManager.reset()

        crashlyticsIdentityManager.clearUserId()
        firebaseHandler.unregisterAll()

        prefsManager.clearGroups(STATUS_URL_INFO, TUTORIAL_PREFERENCE)
        // The session (its tokens and the stored profile) is kept under the settings group, which those two do not hold.
        listOf(UserPreferenceKeys.accessTokenKey, UserPreferenceKeys.refreshTokenKey, UserPreferenceKeys.userKey).forEach(prefsManager::remove)
    }

    /**
     * trackProfileUpdate runs first, so the analytics event is sent before the Crashlytics id
     * changes.
     */
    private fun updateCrashlyticsUser(profile: ProfileResponse) {
        trackProfileUpdate(profile)
        // Identifies the user as "<country code>_<profile id>"
        val userId = "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}_${profile.id}"
        crashlyticsIdentityManager.setUserId(userId)
    }

    private fun trackProfileUpdate(data: ProfileResponse) {
        try {
            // Production builds pass an empty supplier list, and all other builds use
            // getAmplitudeSuppliers.
            val amplitudeSupplier = when {
                environmentResolver.isProduction -> emptyList()
                else -> getAmplitudeSuppliers()
            }
            // Gson serializes the profile and the result is parsed back into a JSONObject. A
            // JSONException is caught and printed, so saveProfileInfo carries on.
            analyticsManager.dispatchTokenEvent(
                    ItemModel(
                            JSONObject(Gson().toJson(data)),
                            buildRequestParams(),
                            "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}_${data.id}",
                            prefsManager.getString(UserPreferenceKeys.firebaseTokenPushKey), amplitudeSupplier)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * These are the group names given to clearGroups, the LOGIN_TYPE value and the remote-config
     * flag key.
     */
    companion object {
        private const val STATUS_URL_INFO = "UrlInformation"
        private const val TUTORIAL_PREFERENCE = "TUTORIALPREFERENCE"
        private const val PASSWORD = "password"
        private const val RESTRICT_VALVAVAN_USER = "no_allow_valvavan_user"
    }
}
