/*
 * Keeps the signed-in user's profile in a BehaviorSubject and derives identity getters,
 * beta-feature checks and an active/inactive state from it. Profiles enter through login,
 * fetchProfile and restoreProfile. Login and fetchProfile pass the server state to
 * applyActiveState, where state 1 means active. applyActiveState emits on activeState only when
 * the value differs, then writes the active preference through activateUser or userDeactivated. A
 * beta flag is on if either the storekeeper map or the country map holds true for it.
 */
package com.valvavan.rennenia.managers.user

import android.text.TextUtils
import com.google.gson.Gson
import com.valvavan.rennenia.controllers.user.BaseActivationController
import com.valvavan.rennenia.network.controllers.ProfileController
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import io.reactivex.Observable
import unnamed.ActiveStateListener
import unnamed.ValvavanAnalyticsManager
import io.reactivex.Single
import io.reactivex.Completable
import unnamed.FirebaseChannelManager
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys
import io.reactivex.subjects.BehaviorSubject
import unnamed.intOrZero
import unnamed.isValvavanInstalled
import javax.inject.Provider

/**
 * Base implementation for profile management.
 */
open class BaseProfileManager(
    private val gson: Gson,
    protected val profileController: ProfileController,
    private val activationController: BaseActivationController,
    protected val prefsManager: PrefsManager,
    private val firebaseHandler: FirebaseChannelManager,
    analyticsManagerProvider: Provider<ValvavanAnalyticsManager>) :
        ActiveStateListener {

    /**
     * Resolved from the provider only on first use, which is through analyticsTracker.
     */
    private val analyticsManager by lazy { analyticsManagerProvider.get() }

    /**
     * Starts at false, so an inactive state arriving before any active one emits nothing and
     * writes nothing.
     */
    private val activeState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Has no initial value, so the profile getters return their defaults (-1 or empty strings)
     * until the first onNext.
     */
    protected val userProfile: BehaviorSubject<ProfileResponse> = BehaviorSubject.create<ProfileResponse>()

    /**
     * Cleared and refilled by storeBetaFeatures, while countryBetaFeatures only accumulates, with
     * putAll overwriting equal keys.
     */
    private val storekeeperBetas: MutableMap<String, Boolean> = HashMap()
    private val countryBetaFeatures = HashMap<String, Boolean>()

    val userProfileSubject: BehaviorSubject<ProfileResponse>
        get() = userProfile

    /**
     * hide() keeps callers from pushing values, unlike userProfileSubject, which exposes the
     * subject itself.
     */
    val userProfileObservable: Observable<ProfileResponse>
        get() = userProfile.hide()

    val activeStateObservable: Observable<Boolean>
        get() = activeState

    /**
     * Falls back to -1 with no profile, and updateUserState and fetchProfile send that value
     * unchanged.
     */
    val userId: Int
        get() = profile?.id ?: -1

    val id: Int
        get() = userId

    val firstName: String
        get() = profile?.firstName ?: ""

    val userName: String
        get() = profile?.name ?: ""

    val phone: String
        get() = profile?.phone ?: ""

    val email: String
        get() = profile?.email ?: ""

    val type: String?
        get() = userProfile.getValue()?.type

    val profile: ProfileResponse?
        get() = userProfile.getValue()

    val countryCode: String
        get() = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    val cityAddressId: Int
        get() = userProfile.getValue()?.cityAddressId.intOrZero()

    protected val activationControllerRef: BaseActivationController
        get() = activationController

    protected val profileControllerRef: ProfileController
        get() = profileController

    protected val prefsManagerRef: PrefsManager
        get() = prefsManager

    protected val analyticsTracker: ValvavanAnalyticsManager
        get() = analyticsManager

    private val isStorekeeperUser: Boolean
        get() {
            val response = userProfile.getValue()
            return if (response != null) {
                // The profile id is matched against a comma-separated remote config value, and an
                // empty value makes this false.
                val storekeepers = RemoteConfig.getString("valvavan_storekeepers")
                !TextUtils.isEmpty(storekeepers)
                        && containsCsvValue(storekeepers, response.id.toString())
            } else false
        }

    // Checks whether the comma separated list contains the given id.
    private fun containsCsvValue(storekeepers: String, id: String): Boolean =
            storekeepers.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().any {it == id}

    /**
     * A missing key counts as false. For example, storekeeper true with no country entry gives
     * true.
     */
    fun isBetaEnabled(betaFunction: String): Boolean {
        val isBetaEnabled = storekeeperBetas[betaFunction] ?: false
        val isCountryEnabled = countryBetaFeatures[betaFunction] ?: false

        return isCountryEnabled or isBetaEnabled
    }

    fun isPersonalShopper(): Boolean = (userProfile.getValue()?.type ?: "") == "personalshopper"

    fun isUserActivated(): Boolean = prefsManager.getBoolean(UserPreferenceKeys.activeKey)

    /**
     * Returns a boolean that indicates if the user is logged in the application or not.
     */
    fun isLoggedIn(): Boolean {
        val token = prefsManager.getString(UserPreferenceKeys.accessTokenKey)
        // Requires both a non-blank access token and a loaded profile.
        return !token.isNullOrBlank() && profile != null
    }

    fun login(email: String, password: String): Single<LoginSuccessResponse> {
        // The new profile is emitted before applyActiveState runs, so the storekeeper and personal
        // shopper checks read the profile from this response.
        return profileController.login2(email, password)
                .doOnSuccess { successResponse -> userProfile.onNext(successResponse.profile) }
                .map { applyActiveState(it.profile.state == 1); it }
                .map { activationController.startUserStateListener(it.profile.id); it }
    }

    fun logout(): Completable {
        return profileController.logout()
                .doOnComplete { activationController.stopUserStateListener() }
                .doOnComplete { emitActiveState(false); userDeactivated() }
    }

    fun recoverPassword(email: String): Completable =
            profileController.recoverPassword(email)

    protected open fun setAnalyticsStatus(active: Boolean) {
        analyticsTracker.registerActivateUser(active, null)
    }

    fun addCountryBetaFeatures(countryBetaFeatures: Map<String, Boolean>) {
        this.countryBetaFeatures.putAll(countryBetaFeatures)
    }

    fun addStorekeeperBetas(storekeeperBetas: Map<String, Boolean>) {
        this.storekeeperBetas.putAll(storekeeperBetas)
    }

    open fun successGetProfile(profileResponse: ProfileResponse) {
        storeBetaFeatures(profileResponse)
        userProfile.onNext(profileResponse)
    }

    override fun onActiveChanged(active: Boolean) {
        // The listener callback runs the same path as a server response, so repeated equal values
        // are ignored.
        applyActiveState(active)
    }

    protected open fun storeBetaFeatures(profileResponse: ProfileResponse) {
        storekeeperBetas.clear()
        // A null betaFeatures list leaves the map empty, so every storekeeper beta becomes false.
        profileResponse.betaFeatures?.forEach { storekeeperBetas[it] = true }
    }

    /**
     * Updates the current user's state and returns the resulting [ApiCall].
     */
    fun updateUserState(state: String): Single<ActivateResponse> =
            activationController.changeActivation(userId, state)
                    .doOnSuccess { response -> setAnalyticsStatus(response.status) }
                    .doOnSuccess { response -> applyActiveState(response.status) }

    protected fun applyActiveState(active: Boolean) {
        if (isStateChanged(active)) {
            emitActiveState(active)
            // Activation holds only if isValvavanInstalled returns false, or the user is a
            // storekeeper or a personal shopper. Otherwise activeState still emits true, but the
            // stored flag is set to false.
            if (active && (!isValvavanInstalled(isBetaEnabled("no_allow_valvavan_user")) ||
                    isStorekeeperUser || isPersonalShopper())) {
                activateUser()
            } else {
                userDeactivated()
            }
        }
    }

    private fun isStateChanged(state: Boolean): Boolean = activeState.getValue() != state

    private fun emitActiveState(active: Boolean) {
        activeState.onNext(active)
    }

    protected open fun activateUser() {
        prefsManager.putBoolean(UserPreferenceKeys.activeKey, true)
    }

    protected open fun userDeactivated() {
        prefsManager.putBoolean(UserPreferenceKeys.activeKey, false)
    }

    protected fun restoreProfile() {
        // Reads the JSON that fetchProfile stores under userKey. It uses
        // PrefsManager.getInstance() rather than the injected prefsManager.
        val profileResponse: ProfileResponse? = gson.fromJson(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey),
                ProfileResponse::class.java)
        if (profileResponse != null) {
            successGetProfile(profileResponse)
            // Subscribes to a channel named by the restored profile id.
            firebaseHandler.subscribeStorekeeperChannel(profileResponse.id.toString())
        }
    }

    open fun fetchProfile(): Single<ProfileResponse> {
        // applyActiveState runs before successGetProfile, so its storekeeper, personal-shopper and
        // beta checks read the previous profile, unlike in login. The fetched profile is then
        // emitted and saved as JSON for restoreProfile.
        return profileController.getProfile3(userId)
                .map { applyActiveState(it.state == 1); it }
                .doOnSuccess(::successGetProfile)
                .doOnSuccess { prefsManagerRef.putJson(UserPreferenceKeys.userKey, it) }
    }
}
