package com.valvavan.rennenia.ui.viewModels

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.TargetGoal
import com.valvavan.rennenia.network.models.profile.UpdateUserBody
import com.valvavan.rennenia.ui.activities.profile.settings.SettingsActivity
import com.valvavan.storekeeper.R
import unnamed.AutoAcceptanceEvent
import unnamed.CrashlyticsUserTracker
import unnamed.DailyGoalRepository
import unnamed.EmergencyContactRepository
import unnamed.EnvironmentConfig
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.RxBus
import unnamed.SplitClientWrapper
import unnamed.by9
import unnamed.ee0
import unnamed.om
import unnamed.ri6

class CourierProfileViewModel(
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    private val analyticsManager: CourierAnalyticsManager,
    private val emergencyContactApi: EmergencyContactRepository,
    private val dailyGoalApi: DailyGoalRepository,
    private val splitController: SplitClientWrapper,
    resourceProvider: ResourceProvider,
    crashlyticsIdentityManager: CrashlyticsUserTracker,
    private val rxBus: RxBus
) : ProfileViewModel(profileManager, prefsManager, crashlyticsIdentityManager) {

    private val posTerminal = ObservableField(false)
    private val posTerminalActivate = ObservableField(false)
    private val transportationMethod = ObservableField<String>()
    private val transportationMethodActive = ObservableField(false)
    private val deliveryKitActive = ObservableField(false)
    private val hasDeliveryKit = ObservableField(false)
    private val deliveryKitSize = ri6<String>()
    private val appVersion = ObservableField<String>()
    private val level = ObservableInt(0)
    private val hasEmergencyContact: ee0<Boolean> = ee0.f(false)
    private val cardReceived = ri6(false)
    private val cardActive = ri6(false)
    private val confirmed = ri6(false)
    private val levelIcon = ri6("")
    private val faceMaskRequested = ri6(false)
    private val autoTake = ri6<Boolean>()
    /**
     * This is a getter, so each read builds a new body from the current fields and calls
     * updateUser again.
     */
    private val profileControllerUpdateUser: by9<Boolean>
        get() = (profileManager as ProfileManager).updateUser(buildUpdateBody())
            .v { by9.z(true) }

    /**
     * Null fields fall back to an empty phone, transportation active true and the other flags
     * false. The kit size is passed as is and may be null.
     */
    private fun buildUpdateBody(): UpdateUserBody {
        return UpdateUserBody(
            this.phone.get() ?: "",
            this.transportationMethodActive.get() ?: true,
            this.posTerminalActivate.get() ?: false,
            this.deliveryKitActive.get() ?: false,
            this.cardActive.f() ?: false,
            this.autoTake.f() ?: false,
            this.deliveryKitSize.f()
        )
    }

    init {
        localProfile?.let { updateStorekeeperUi(it) }

        // Selects the environment label shown in the version string.
        val env = if(EnvironmentConfig.isProduction())"prod"else "dev"
        appVersion.set(
            resourceProvider.getStringWithArgs(
                R.string.app_version,
                "courier",
                "7.83.20231003-31209",
                31209,
                env
            )
        )
        subscribeToRxBus()
    }

    override fun updateProfile(): by9<ProfileResponse> {
        // The fresh response is applied to the UI fields before it reaches subscribers.
        return super.updateProfile().A {
            updateStorekeeperUi(it)
        }
    }

    private fun updateStorekeeperUi(response: ProfileResponse): ProfileResponse {
        super.updateUi(response)
        hasDeliveryKit.set(response.hasDeliveryKit)
        // A null or blank size keeps the previous value, so a response without it does not wipe a
        // chosen size.
        if (!response.deliveryKitSize.isNullOrBlank()) {
            deliveryKitSize.m(response.deliveryKitSize)
        }
        transportationMethod.set(response.transportationMethod)
        transportationMethodActive.set(response.transportationMethodActive)
        posTerminal.set(response.posTerminal)
        posTerminalActivate.set(response.posTerminalActivate)
        deliveryKitActive.set(response.deliveryKitActive)
        level.set(response.level_2)
        profilePic.set(response.profilePic)
        // cardReceived and autoTake default to false when null, while cardActive is passed
        // unchanged.
        cardReceived.m(response.cardReceived ?: false)
        cardActive.m(response.cardActive)
        autoTake.m(response.autoTake ?: false)
        levelIcon.m(response.levelIcon)
        faceMaskRequested.m(response.requestFaceMaskPhoto)
        return response
    }

    /**
     * With no cached profile, everything counts as changed, so update() always sends.
     */
    private fun hasChanges(): Boolean {
        val response = localProfile
        return if (response != null) {
            hasProfileChanged(response)
        } else {
            true
        }
    }

    /**
     * Compares each editable field with the cached response. Any single difference triggers an
     * update.
     */
    private fun hasProfileChanged(response: ProfileResponse): Boolean {
        val phoneChanged = this.phone.get() != response.phone

        return phoneChanged ||
        this.transportationMethodActive.get() != response.transportationMethodActive ||
        this.transportationMethod.get() != response.transportationMethod ||
        this.posTerminalActivate.get() != response.posTerminalActivate ||
        this.deliveryKitActive.get() != response.deliveryKitActive ||
        this.cardActive.f() != response.cardActive ||
        this.autoTake.f() != response.autoTake ||
        this.deliveryKitSize.f() != response.deliveryKitSize
    }

    private fun validateEmergencyContact() {
       // only a result that has an emergency contact reaches the success callback
       disposables.b(emergencyContactApi.getContact()
           .u {
            it.hasEmergencyContact
        }.i({
            hasEmergencyContact.onNext(true)
        }, {
           showServiceError(it)
        }))
    }

    fun getAppVersion(): ObservableField<String> {
        return appVersion
    }

    fun isAutoTakeEnabled(): Boolean {
        return autoTake.f() ?: false
    }

    fun getCardActive(): ri6<Boolean> = cardActive

    fun getCardReceived(): ri6<Boolean> = cardReceived

    fun getTargetGoal(): by9<TargetGoal> {
        // Without a cached profile, the goal is requested for id 0.
        return dailyGoalApi.getDailyGoal(localProfile?.id ?: 0)
    }

    fun getConfirmed(): ri6<Boolean> = confirmed

    fun getHasEmergencyContactSubject(): ee0<Boolean> = hasEmergencyContact

    fun observeHasEmergencyContact() = hasEmergencyContact.observeOn(om.a()).hide()

    fun getLevelIcon(): ri6<String> = levelIcon

    fun getFaceMaskRequested(): ri6<Boolean> = faceMaskRequested

    fun getSplitController(): SplitClientWrapper = splitController

    fun getTransportationMethod(): ObservableField<String> = transportationMethod

    fun getTransportationMethodActive(): ObservableField<Boolean> = transportationMethodActive

    fun isAutoTakeChecked(): Boolean = autoTake.f() ?: false

    fun isFieldPresent(param: String): Boolean = profileManager.isBetaEnabled(param)

    fun isPhoneEmpty(): Boolean = TextUtils.isEmpty(phone.get())

    fun isDeliveryEnabled(): Boolean = (profileManager as ProfileManager).isSplitBookingEnabled

    fun isConfirmed(): Boolean = confirmed.f() == true

    fun isSignedIn(): Boolean = (profileManager as ProfileManager).isInQueue

    fun isManagerReady(): Boolean = profileManager.isActive

    fun openSettings() {
        statusSubject.onNext(BaseStatus("start_activity", StartActivityModel(SettingsActivity::class.java)))
    }

    fun setAutoTake(isChecked: Boolean) {
        autoTake.m(isChecked)
    }

    /**
     * Returns false without a network call when nothing changed.
     */
    fun update(): by9<Boolean> {
        return if (hasChanges()) {
            // the auto-take state is refreshed whether the update succeeds or fails
            profileControllerUpdateUser.p { _, _ ->
                refreshAutoTake()
            }
        } else {
            by9.z(false)
        }
    }

    /**
     * Resets the toggle to the cached profile's value, or false when there is none.
     */
    private fun refreshAutoTake() {
        val response = localProfile
        autoTake.m(response?.autoTake ?: false)
    }

    fun refreshProfile() {
        val response = localProfile
        if (response != null) {
            updateStorekeeperUi(response)
        }
        // Runs even when there is no cached profile.
        validateEmergencyContact()
    }

    fun observeAutoTake(): LiveData<Boolean> {
        return autoTake
    }

    fun closeProfileMenu() {
        statusSubject.onNext(BaseStatus("CLOSE_PROFILE_MENU"))
    }

    /**
     * Clears both the live toggle and the cached profile, so a later refreshAutoTake or
     * refreshProfile does not turn it back on.
     */
    fun resetAutoTake() {
        setAutoTake(false)
        localProfile?.autoTake = false
    }

    fun trackEvent(event: String) = analyticsManager.registerEvent(event)

    override fun logout() {
        trackEvent("SELECT_SIGN_OFF")
        super.logout()
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsManager.trackEmergencyLine(enabled)
    }

    fun setTransportationKey(key: String) {
        transportationMethod.set(key)
        // Active becomes true only for the key "neither". Any other key clears it.
        transportationMethodActive.set(key == "neither")
    }

    fun setAutoTakeSilently(autoTake: Boolean) {
        this.autoTake.p(autoTake)
    }

    fun setDeliveryKitSizeSilently(size: String?) {
        this.deliveryKitSize.p(size)
    }

    fun showPhotoDialog() {
        statusSubject.onNext(BaseStatus("SHOW_PHOTO_DIALOG"))
    }

    fun subscribeToRxBus() {
        // Every AutoAcceptanceEvent turns auto-take off locally. This subscription is made once,
        // from init.
        rxBus.subscribeToType(AutoAcceptanceEvent::class.java) {
            resetAutoTake()
        }
    }
}
