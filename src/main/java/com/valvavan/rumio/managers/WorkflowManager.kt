/*
 * Runs a multi-step identity verification workflow from loading its definition to producing the
 * body to submit. `start` loads the auth model and then, in sequence, fetches the access settings,
 * the country config and the workflow definition. It seeds an ordered step map with null
 * placeholders and asks the callback to launch the first step's activity. Each finished screen
 * calls `storeStep`, which turns its captured data into a `WorkflowStepBody`; `publishNextStep`
 * then emits the next unfilled step on `stepObservable`, or the assembled `WorkflowBody` on
 * `workflowObservable` once all steps are filled. All of this state lives on the one instance
 * created by `init`, which must run before `getInstance`, and `clearWorkflow` resets it and
 * deletes captured media.
 */
package com.valvavan.rumio.managers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.EventSource
import com.valvavan.rumio.ui.activities.IdentityLivenessActivity
import com.valvavan.rumio.ui.activities.RumioActiveLivenessActivity
import com.valvavan.rumio.ui.activities.RumioIdScanActivity
import com.valvavan.rumio.ui.activities.RumioLivenessActivity
import com.valvavan.rumio.ui.activities.RumioSelfieActivity
import com.valvavan.rumio.ui.genericModels.DocumentData
import com.valvavan.rumio.ui.genericModels.SideData
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.ui.genericModels.StepData
import com.valvavan.rumio.ui.genericModels.WorkflowData
import com.valvavan.rumio.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActiveLivenessBody
import unnamed.ActivityLaunchRequest
import unnamed.Analytics
import io.reactivex.Single
import unnamed.AdditionalDataPhotoBody
import unnamed.AppDispatchers
import unnamed.CoordinatesBody
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorMessageMapper
import unnamed.ResourceKeys
import unnamed.IdentityAuthenticationCallback
import unnamed.IdentityPrefKeys
import unnamed.IdentitySettings
import unnamed.PhotoData
import unnamed.PhotoRequestBody
import unnamed.PointsBody
import unnamed.ValvavanIdResult
import unnamed.IdentityBetaFeature
import unnamed.OrderServiceFacade
import unnamed.RumioAuthenticationPrefsManager
import unnamed.RumioAuthenticationModel
import unnamed.RumioSettings
import unnamed.RumioFeatureGate
import unnamed.PrefsManager
import unnamed.RumioResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.SelfieCaptureAttemptsBody
import unnamed.ScanResult
import unnamed.VideoBody
import unnamed.WorkflowBody
import unnamed.WorkflowResponse
import unnamed.WorkflowStepBody

/**
 * Singleton with a private constructor, reached only through the companion. Because its scope uses
 * a `SupervisorJob`, a failing coroutine launched by `clearWorkflow` does not cancel the other
 * coroutines running in this scope.
 */
