package com.valvavan.rumio.viewModels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.constants.EventSource
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.ui.activities.RumioActiveLivenessActivity
import com.valvavan.rumio.ui.activities.RumioIdScanActivity
import com.valvavan.rumio.ui.activities.RumioSelfieActivity
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.utils.FileUtils
import unnamed.ActivityLaunchRequest
import unnamed.DocumentEvents
import unnamed.ErrorMessageMapper
import unnamed.RumioFinishActivityModel
import unnamed.ValvavanIdResult
import unnamed.RumioResourceProvider
import unnamed.RumioIcons
import unnamed.RumioStrings
import unnamed.ScanResult
import unnamed.VideoComparator
import unnamed.WorkflowBody
import io.reactivex.Single
import unnamed.orFalse
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers

/**
 * Handles the entire flow of the workflow, from initial steps to the final result.
 * It includes methods for setting the step code, checking if it can proceed with the step, processing workflow data, uploading data,
 * handling errors, and finishing the workflow
 */
open class WorkflowViewModel constructor(
	private val identityAnalyticsManager: IdentityAnalyticsManager,
	private val resourceProvider: RumioResourceProvider,
	private val workflowManager: WorkflowManager
) : BaseViewModel() {

	// Represents the current loading status of the document, set to HIDE by default
	private val loadingStatus = MutableLiveData(StatusLoadingDocument.HIDE)

	// Stores the result of the current workflow step. It is set to null by default.
	val workflowResult = MutableLiveData<ScanResult?>()

	// Holds any error data that may have occurred during the workflow. It has no value until one is set.
	private val errorData = MutableLiveData<DocumentEvents>()

	// Holds the code of the current step.
	private val stepCode = MutableLiveData<String>()

	/**
	 * Routing starts as soon as the view model is created, so step codes emitted before any screen
	 * observes it are still handled.
	 */
	init {
		subscribeToEvents()
	}

	/**
	 * Handles errors by tracking them, clearing the workflow and finishing with the error data.
	 *
	 * @param error The throwable that was encountered.
	 * @param reason A string describing the reason for the error. Defaults to null.
	 */
	private fun handleError(error: Throwable? = null, reason: String? = null) {
		// Tracking gets the raw throwable and reason before they are turned into a message.
		identityAnalyticsManager.trackResponseTransactionClientError(error, reason)
		var message: String?
		var errorCode: String?

		if (error == null) {
			// Without a throwable the reason is shown as-is and no error code is sent.
			message = reason
			errorCode = null
		} else {
			// Example: generic error text, a newline, then the mapped message for this throwable.
			message =
				resourceProvider.getString(RumioStrings.GENERIC_ERROR) + "\n" + ErrorMessageMapper.getMessage(
					error, resourceProvider.getContext()
				)
			errorCode = ErrorMessageMapper.getErrorCode(error)
		}

		// Stored workflow state is cleared before either result path runs, so a cancelled flow
		// never leaves steps behind.
		workflowManager.clearWorkflow()

		// In flow mode the message and code go out through the manager; otherwise they travel back
		// as extras on the result intent.
		if (workflowManager.isFlowEnabled) {
			workflowManager.handleResult(
				result = ValvavanIdResult(
					Activity.RESULT_CANCELED,
					message,
					errorCode
				)
			)
			finishEvents.setValue(RumioFinishActivityModel(code = Activity.RESULT_CANCELED))
		} else {
			val intent = Intent().apply {
				putExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value, message)
				putExtra(ActivityExtras.EXTRA_RUMIO_ERROR_CODE.value, errorCode)
			}
			finishEvents.setValue(RumioFinishActivityModel(Activity.RESULT_CANCELED, intent))
		}
	}

	/*
    * Tracks the completed workflow and stores its scan result.
    * */
	private fun publishWorkflowResult(workflowId: String, scanResult: ScanResult) {
		trackCompletedWorkflow(workflowId = workflowId, stepName = scanResult.scanReference)
		workflowResult.setValue(scanResult)
	}

	/**
	 * Handles the failure of a workflow by logging the error and showing an error dialog.
	 *
	 * @param workflowId The workflow being performed.
	 * @param error The throwable that was encountered.
	 */
	private fun handleWorkflowFailure(workflowId: String, error: Throwable) {
		trackCompletedWorkflow(workflowId = workflowId, error = error)
		workflowManager.trackError(EventSource.SEND_VALVAVAN_ID_DATA, error)
		showErrorDialog(error)
	}

	/**
	 * Launch the document capture activity for the current step.
	 *
	 * @param stepCode of the step of the workflow.
	 *
	 * */
	private fun launchIdScan(stepCode: String) {
		// The target screen reads the step code from this extra.
		val bundleResult = Bundle().apply {
			putString(ActivityExtras.EXTRA_STEP_CODE.value, stepCode)
		}

		// Only document capture carries a request code; the other step screens are launched
		// without one.
		val request = ActivityLaunchRequest(
			activityClass = RumioIdScanActivity::class.java,
			extras = bundleResult,
			flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
		)
			.withRequestCode(ActivityCodes.REQUEST_CODE_DOCUMENTS.code)

		launchRequests.postValue(request)

		// finish is called right after the request is queued.
		finish()
	}

	private fun launchActivity(stepCode: String, activity: Class<out Activity>) {
		val bundleResult = Bundle().apply {
			putString(ActivityExtras.EXTRA_STEP_CODE.value, stepCode)
		}

		val request = ActivityLaunchRequest(
			activityClass = activity,
			extras = bundleResult,
			flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
		)

		launchRequests.postValue(request)

		finish()
	}


	/**
	 * Uploads the workflowBody to the server for the specified workflow and stores the workflow result.
	 *
	 * @param workflowBody The workflow data to be submitted.
	 */
	private fun uploadWorkflow(workflowBody: WorkflowBody?) {
		// A null body submits nothing and leaves the loading status unchanged.
		workflowBody?.apply {
			disposables.add(workflowManager.submitWorkflow(this)
				.doOnSubscribe { loadingStatus.setValue(StatusLoadingDocument.SHOW) }
				.subscribe({ scanResult ->
					val workflowId = workflowBody.workflowId
					// The result is stored before the status becomes COMPLETED.
					publishWorkflowResult(workflowId, scanResult)
					loadingStatus.setValue(StatusLoadingDocument.COMPLETED)
				}, { err ->
					val workflowId = workflowBody.workflowId
					handleWorkflowFailure(workflowId, err)
					loadingStatus.setValue(StatusLoadingDocument.HIDE)
				}))
		}
	}

	/**
	 * Compares the original and the reduced video, attaches the chosen one to the workflow body and uploads it.
	 *
	 * @param originalVideo The path to the original video.
	 * @param reducedVideo The path to the reduced video.
	 * @param workflowBody  The workflow data to be submitted.
	 */
	private fun processVideoUpdate(
		originalVideo: String, reducedVideo: String, workflowBody: WorkflowBody
	) {
		// A false comparison keeps the original video and a true one the reduced video. A failure
		// in the comparison, the file read or the submit all reach the same failure branch.
		disposables.add(compareVideos(originalVideo, reducedVideo)
			.subscribeOn(Schedulers.io())
			.doOnSubscribe { loadingStatus.setValue(StatusLoadingDocument.SHOW) }
			.map { state -> attachEncodedVideo(if (!state) originalVideo else reducedVideo, workflowBody) }
			.flatMap { updatedWorkflowBody -> workflowManager.submitWorkflow(updatedWorkflowBody) }
			.observeOn(Schedulers.from { runnable -> Handler(Looper.getMainLooper()).post(runnable) })
			.subscribe({ result ->
				val workflowId = workflowBody.workflowId
				publishWorkflowResult(workflowId, result)
				loadingStatus.setValue(StatusLoadingDocument.COMPLETED)
			}, { error ->
				loadingStatus.setValue(StatusLoadingDocument.HIDE)
				val workflowId = workflowBody.workflowId
				handleWorkflowFailure(workflowId, error)
			}))
	}

	/**
	 * Displays a generic error dialog with specific titles, subtitles, and button text.
	 * When the dialog button is clicked, the workflow is canceled.
	 */
	private fun showErrorDialog(error: Throwable) {
		dialogEvents.setValue(RumioGenericDialog()
			.setTitle(resourceProvider.getString(RumioStrings.ERROR_TITLE))
			.setSubtitle(resourceProvider.getString(RumioStrings.ERROR_SUBTITLE))
			.setButtonText(resourceProvider.getString(RumioStrings.ERROR_BUTTON))
			.setIconRes(RumioIcons.ERROR)
			.setClickListener {
				handleError(error)
			})
	}

	/**
	 * Subscribes to step change events from the workflow manager and routes the steps accordingly.
	 */
	private fun subscribeToEvents() {
		disposables.add(workflowManager.stepObservable
			.subscribe({ stepCode -> routeStep(stepCode) }, {}))
	}

	/**
	 * Logs the completion of the workflow with its scan reference and error, if any.
	 *
	 * @param workflowId The workflow that was completed.
	 * @param stepName The reference to the scan result associated with the workflow.
	 * @param error The error that occurred during the workflow, if applicable.
	 */
	private fun trackCompletedWorkflow(
		workflowId: String, stepName: String? = null, error: Throwable? = null
	) {
		// Failure calls pass no step name, so an empty string is tracked.
		identityAnalyticsManager.trackCompleteWorkflow(workflowId, stepName.orEmpty(), error)
	}

	/**
	 * Adds the encoded video to the workflow body.
	 *
	 * @param workflowBody The WorkflowBody object to which the video data will be attached.
	 * @param reducedVideo The path to the video file.
	 */
	private fun attachEncodedVideo(reducedVideo: String, workflowBody: WorkflowBody): WorkflowBody {
		// The path may be the original or the reduced file, as picked by the comparison. NO_WRAP
		// keeps the Base64 text free of line breaks.
		val encodedVideo =
			FileUtils.readFileBytes(reducedVideo)?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
		// If the file cannot be read, the body is returned unchanged and its video field keeps the
		// path.
		encodedVideo?.let {
			// Only the first step with a video body gets the encoded data. first throws if none
			// has one, which processWorkflowBody rules out before this runs.
			workflowBody.stepsData.first { it.video != null }.video?.apply {
				this.mediaResource = encodedVideo
			}
		}
		return workflowBody
	}

	/**
	 * Routes the step based on the provided action.
	 *
	 * @param action The specific step that need to be processed.
	 */
	private fun routeStep(action: String) {
		// Unknown step codes are ignored and nothing is launched.
		when (action) {
			"id_scan", "add_docs",
				-> launchIdScan(action)

			"active_liveness" ->
				launchActivity(action, RumioActiveLivenessActivity::class.java)

			"selfie" ->
				launchActivity(action, RumioSelfieActivity::class.java)

			"liveness" -> {
				// The liveness screen class is chosen by the workflow manager.
				val activity = workflowManager.livenessActivity
				launchActivity(action, activity)
			}
		}
	}

	/**
	 * Compares the original video with the reduced video.
	 * */
	private fun compareVideos(
		originalVideo: String,
		reducedVideo: String,
	): Single<Boolean> {
		// The comparison runs only when the chain is subscribed.
		return Single.fromCallable {
			return@fromCallable VideoComparator.compare(
				originalVideo,
				reducedVideo
			)
		}
	}

	/**
	 * Processes the WorkflowBody to check for video data.
	 * If a step in the workflow has a video body, its video and the reduced path of it are compared and the chosen one is uploaded.
	 * If no video is present, the workflow body is uploaded directly without modification.
	 *
	 * @param workflowBody The WorkflowBody object containing the data for the current step, including any video data.
	 */
	fun processWorkflowBody(workflowBody: WorkflowBody) {
		val isVideoData =
			workflowBody.stepsData.find { it.video != null }?.video != null

		if (isVideoData) {
			val videoBody =
				workflowBody.stepsData.find { it.video != null }?.video
			// A missing video path becomes an empty string.
			val originalVideo = videoBody?.mediaResource.orEmpty()
			// When no reduced path is returned, nothing is submitted and no loading status is
			// shown.
			FileUtils.getReducedPath(originalVideo)?.let { reducedVideo ->
				processVideoUpdate(originalVideo, reducedVideo, workflowBody)
			}
		} else {
			uploadWorkflow(workflowBody)
		}
	}

	/**
	 * Sets the current step code.
	 *
	 * @param stepCode The code of the current step in the workflow.
	 */
	open fun setStepCode(stepCode: String) {
		this.stepCode.setValue(stepCode)
	}

	/**
	 * Checks if the navigation to a step is allowed by comparing the received code with the current step in the workflow manager.
	 *
	 * @return True if the current step matches the received code and navigation can proceed, false otherwise.
	 */
	fun canProceedWithStep(): Boolean {
		// With no step code set, an empty string is checked.
		return workflowManager.isCurrentStep(stepCode.getValue().orEmpty())
	}

	/**
	 * Concludes the workflow, handling the result and whether the client needs to be notified.
	 *
	 * If a scan reference is present:
	 * - The transaction result is tracked.
	 * - The workflow manager is cleared.
	 * - If the workflow is enabled in flow mode, the result is published, and the activity is finished.
	 * - If the workflow is not in flow mode, a result intent is sent, and the activity finishes with the provided intent.
	 *
	 * If the scan reference is not present:
	 * - An error is handled with a generic workflow error message.
	 */
	fun finishWorkflow() {
		val scanReference = workflowResult.getValue()?.scanReference
		// With no stored result, clients are not asked to notify.
		val mustNotified = workflowResult.getValue()?.clientHasToNotify.orFalse()
		// A missing scan reference ends the flow as an error with the workflow error text and no
		// error code.
		if (scanReference != null) {
			identityAnalyticsManager.trackTransactionFinished(scanReference)
			// Clearing comes before publishing, as in handleError.
			workflowManager.clearWorkflow()
			if (workflowManager.isFlowEnabled) {
				workflowManager.handleResult(ValvavanIdResult(Activity.RESULT_OK, scanReference, mustNotified))
				finish()
			} else {
				val result = Intent().apply {
					putExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value, scanReference)
					putExtra(
						ActivityExtras.EXTRA_WORKFLOW_NOTIFICATION_STATUS.value,
						mustNotified
					)
				}
				finishWith(result)
			}
		} else {
			handleError(reason = resourceProvider.getString(RumioStrings.WORKFLOW_ERROR))
		}
	}

	fun getErrorData(): LiveData<DocumentEvents> = errorData

	fun getLoadingStatus(): LiveData<StatusLoadingDocument> = loadingStatus

	fun getStepCode(): LiveData<String> = stepCode

	protected fun saveStepData(stepCode: String, stepBodyData: StepBodyData) {
		workflowManager.storeStep(stepCode, stepBodyData)
	}


	/**
	 * Map the bundle and restore the ScanResult with scanReference and clientHasToNotify
	 */
	override fun restoreInstanceState(instanceState: Map<String, Any?>) {
		// These keys must match the ones written in saveInstanceState.
		super.restoreInstanceState(instanceState)
		val scanReference =
			instanceState["WORKFLOW_SCAN_REFERENCE"] as String?
		val clientHasToNotify =
			instanceState["WORKFLOW_CLIENT_HAVE_TO_NOTIFY"] as Boolean?
		if (scanReference != null && clientHasToNotify != null) {
			getMutableWorkflowResult().postValue(ScanResult(
				scanReference = scanReference, clientHasToNotify = clientHasToNotify
			))

		}
	}


	/**
	 * Put in the bundle the scanReference and clientHasToNotify with a constant as key
	 */
	override fun saveInstanceState(): MutableMap<String, Any?> {
		val map = super.saveInstanceState()
		// With no result, null is stored under both keys, and restore then skips them.
		map["WORKFLOW_SCAN_REFERENCE"] = workflowResult.getValue()?.scanReference
		map["WORKFLOW_CLIENT_HAVE_TO_NOTIFY"] =
			workflowResult.getValue()?.clientHasToNotify
		return map
	}


	/**
	 * Returns a mutable live data for the error data
	 */
	protected fun getMutableErrorData(): MutableLiveData<DocumentEvents> = errorData

	/**
	 * Returns a mutable live data for the step code
	 */
	protected fun getMutableStepCode(): MutableLiveData<String> = stepCode

	/**
	 * Returns a mutable live data of the ScanResult
	 */
	protected fun getMutableWorkflowResult(): MutableLiveData<ScanResult?> = workflowResult


	/**
	 * Unlike handleError, this reports through the error data and does not finish the screen or
	 * clear the workflow.
	 */
	protected fun reportApiError(error: Throwable) {
		identityAnalyticsManager.trackServerError(EventSource.API_FILTERS, error)
		errorData.setValue(
			DocumentEvents(
				DocumentStatus.ERROR_VALIDATING_DOCUMENT,
				error
			)
		)
	}
}
