/*
 * Keeps the courier profile and hands out views of it on top of BaseProfileManager. Each
 * successful fetchProfile runs handleProfileResponse, which pushes the disabled state, the
 * debt-limit flag and the daily goal onto Rx subjects, and screens read these only through hidden
 * streams. Read-only getters over the cached profile return fallback values when data is absent.
 * Feature switches come from the split experiment provider and the profile's own experiment flags.
 * The lateinit split must be assigned before isSplitBookingEnabled is called.
 */
package com.valvavan.rennenia.managers.user

import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvotia.Alvotia
import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.profile.CourierStatusLevel
import com.valvavan.rennenia.network.models.profile.DisabledReason
import com.valvavan.rennenia.network.models.profile.OptionStatus
import com.valvavan.rennenia.network.models.profile.PendingIncident
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.UpdateUserBody
import com.valvavan.rennenia.network.models.time.TimeInformationResponse
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.time.TimeInformationModel
import com.valvavan.rennenia.ui.modelViews.ActivationPendingTasksModelView
import com.valvavan.rennenia.utils.runIfAlvotiaEnabled
import com.valvavan.rennenia.utils.startStorekeeperService
import com.valvavan.rennenia.utils.stopApplicationProcessService

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.InvalidClassException
import java.util.HashMap
import java.util.TimeZone

import unnamed.ActivationController
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ExperimentProvider
import unnamed.FirebaseChannelManager
import unnamed.DebugLog
import unnamed.ObservableValue
import unnamed.PrefsManager
import javax.inject.Provider
import unnamed.ValvavanAnalyticsManager
import unnamed.SchedulerProvider
import unnamed.SlotWhiteList
import unnamed.TrainingCourseRepository
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse

