/*
 * Holds the courier profile screen state. Fields bound to the layout are filled from a
 * ProfileResponse, either the cached localProfile at construction and on refreshProfile, or a
 * fresh one passed through updateProfile. Edits made through the setters stay local until update
 * compares them with localProfile and only then sends an UpdateUserBody built from the current
 * values. An RxBus AutoAcceptanceEvent, subscribed in init, turns auto-take off both in the UI and
 * in the cached profile. The emergency-contact flag lives in a BehaviorSubject, and navigation and
 * menu requests go out as BaseStatus events on the inherited statusSubject.
 */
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
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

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
    private val deliveryKitSize = MutableLiveData<String>()
    private val appVersion = ObservableField<String>()
    private val level = ObservableInt(0)
    private val hasEmergencyContact: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val cardReceived = MutableLiveData(false)
    private val cardActive = MutableLiveData(false)
    private val confirmed = MutableLiveData(false)
    private val levelIcon = MutableLiveData("")
    private val faceMaskRequested = MutableLiveData(false)
    private val autoTake = MutableLiveData<Boolean>()
    /**
     * Because this is a getter, each access builds a new request from the field values at that
     * moment, and the response is replaced by true. The cast assumes the injected manager is a
     * ProfileManager; any other type throws ClassCastException when this is read.
     */
    private val profileControllerUpdateUser: Single<Boolean>
        get() = (profileManager as ProfileManager).updateUser2(buildUpdateBody())
            .flatMap { Single.just(true) }

    /**
     * Null fields fall back to fixed defaults: an empty phone, transportation active true, and the
     * other flags false. Only deliveryKitSize may go out null. The arguments are positional, so
     * their order must follow the UpdateUserBody constructor.
     */
    private fun buildUpdateBody(): UpdateUserBody {
        return UpdateUserBody(
            this.phone.get() ?: "",
            this.transportationMethodActive.get() ?: true,
            this.posTerminalActivate.get() ?: false,
            this.deliveryKitActive.get() ?: false,
            this.cardActive.getValue() ?: false,
            this.autoTake.getValue() ?: false,
            this.deliveryKitSize.getValue()
        )
    }

    init {
        localProfile?.let { updateStorekeeperUi(it) }

        // The environment label is the only computed format argument; the others are passed as
        // fixed literals.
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
        // The bus subscription starts with the view model, so an auto-acceptance event resets
        // auto-take even before the screen is refreshed.
        subscribeToRxBus()
    }

    override fun updateProfile(): Single<ProfileResponse> {
        // updateStorekeeperUi returns its argument, so the map fills the fields without changing
        // what subscribers receive.
        return super.updateProfile().map {
            updateStorekeeperUi(it)
        }
    }

    private fun updateStorekeeperUi(response: ProfileResponse): ProfileResponse {
        super.updateUi(response)
        hasDeliveryKit.set(response.hasDeliveryKit)
        // A null or blank size from the server keeps the size already held, for example one chosen
        // through setDeliveryKitSizeSilently.
        if (!response.deliveryKitSize.isNullOrBlank()) {
            deliveryKitSize.setValue(response.deliveryKitSize)
        }
        transportationMethod.set(response.transportationMethod)
        transportationMethodActive.set(response.transportationMethodActive)
        posTerminal.set(response.posTerminal)
        posTerminalActivate.set(response.posTerminalActivate)
        deliveryKitActive.set(response.deliveryKitActive)
        level.set(response.courierLevelId)
        profilePic.set(response.profilePic)
        // Null cardReceived and autoTake values become false here.
        cardReceived.setValue(response.cardReceived ?: false)
        cardActive.setValue(response.cardActive)
        autoTake.setValue(response.autoTake ?: false)
        levelIcon.setValue(response.levelIcon)
        faceMaskRequested.setValue(response.requestFaceMaskPhoto)
        return response
    }

    private fun hasChanges(): Boolean {
        val response = localProfile
        return if (response != null) {
            hasProfileChanged(response)
        } else {
            // Without a cached profile there is nothing to compare, so the state counts as changed
            // and update always sends the request.
            true
        }
    }

    private fun hasProfileChanged(response: ProfileResponse): Boolean {
        val phoneChanged = this.phone.get() != response.phone

        // The checks short-circuit in order, so if the phone differs no other field is compared.
        // Each comparison uses Kotlin != on nullable values, so null equals only null.
        return phoneChanged ||
        this.transportationMethodActive.get() != response.transportationMethodActive ||
        this.transportationMethod.get() != response.transportationMethod ||
        this.posTerminalActivate.get() != response.posTerminalActivate ||
        this.deliveryKitActive.get() != response.deliveryKitActive ||
        this.cardActive.getValue() != response.cardActive ||
        this.autoTake.getValue() != response.autoTake ||
        this.deliveryKitSize.getValue() != response.deliveryKitSize
    }

    private fun validateEmergencyContact() {
       // only a result that has an emergency contact reaches the success callback
       disposables.add(emergencyContactApi.getContact()
           .filter {
            // Filtering turns a result without a contact into an empty completion, so the subject
            // is never set back to false here and keeps its last value.
            it.hasEmergencyContact
        }.subscribe({
            hasEmergencyContact.onNext(true)
        }, {
           handleError(it)
        }))
    }

    fun getAppVersion(): ObservableField<String> {
        return appVersion
    }

    fun isAutoTakeEnabled(): Boolean {
        return autoTake.getValue() ?: false
    }

    fun getCardActive(): MutableLiveData<Boolean> = cardActive

    fun getCardReceived(): MutableLiveData<Boolean> = cardReceived

    fun getTargetGoal(): Single<TargetGoal> {
        // With no cached profile, the goal is requested for id 0.
        return dailyGoalApi.getDailyGoal(localProfile?.id ?: 0)
    }

    fun getConfirmed(): MutableLiveData<Boolean> = confirmed

    fun getHasEmergencyContactSubject(): BehaviorSubject<Boolean> = hasEmergencyContact

    /**
     * BehaviorSubject replays its latest value, which is false until a contact is found. hide
     * keeps observers from casting back to the subject and pushing values.
     */
    fun observeHasEmergencyContact() = hasEmergencyContact.observeOn(AndroidSchedulers.mainThread()).hide()

    fun getLevelIcon(): MutableLiveData<String> = levelIcon

    fun getFaceMaskRequested(): MutableLiveData<Boolean> = faceMaskRequested

    fun getSplitController(): SplitClientWrapper = splitController

    fun getTransportationMethod(): ObservableField<String> = transportationMethod

    fun getTransportationMethodActive(): ObservableField<Boolean> = transportationMethodActive

    fun isAutoTakeChecked(): Boolean = autoTake.getValue() ?: false

    fun isFieldPresent(param: String): Boolean = profileManager.isBetaEnabled(param)

    fun isPhoneEmpty(): Boolean = TextUtils.isEmpty(phone.get())

    fun isDeliveryEnabled(): Boolean = (profileManager as ProfileManager).isSplitBookingEnabled()

    fun isConfirmed(): Boolean = confirmed.getValue() == true

    fun isSignedIn(): Boolean = (profileManager as ProfileManager).isInQueue()

    fun isManagerReady(): Boolean = profileManager.isUserActivated()

    fun openSettings() {
        statusSubject.onNext(BaseStatus("start_activity", StartActivityModel(SettingsActivity::class.java)))
    }

    fun setAutoTake(isChecked: Boolean) {
        autoTake.setValue(isChecked)
    }

    fun update(): Single<Boolean> {
        // Returns false without any network call when nothing changed, and true once the request
        // succeeds.
        return if (hasChanges()) {
            // the auto-take state is refreshed whether the update succeeds or fails
            profileControllerUpdateUser.doOnEvent { _, _ ->
                refreshAutoTake()
            }
        } else {
            Single.just(false)
        }
    }

    private fun refreshAutoTake() {
        val response = localProfile
        // Restores the toggle from the cached profile, using false when there is no profile or its
        // value is null.
        autoTake.setValue(response?.autoTake ?: false)
    }

    fun refreshProfile() {
        val response = localProfile
        if (response != null) {
            updateStorekeeperUi(response)
        }
        // The contact check runs even when there is no cached profile.
        validateEmergencyContact()
    }

    fun observeAutoTake(): LiveData<Boolean> {
        return autoTake
    }

    fun closeProfileMenu() {
        statusSubject.onNext(BaseStatus("CLOSE_PROFILE_MENU"))
    }

    fun resetAutoTake() {
        setAutoTake(false)
        // Clearing the cached value too keeps hasChanges from reporting this reset as a user edit.
        localProfile?.autoTake = false
    }

    fun trackEvent(event: String) = analyticsManager.registerEvent(event)

    override fun logout() {
        // The sign-off event is recorded before the base logout runs.
        trackEvent("SELECT_SIGN_OFF")
        super.logout()
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsManager.trackEmergencyLine(enabled)
    }

    fun setTransportationKey(key: String) {
        transportationMethod.set(key)
        // Active is true only for the key neither; for example, setTransportationKey("car") stores
        // car with active false.
        transportationMethodActive.set(key == "neither")
    }

    fun setAutoTakeSilently(autoTake: Boolean) {
        // postValue can be called from any thread and applies the value later on the main thread,
        // unlike the setValue calls elsewhere.
        this.autoTake.postValue(autoTake)
    }

    fun setDeliveryKitSizeSilently(size: String?) {
        this.deliveryKitSize.setValue(size)
    }

    fun showPhotoDialog() {
        statusSubject.onNext(BaseStatus("SHOW_PHOTO_DIALOG"))
    }

    fun subscribeToRxBus() {
        rxBus.subscribeToType(AutoAcceptanceEvent::class.java) {
            resetAutoTake()
        }
    }
}