class WorkflowManager private constructor(
    private val rumioApi: OrderServiceFacade,
    private val rumioPrefsManager: PrefsManager,
    private val rumioConfigManager: RumioFeatureGate,
    private val rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val rumioResourceProvider: RumioResourceProvider
) : CoroutineScope {

    private val className: String = WorkflowManager::class.java.name

    var workflowData: WorkflowData? = null
        private set
    private var documentId: String? = null
    private var currentStep: String? = null
    private var workflowConfig: RumioAuthenticationModel? = null
    private var callback: IdentityAuthenticationCallback? = null
    /**
     * Keys keep the workflow's step order and a null value marks a step not yet captured;
     * `publishNextStep`, `showFirstStep` and `isCurrentStep` all depend on this insertion order.
     */
    private val stepMap: LinkedHashMap<String, WorkflowStepBody?> = linkedMapOf()

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.mainDispatcher + job

    /**
     * The `id_scan` step is reported under the name "documents"; every other step code is returned
     * unchanged, and null is returned before any step is shown.
     */
    val currentStepName: String?
        get() = if (currentStep == "id_scan") {
            "documents"
        } else currentStep

    private val showStepSubject: PublishSubject<String> = PublishSubject.create()
    private val sendWorkflowSubject: PublishSubject<WorkflowBody> = PublishSubject.create()

    /**
     * `hide` keeps subscribers from casting back to the subject, and delivery is moved to the
     * Android main thread. Because it is a `PublishSubject`, only emissions made after subscribing
     * are received.
     */
    val workflowObservable: Observable<WorkflowBody>
        get() = sendWorkflowSubject.hide().observeOn(AndroidSchedulers.mainThread())

    val stepObservable: Observable<String>
        get() = showStepSubject.hide().observeOn(AndroidSchedulers.mainThread())


    /**
     * Unlike `livenessActivity`, this reads the feature's `isActive` value and treats a missing
     * feature as disabled.
     */
    val isOverlayViewsEnabled: Boolean
        get() = rumioConfigManager.findFeature("enable_overlay_views")?.isActive ?: false


    /**
     * False until `start` has loaded an auth model, and also when that model has no value for the
     * flag.
     */
    val isFlowEnabled: Boolean
        get() = workflowConfig?.useNewResponseStrategy ?: false

    /**
     * Searches the documents of every step, flattened in step order, and returns the first one
     * whose `subtype` or `documentKey` equals the id set through `setDocumentId`.
     */
    val currentDocument: DocumentData?
        get() {
            val docType = this.documentId
            val documents = workflowData?.steps?.flatMap { it.getDocuments() }.orEmpty()
            return documents.firstOrNull { it.subtype == docType || it.documentKey == docType }
        }

    val sides: List<SideData>?
        get() = currentDocument?.sides

    private val tutorialFlag: IdentityBetaFeature?
        get() = rumioConfigManager.findFeature("show_liveness_tutorial")

    /**
     * Only the presence of the "show_liveness_tutorial" feature is checked, not its `isActive`
     * value: any entry found selects the tutorial activity.
     */
    val livenessActivity: Class<out Activity>
        get() = if (tutorialFlag == null) {
            RumioLivenessActivity::class.java
        } else {
            IdentityLivenessActivity::class.java
        }
    /**
     * Holds the subscription made by `start`; `resetState` clears it, which also disposes an
     * in-flight load.
     */
    private val loadingState = CompositeDisposable()

    /**
     * Step codes are compared ignoring case, so "SELFIE" finds a step coded "selfie"; the result
     * is null before a workflow is loaded.
     */
    fun findStepData(stepCode: String): StepData? {
        val steps = workflowData?.steps.orEmpty()
        return steps.firstOrNull { stepCode.equals(it.code, ignoreCase = true) }
    }

    /**
     * Checks the first key of the step map rather than `currentStep`, using a case-insensitive
     * prefix match. With first key "add_docs", `isCurrentStep("add")` is true; with an empty map
     * the result is false.
     */
    fun isCurrentStep(step: String): Boolean = stepMap.keys.firstOrNull()?.startsWith(step, ignoreCase = true)
        ?: false

    fun start(context: Context, callback: IdentityAuthenticationCallback) {
        workflowConfig = rumioAuthenticationPrefsManager.getAuthModel()
        this.callback = callback

        val workflowCode = workflowConfig?.workflowCode
        val country = workflowConfig?.country

        // With no workflow code or country the workflow is cleared instead. `resetState` then
        // nulls the callback just stored, so it never receives a result or an error.
        if (workflowCode != null && country != null) {
            // Each call depends on the one before it: the token is saved before the config is
            // fetched, and the config is saved before the workflow is fetched. Any failure skips
            // the remaining calls and goes to `handleStartError`. `onLoading(false)` runs in
            // `doFinally`, so it fires on success, on error and on dispose.
            loadingState.add(
                rumioApi
                    .fetchDefaultRequest()
                    .doOnSuccess { saveSettings(it) }
                    .flatMap { fetchRumioConfig(country) }
                    .flatMap { requestWorkflow(workflowCode, country) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { this.callback?.onLoading(true) }
                    .doFinally { this.callback?.onLoading(false) }
                    .subscribe(
                        { response -> onWorkflowReceived(response) },
                        { error -> handleStartError(context, error) }
                    )
            )
        } else {
            clearWorkflow()
        }
    }

    fun handleResult(result: ValvavanIdResult) {
        callback?.onResult(result)
    }

    /**
     * Returns the `Single` without subscribing; nothing is sent until the caller subscribes, and
     * the result arrives on the main thread.
     */
    fun submitWorkflow(workflowBody: WorkflowBody): Single<ScanResult> {
        return rumioApi.submitWorkflowBody(workflowBody).observeOn(AndroidSchedulers.mainThread())
    }

    fun setDocumentId(documentId: String) {
        this.documentId = documentId
    }

    fun trackError(origin: EventSource, throwable: Throwable) {
        identityAnalyticsManager.trackServerError(origin, throwable)
    }


    /**
     * Both "add_docs" and "id_scan" use the document handler. An unknown code stores nothing, as
     * does a selfie step without selfie data, but `publishNextStep` still runs and re-emits the
     * first step that is still unfilled.
     */
    fun storeStep(stepCode: String, stepBodyData: StepBodyData) {

        when (stepCode) {
            "add_docs" -> storeAddDocsStep(stepBodyData, stepCode)
            "selfie" -> storeSelfieStep(stepBodyData, stepCode)
            "active_liveness" -> storeActiveLivenessStep(stepBodyData, stepCode)
            "liveness" -> storeLivenessStep(stepBodyData, stepCode)
            "id_scan" -> storeAddDocsStep(stepBodyData, stepCode)
        }
        publishNextStep()
    }


    /**
     * With the map {add_docs=body, selfie=null, liveness=null}, the loop emits "selfie", makes it
     * the current step and stops. Only when no null remains is the body built; `currentStep` then
     * keeps the last step's code.
     */
    private fun publishNextStep() {
        for ((eventCode, data) in stepMap) {
            if (data == null) {
                showStepSubject.onNext(eventCode)
                currentStep = eventCode
                break // Exit after the first null entry
            }
        }
        // `all` is true for an empty map, so with no steps seeded a body with an empty step list
        // is emitted as long as `workflowConfig` is set.
        if (stepMap.values.all { it != null }) {
            buildWorkflowBody()?.let { sendWorkflowSubject.onNext(it) }
        }
    }

    /**
     * Stores the access token and token type in preferences before the config request is made.
     */
    private fun saveSettings(settings: IdentitySettings) {
        Log.d(className, "Identity settings received")
        rumioPrefsManager.putString(IdentityPrefKeys.identityAccessToken, settings.accessToken)
        rumioPrefsManager.putString(IdentityPrefKeys.identityTokenType, settings.tokenType)
    }

    private fun saveConfig(config: RumioSettings) {
        Log.d(className, config.toString())
        rumioPrefsManager.putJson(IdentityPrefKeys.identityRemoteConfig, config)
    }

    /**
     * Emits an empty step code so step subscribers can react to the reset, and sets both
     * capture-attempt counters back to 0. `workflowConfig` and `currentStep` keep their values
     * until the next `start` or step.
     */
    private fun resetState() {
        workflowData = null
        documentId = null
        callback = null
        stepMap.clear()
        showStepSubject.onNext("")
        rumioPrefsManager.clearGroups("IDENTITY_APP_SETTINGS")
        rumioPrefsManager.putInt(IdentityPrefKeys.identityStepIdDocumentAttempt, 0)
        rumioPrefsManager.putInt(IdentityPrefKeys.identityStepIdSelfieAttempt, 0)
        loadingState.clear()
    }

    /**
     * The map must be cleared first because `ensureStepsInitialized` only seeds an empty map;
     * otherwise the previous workflow's entries would remain.
     */
    private fun setWorkflowData(data: WorkflowData) {
        workflowData = data
        stepMap.clear()
        ensureStepsInitialized()
        showFirstStep()
    }

    /**
     * SUCCESS is the string "true" only when no error is given; a null workflow id is sent as "".
     */
    private fun trackWorkflowResult(workflowId: String?, throwable: Throwable?) {
        val map: Map<String, String> = mapOf(
            "SUCCESS" to (throwable == null).toString(),
            "WORKFLOW_ID" to workflowId.orEmpty()
        )
        identityAnalyticsManager.trackIdentityValidation(map)
    }

    /**
     * Directions are lowercased, so "LEFT" becomes "left". The flow id is the step's movement
     * pattern name, or "" if none. Without active-liveness data a body with no movements is still
     * stored, which marks the step as done.
     */
    private fun storeActiveLivenessStep(data: StepBodyData, stepCode: String) {
        val workflowStepBody = WorkflowStepBody(data.subtype, data.country, data.type)
        data.activeLivenessBodyData?.let {
            val requestList = it.movementsResult.map { model ->
                PhotoData(model.direction.lowercase(), model.image)
            }
            val flowId =
                findStepData(stepCode)?.movementPattern?.name
                    ?: ""
            workflowStepBody.activeLiveness = ActiveLivenessBody(flowId, requestList)

        }
        stepMap[stepCode] = workflowStepBody
    }

    /**
     * Each photo file is read and base64-encoded on the calling thread. A missing photo list gives
     * an empty list, and the document key comes from the auth model, or "" if it has none.
     */
    private fun storeAddDocsStep(data: StepBodyData, stepCode: String) {
        val requesList = data.photoBodyData?.map {
            val additionalData = it.additionalDataPhoto
            val apiAdditionalData = AdditionalDataPhotoBody(
                imageCroppingAttempts = additionalData?.imageCroppingAttemps
            )
            PhotoRequestBody(
                base64Image = FileUtils.encodeImageToBase64(it.imagePath),
                type = it.type,
                additionalData = apiAdditionalData,
                coordinates = it.coordinates?.let { coo ->
                    CoordinatesBody(
                        width = coo.width,
                        height = coo.height,
                        points = coo.points.map { p -> PointsBody(x = p.x, y = p.y) }
                    )
                }
            )
        } ?: listOf()
        val stepBodyData = WorkflowStepBody(
            subtype = data.subtype,
            country = data.country,
            type = data.type,
            photos = requesList,
            layout = data.layout,
            documentKey = workflowConfig?.documentKey.orEmpty()
        )
        stepMap[stepCode] = stepBodyData
    }

    /**
     * A selfie is sent with the video only when the "new_liveness" feature exists and both a
     * selfie and a video path are present. Otherwise only the video is attached. Without a video a
     * bare body is still stored, so the step counts as done.
     */
    private fun storeLivenessStep(data: StepBodyData, stepCode: String) {
        val workflowStepBody = WorkflowStepBody(data.subtype, data.country, data.type)
        val selfieData = data.selfieBodyData
        val videoPath = data.videoBodyData?.videoPath

        if (rumioConfigManager.findFeature("new_liveness") != null && selfieData != null && videoPath != null) {
            val selfieCaptureAttempts = selfieData.additionalDataPhoto?.selfieCaptureAttempts
            val additionalData = AdditionalDataPhotoBody(
                selfieCaptureAttempts = selfieCaptureAttempts?.let {
                    SelfieCaptureAttemptsBody(
                        it.currentAttempts,
                        it.maxAttempts,
                        it.wereApiFiltersApplied
                    )
                }
            )
            val photoRequestBody = PhotoRequestBody(base64Image = FileUtils.encodeImageToBase64(selfieData.imagePath),
                additionalData = additionalData)

            workflowStepBody.video = VideoBody(videoPath)
            workflowStepBody.photo = photoRequestBody
        } else {
            data.videoBodyData?.videoPath?.let { workflowStepBody.video = VideoBody(it) }
        }

        stepMap[stepCode] = workflowStepBody
    }

    /**
     * Nothing is stored when selfie data is missing, which leaves the step null and makes
     * `publishNextStep` show the selfie step again.
     */
    private fun storeSelfieStep(data: StepBodyData, stepCode: String) {
        data.selfieBodyData?.let {

            val photoRequestBody = PhotoRequestBody(base64Image = FileUtils.encodeImageToBase64(it.imagePath))

            stepMap[stepCode] = WorkflowStepBody(
                subtype = data.subtype,
                country = data.country,
                type = data.type,
                photo = photoRequestBody
            )

        }
    }

    /**
     * Step codes that repeat collapse into one key that keeps its first position.
     */
    private fun ensureStepsInitialized() {
        if (stepMap.isEmpty()) {
            workflowData?.steps?.forEach { stepData ->
                stepMap[stepData.code] = null // Initialize to null
            }
        }
    }

    /**
     * Returns null when no auth model is loaded, and then `publishNextStep` emits nothing.
     * "has_used_new_camera" is always sent. The other optional fields are added only when the
     * model reports optional data, with null values turned into "".
     */
    private fun buildWorkflowBody(): WorkflowBody? {
        val workflowConfig = workflowConfig ?: return null

        val optional = hashMapOf(
            "has_used_new_camera" to (workflowData?.useNewCamera ?: false).toString()
        )

        if (workflowConfig.hasOptionalData()) {
            optional["customer_id"] = workflowConfig.customerId.orEmpty()
            optional["merchant_reporting_criteria"] = workflowConfig.merchantReportingCriteria.orEmpty()
            optional["client_flow"] = workflowConfig.clientFlow.orEmpty()
            optional["verification_flow"] = workflowConfig.verificationFlow.orEmpty()
            optional["installation_id"] = workflowConfig.installationId.orEmpty()
            optional["alvotia_account_id"] = workflowConfig.alvotiaAccountId.orEmpty()
            optional["apply_face_id"] = workflowConfig.applyFaceId.toString()
        }
        val workFlowId = workflowData?.workflowId ?: ""

        return WorkflowBody(
            notBlocking = true,
            workflowId = workFlowId,
            stepsData = stepMap.values.filterNotNull(),
            country = workflowConfig.country,
            scanReference = workflowConfig.scanReference,
            urlListenCallback = workflowConfig.callbackUrl,
            documentKey = workflowConfig.documentKey,
            additionalParams = optional
        )
    }

    /**
     * Runs on the IO dispatcher. It collects the files of both the pictures and the movies folders
     * named by `FOLDER_NAME_KEY` and deletes each one that exists; the result of each delete is
     * not checked.
     */
    private suspend fun deleteFiles() {
        withContext(AppDispatchers.ioDispatcher) {
            val pictureDirPath = rumioResourceProvider.let { resourceProvider ->
                FileUtils.getPicturesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))
            }
            val pictureFiles = FileUtils.getFolderFiles(pictureDirPath)

            val moviesDirPath = rumioResourceProvider.let { resourceProvider ->
                FileUtils.getMoviesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))
            }

            val movieFiles = FileUtils.getFolderFiles(moviesDirPath)

            val filesToDelete = mutableListOf<File>().apply {
                addAll(pictureFiles)
                addAll(movieFiles)
            }
            if (filesToDelete.isNotEmpty()) {
                filesToDelete.forEach { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a step code without an activity, or when no callback is set.
     */
    private fun showStep(stepCode: String) {
        buildStepIntent(stepCode)?.let { callback?.onStartActivity(it) }
    }

    private fun getActivityClassForStep(stepCode: String): Class<out Activity>? {
        return when (stepCode) {
            "add_docs" -> RumioIdScanActivity::class.java
            "selfie" -> RumioSelfieActivity::class.java
            "active_liveness" -> RumioActiveLivenessActivity::class.java
            "liveness" -> livenessActivity
            "id_scan" -> RumioIdScanActivity::class.java
            else -> null
        }
    }

    private fun fetchRumioConfig(country: String): Single<RumioSettings> {
        return rumioApi.fetchByCountry(country).doOnSuccess { saveConfig(it) }
    }

    /**
     * The scan reference and document key are taken from the auth model and may be null.
     */
    private fun requestWorkflow(
        workflowCode: String,
        country: String
    ): Single<WorkflowResponse> {
        return rumioApi.fetchWorkflow(
            workflowCode,
            country,
            workflowConfig?.scanReference,
            workflowConfig?.documentKey
        )
    }

    private fun onWorkflowReceived(response: WorkflowResponse) {
        setWorkflowData(WorkflowData(response))
        trackWorkflowResult(response.workflowId, null)
    }

    /**
     * Both analytics events are recorded before the workflow is cleared, and the callback is then
     * given an error message mapped from the throwable.
     */
    private fun handleStartError(context: Context, throwable: Throwable) {
        trackWorkflowResult("", throwable)
        trackError(EventSource.LAUNCHING, throwable)
        clearWorkflow()
        callback?.onAuthenticationError(
            Analytics.AuthenticationError(
                errorMessage = ErrorMessageMapper.getMessage(throwable, context)
            )
        )
    }


    /**
     * The first step is launched directly through the callback rather than emitted on
     * `stepObservable`; later steps are announced through `publishNextStep`.
     */
    private fun showFirstStep() {
        stepMap.keys.firstOrNull()?.let { stepCode ->
            currentStep = stepCode
            showStep(stepCode)
        }
    }

    /**
     * The step code travels in the extras so the launched activity can report back with
     * `storeStep`. Codes that `getActivityClassForStep` does not know give null.
     */
    private fun buildStepIntent(stepCode: String): ActivityLaunchRequest? {
        val activityClass = getActivityClassForStep(stepCode) ?: return null
        val bundle = Bundle().apply {
            putString(ActivityExtras.EXTRA_STEP_CODE.value, stepCode)
        }

        return ActivityLaunchRequest(
            activityClass = activityClass,
            extras = bundle
        ).withRequestCode(ActivityCodes.AUTHENTICATION_REQUEST_CODE.code)
    }

    /**
     * Asynchronous: returns before the reset and the file deletion run. State is reset first, then
     * files are deleted.
     */
    fun clearWorkflow() {
        this.launch(AppDispatchers.mainDispatcher) {
            resetState()
            deleteFiles()
        }
    }

    companion object {
        private var instance: WorkflowManager? = null

        /**
         * Throws a `NullPointerException` with this message when `init` has not been called.
         */
        fun getInstance(): WorkflowManager {
            Objects.requireNonNull(instance, "Before call this method you have to init it")
            return instance as WorkflowManager
        }

        /**
         * Only the first call creates the instance; later calls, even with other dependencies, are
         * ignored.
         */
        fun init(
            rumioApi: OrderServiceFacade,
            rumioPrefsManager: PrefsManager,
            rumioConfigManager: RumioFeatureGate,
            rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
            identityAnalyticsManager: IdentityAnalyticsManager,
            rumioResourceProvider: RumioResourceProvider
        ) {
            if (instance == null) {
                instance = WorkflowManager(
                    rumioApi = rumioApi,
                    rumioPrefsManager = rumioPrefsManager,
                    rumioConfigManager = rumioConfigManager,
                    rumioAuthenticationPrefsManager = rumioAuthenticationPrefsManager,
                    identityAnalyticsManager = identityAnalyticsManager,
                    rumioResourceProvider = rumioResourceProvider
                )
            }
        }

    }

}