class ProfileManager(
    private val traininApi: TrainingCourseRepository,
    private val applicationApi: ApplicationApi,
    firebaseHandler: FirebaseChannelManager,
    profileController: CourierProfileController,
    activationController: ActivationController,
    gson: Gson,
    prefsManager: PrefsManager,
    analyticsManagerProvider: Provider<ValvavanAnalyticsManager>
) : BaseProfileManager(
    gson,
    profileController,
    activationController,
    prefsManager,
    firebaseHandler,
    analyticsManagerProvider
) {

    /**
     * Holds the subscription of the last background fetch, so updateProfileOnBackground can skip
     * starting a second fetch while one is still running.
     */
    private var profileDisposable: Disposable? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * isSplitBookingEnabled reads it.
     */
    lateinit var split: ExperimentProvider

    /**
     * A PublishSubject replays nothing, so only subscribers present when a fetch succeeds get the
     * flag and the debt amount.
     */
    private val exceedsFirstDebtLimit = PublishSubject.create<Pair<Boolean, Double>>()
    /**
     * Replays the latest value to new subscribers; the Boolean is true exactly when the response
     * carried disabled data.
     */
    private val disabledData = BehaviorSubject.create<Triple<Boolean, DisabledReason?, List<PendingIncident>?>>()
    /**
     * Emits only when a response has a goal, so late subscribers keep seeing the previous goal if
     * a later response has none.
     */
    private val dailyGoal = BehaviorSubject.create<DailyGoalModel>()
    private val disposables = CompositeDisposable()

    /**
     * Filled by loadTimeInformation2 and read by getTimeZoneId.
     */
    private val timeInformation = ObservableValue<TimeInformationModel>()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the subjects
     * above already exist when restoreProfile runs.
     */
    init {
        restoreProfile()
    }

    /**
     * Runs for each successful fetchProfile, in this order: disabled state, debt flag, then
     * user-state observation keyed by the response id, then the optional goal.
     */
    private fun handleProfileResponse(serverResponse: ProfileResponse) {
        emitDisabledData(serverResponse)
        exceedsFirstDebtLimit.onNext(Pair(serverResponse.isExceedsFirstDebLimit(), serverResponse.storekeeperDebt))
        activationControllerRef.observeUserState(serverResponse.id, this)
        serverResponse.dailyGoal?.`let` {
            dailyGoal.onNext(DailyGoalModel(it))
        }
    }

    /**
     * String concatenation turns a missing registry key into the text "null". For example, key
     * "co" and userId 42 give the suffix "co_42".
     */
    private fun trackConnectionOption(status: Boolean) {
        val parameters = HashMap<String, String>()
        parameters.put("STATUS", status.toString())
        analyticsTracker.registerEventWithProperties(
            "SELECT_CONECTION_OPTION",
            eventSuffix = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) + "_" + userId,
            properties = parameters
        )
    }

    /**
     * A response with disabledData null and two incidents emits (false, null, [two incidents]), so
     * the incidents still reach subscribers.
     */
    private fun emitDisabledData(serverResponse: ProfileResponse) {
        val disabledData = serverResponse.disabledData
        this.disabledData.onNext(Triple(disabledData != null, disabledData, serverResponse.pendingIncidents))
    }

    fun createCourseRequest(courseBody: CourseBody) =
        traininApi.fetchCourse(courseBody)

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getCourierLevel(): CourierStatusLevel? {
        return userProfile.value?.level
    }

    /**
     * Gives an empty string when the profile or any link in the chain is null; otherwise it gives
     * the trimmed state.
     */
    fun getPhoneNumberState(): String {
        return profile?.changeData?.phoneNumberState?.trim()
            ?: ""
    }

    fun getTrainingInfo() = traininApi.fetchBasicTraining(userId.toString())

    /**
     * -1 marks "no profile or no order level", so callers must not treat it as a real level.
     */
    fun getSecondaryLevel(): Int {
        return profile?.orderLevelId ?: -1
    }

    /**
     * The true flag marks mandatory tasks; getPendingOptionalTasks builds the same view with
     * false.
     */
    fun getPendingMandatoryTasks(): ActivationPendingTasksModelView? {
        return profile?.activationConstraints?.pendingMandatoryTasks?.let {
            ActivationPendingTasksModelView(it, true)
        }
    }

    fun getPhone2(): String {
        return profile?.phone ?: ""
    }

    fun getPendingOptionalTasks(): ActivationPendingTasksModelView? {
        return profile?.activationConstraints?.pendingOptionalTasks?.let {
            ActivationPendingTasksModelView(it, false)
        }
    }

    fun getStorekeeperDebt(): Double {
        return profile?.storekeeperDebt ?: 0.0
    }

    /**
     * Uses the device default zone until loadTimeInformation2 has stored a response that has a
     * zone.
     */
    fun getTimeZoneId(): String {
        return timeInformation.value?.timeZone?.timeZone ?: TimeZone.getDefault().id
    }

    fun getTransportationMethod(): String {
        return profile?.transportationMethod ?: ""
    }

    fun getLevelName(): String {
        return userProfile.value?.level?.levelName ?: ""
    }

    /**
     * The match is exact and case-sensitive, so "Bicycle", "car", or an empty method from a
     * missing profile all give 3.
     */
    fun getTransportationCode(): Int =
        when(getTransportationMethod()) {
            "bicycle" -> 1
            "motorbike" -> 2
            "neither" -> 0
            else -> 3
        }

    /**
     * The experiment name comes from the lowercased registry key, so "AR" gives
     * "slots_whitelist_ar". With no profile, the id and city attributes become the text "null".
     * The result is false when the response or its enable flag is null, or when
     * InvalidClassException is caught; any other exception reaches the caller.
     */
    fun isSplitBookingEnabled(): Boolean {
        var enableWhitelist = false
        val splitName = "slots_whitelist_" +
                (prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) ?: "").lowercase()
        try {
            val response = split.getExperiment(
                splitName,
                SlotWhiteList::class.java,
                mapOf(
                    "storekeeper_id" to profile?.id.toString(),
                    "city_id" to profile?.cityAddressId.toString(),
                    "level" to (profile?.level?.levelName ?: ""),
                    "transport_media_type" to (profile?.transportationMethod ?: ""))
            )
            enableWhitelist = response?.enable ?: false
        } catch (e: InvalidClassException) {
            DebugLog.log("split booking", e.toString())
        }

        return enableWhitelist
    }

    fun isExclusiveStorekeeper(): Boolean {
        return userProfile.value?.inExclusiveStorekeepers() ?: false
    }

    /**
     * Returns null when there is no profile, which is distinct from an explicit false from the
     * profile.
     */
    fun getExperimentTreatment(feature: String, treatment: String): Boolean? {
        return profile?.isExperimentEnabled(
            feature,
            treatment
        )
    }

    public fun isInQueue(): Boolean {
        return profile?.inQueue.booleanOrFalse()
    }

    /**
     * The template writes a missing registry key as "null", which gives the feature
     * "null_new_autoacceptance_flow".
     */
    fun isNewAutoacceptanceEnabled(): Boolean {
        return getExperimentTreatment(
            "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}" +
                    "_new_autoacceptance_flow", "on"
        ).booleanOrFalse()
    }

    /**
     * hide() stops callers from casting the stream back to the subject and emitting into it.
     */
    fun getDisabledDataStream(): Observable<Triple<Boolean, DisabledReason?, List<PendingIncident>?>> {
        return disabledData.hide()
    }

    /**
     * Failures are wrapped as Result.failure, so the Single itself succeeds; only a successful
     * response updates timeInformation.
     */
    fun loadTimeInformation2(lat: Double, long: Double): Single<Result<TimeInformationResponse>> =
        applicationApi.getTimeInformation(lat, long)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .doOnSuccess {
                it.getOrNull()?.let { response ->
                    timeInformation.update(
                        TimeInformationModel(
                            response
                        )
                    )
                }
            }
            .doOnError { it.printStackTrace() }

    /**
     * The activate-user event is sent only for false, while the connection option is tracked for
     * both values.
     */
    override fun setAnalyticsStatus(status: Boolean) {
        if (!status) {
            analyticsTracker.registerActivateUser(status, null)
        }
        trackConnectionOption(status)
    }

    override fun successGetProfile(profileResponse: ProfileResponse) {
        super.successGetProfile(profileResponse)
        // The account id is the registry key, an underscore, and the profile id, which matches the
        // layout of the analytics event suffix.
        runIfAlvotiaEnabled {
            Alvotia.setAccountId(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) + "_" + profileResponse.id)
        }
    }

    fun getDailyGoalStream(): Observable<DailyGoalModel> {
        return dailyGoal.hide()
    }

    /**
     * True if either the beta flag is on or the courier is in the queue.
     */
    fun shouldShowHomeWidgets(): Boolean {
        return isBetaEnabled("show_home_with_widgets") || isInQueue()
    }

    /**
     * Fetches the profile in the background unless a previous fetch is still running
     */
    fun updateProfileOnBackground() {
        // A Single observer counts as disposed once it has succeeded or failed, so a new fetch can
        // start after the previous one has finished.
        if (profileDisposable != null && profileDisposable?.isDisposed == false) {
            return
        }
        // Both callbacks are empty, so errors are dropped; results reach subscribers only through
        // fetchProfile's doOnSuccess.
        profileDisposable = fetchProfile()
            .subscribeOn(SchedulerProvider.background())
            .subscribe({}, {})
            .apply { disposables.add(this) }
    }

    override fun activateUser() {
        super.activateUser()
        startStorekeeperService("profileManger")
    }

    override fun userDeactivated(){
        super.userDeactivated()
        stopApplicationProcessService()
    }

    /**
     * Stores the response under userKey before userProfile emits, so subscribers never see a value
     * that has not been saved. The cast throws if profileController is not a
     * CourierProfileController.
     */
    fun updateUser2(body: UpdateUserBody): Single<ProfileResponse> {
        return (profileController as CourierProfileController).updateUser(body)
            .doOnSuccess { res: ProfileResponse ->
                prefsManager.putJson(UserPreferenceKeys.userKey, res)
            }
            .doOnSuccess(userProfile::onNext)
    }

    fun getExceedsFirstDebtLimitStream(): Observable<Pair<Boolean, Double>> {
        return exceedsFirstDebtLimit.hide()
    }

    /**
     * handleProfileResponse runs after any success handling built into the base Single.
     */
    override fun fetchProfile(): Single<ProfileResponse> {
        return super.fetchProfile().doOnSuccess { this.handleProfileResponse(it) }
    }

    /**
     * Blocked only when canBeActivated is explicitly false and requirements are pending; a null
     * canBeActivated counts as not blocked.
     */
    fun isActivationBlockedByRequirements(): Boolean {
        return (profile?.activationConstraints?.canBeActivated?.not() ?: false)
            && profile?.activationConstraints?.hasPendingRequirements.booleanOrFalse()
    }

    fun hasPendingRequirements(): Boolean {
        return profile?.activationConstraints?.hasPendingRequirements.booleanOrFalse()
    }

    /**
     * The caller owns the returned Disposable. Errors are ignored and leave the active state
     * unchanged.
     */
    fun deactivateUser4(): Disposable =
        activationControllerRef.deactivateUser(userId)
            .subscribe(
                { applyActiveState(false) },
                { }
            )

    /**
     * Returns the first option whose key matches; a null name, a missing profile or a missing list
     * all give null.
     */
    fun getOptionStatus(optionName: String?): OptionStatus? {
        return if (optionName == null) {
            null
        } else profile?.optionsStatusMyProfile
            ?.firstOrNull { it.key == optionName }
    }

}
