/*
 * Reports identity-flow events to the host through the callback of the RumioAuthenticationSDK
 * singleton. Each public track method turns its inputs into a map of string values, and some add
 * country, customer and document fields from the auth model held by the prefs manager. The map
 * goes to registerEvent with an event name. Every track method and registerEvent run inside
 * runSafely, which fetches the SDK instance into the analytics field before its block and catches
 * a NullPointerException, so a missing instance drops the event instead of crashing. Methods that
 * read the auth model through ?.let send nothing when no model is stored.
 */
package com.valvavan.rumio.managers

import android.util.Log
import com.valvavan.rumio.constants.EventSource
import com.valvavan.rumio.ui.genericModels.SideData
import java.io.File
import unnamed.Analytics.AnalyticsError
import unnamed.Analytics.AnalyticsEvent
import unnamed.ErrorMessageMapper
import unnamed.FilterResponse
import unnamed.RumioAuthenticationPrefsManager
import unnamed.RumioAuthenticationSDK

/**
 * Sends identity-flow analytics events through the callback of the RumioAuthenticationSDK
 * instance. Values are sent as strings, and absent inputs are sent as "", "-1" or "null" rather
 * than leaving the key out.
 */
class IdentityAnalyticsManager(
    private val rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager
) {
    /**
     * Null until runSafely first gets an instance, and replaced by a new requireInstance result
     * before every block, so it is never reused from an earlier call without a fresh fetch.
     */
    private var analytics: RumioAuthenticationSDK? = null

    // Events are dropped when the SDK instance cannot be obtained.
    private fun runSafely(block: () -> Unit) {
        // Only NullPointerException is caught, so any other exception thrown by requireInstance,
        // the map building or the host callback still reaches the caller. An NPE thrown inside
        // block is also caught and logged as an instance error.
        try {
            analytics = RumioAuthenticationSDK.requireInstance()
            block()
        } catch (npe: NullPointerException) {
            Log.e(IdentityAnalyticsManager::class.java.name, "Error getting instance")
        }
    }

    /**
     * Builds the error code and message for an event. For example, a mapped body with errorCode
     * 401 and a null message gives ("401", ""). A throwable with no mapped body and message
     * "timeout" gives "timeout" for both fields. A null throwable gives "UNDEFINED" for both.
     */
    private fun toErrorDetails(t: Throwable?): AnalyticsError {
        val body = t?.let { ErrorMessageMapper.toErrorBody(it) }

        // Returns early, so the fallback below is used only when there is no throwable or the
        // mapper gives no body.
        body?.let {
            return AnalyticsError(
                errorCode = body.errorCode?.toString().orEmpty(),
                errorMessage = body.message.orEmpty()
            )
        }

        return AnalyticsError(
            errorCode = t?.message ?: "UNDEFINED",
            errorMessage = t?.message ?: "UNDEFINED"
        )
    }

    /**
     * The inner runSafely fetches the instance again just before sending, so each track call runs
     * requireInstance twice. If the callback is null, the safe calls send nothing.
     */
    private fun registerEvent(event: String, map: Map<String, String>) = runSafely {
        analytics?.callback?.onIdentityEvent(AnalyticsEvent(event, map, "RAPPID"))
    }

    /**
     * SUCCESS is "true" exactly when no throwable is passed, and a null path or step is sent as
     * "".
     */
    fun trackTakePhoto(throwable: Throwable? = null, path: String? = null, step: String?, className: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_TAKEN_PHOTO", mutableMapOf(
                    "SUCCESS" to (throwable == null).toString(),
                    "STEP" to (step.orEmpty()),
                    "PATH" to path.orEmpty(),
                    "CLASS" to className
                )
            )
        }
    }

    /**
     * SUCCESS depends only on whether a scan reference is present. A null reference is sent as the
     * text "null" through toString(), not as "".
     */
    fun trackTransactionFinished(scanReference: String?) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_TRANSACTION_FINISHED", mutableMapOf(
                    "SUCCESS" to (scanReference != null).toString(),
                    "SCAN_REFERENCE" to scanReference.toString()
                )
            )
        }
    }

    /**
     * Each of the three flags is "true" when its argument is null, so "true" here marks a missing
     * side or a missing image file.
     */
    fun trackUpdateDocument(stepId: String?, pictureInstruction: SideData?, bitmap: File?, croppedBitmap: File?) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_UPDATE_DOCUMENT", mapOf(
                    "STEP_CODE_ID" to stepId.orEmpty(),
                    "STEP_CURRENT_SIDE" to (pictureInstruction == null).toString(),
                    "LAST_ORIGINAL_IMAGE" to (bitmap == null).toString(),
                    "LAST_CROP_IMAGE" to (croppedBitmap == null).toString()
                )
            )
        }
    }

    /**
     * The caller decides SUCCESS. Only the step code is defaulted to "".
     */
    fun trackApplyCameraX(stepCode: String?, success: Boolean) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_APPLY_CAMERA_X", mutableMapOf(
                    "SUCCESS" to success.toString(),
                    "STEP_CODE" to stepCode.orEmpty()
                )
            )
        }
    }

    /**
     * A null metadata map still sends the event, with an empty map.
     */
    fun trackCameraMetadata(metadata: Map<String, String>?) {
        runSafely {
            registerEvent("CNS_IDENTITY_METADATA_CAMERA_X", metadata.orEmpty())
        }
    }

    /**
     * Needs a stored auth model. Without one, nothing is sent.
     */
    fun trackChangeToManual(side: String, step: String?, type: String) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                registerEvent(
                    "CNS_IDENTITY_CHANGE_TO_MANUAL", mapOf(
                        "SUCCESS" to "true",
                        "SIDE" to side,
                        "STEP" to step.orEmpty(),
                        "TYPE" to type,
                        "COUNTRY" to authModel.country,
                        "CUSTOMER_ID" to authModel.customerId.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Needs a stored auth model. The scan reference comes from the caller, not from the auth model
     * as in trackIdentityValidation.
     */
    fun trackCompleteWorkflow(workflowId: String, scanReference: String?, throwable: Throwable?) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                registerEvent(
                    "CNS_IDENTITY_COMPLETE_WORKFLOW", mapOf(
                        "SUCCESS" to (throwable == null).toString(),
                        "WORKFLOW_ID" to workflowId,
                        "COUNTRY" to authModel.country,
                        "CUSTOMER_ID" to authModel.customerId.orEmpty(),
                        "SCAN_REFERENCE" to scanReference.orEmpty(),
                        "DOCUMENT_KEY" to authModel.documentKey.orEmpty(),
                        "MERCHANT_REPORTING_CRITERIA" to authModel.merchantReportingCriteria.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Sent even when no auth model is stored, in which case COUNTRY is "". Null sizes become "-1",
     * so documentSize null gives "DOCUMENT_SIZE" = "-1".
     */
    fun trackConfirmPicture(step: String, type: String, source: String, documentSize: Int?, keySideDocument: Int?) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_CONFIRM_PICTURE", mapOf(
                    "SUCCESS" to "true",
                    "STEP" to step,
                    "TYPE" to type,
                    "SOURCE" to source,
                    "COUNTRY" to rumioAuthenticationPrefsManager.getAuthModel()?.country.orEmpty(),
                    "DOCUMENT_SIZE" to (documentSize ?: -1).toString(),
                    "KEY_SIDE_DOCUMENT" to (keySideDocument ?: -1).toString()
                )
            )
        }
    }

    /**
     * Sent under the generic error-message event name, with the attempt count turned into a
     * string.
     */
    fun trackFilterImageResponse(filterResponse: FilterResponse, attempts: Int) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_ERROR_MESSAGE", mutableMapOf(
                    "MESSAGE" to filterResponse.message.toString(),
                    "ATTEMPTS" to attempts.toString()
                )
            )
        }
    }

    /**
     * Needs a stored auth model. Entries in params are added after the auth-model fields, so a
     * caller key such as "COUNTRY" replaces the stored value.
     */
    fun trackIdentityValidation(params: Map<String, String>) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                val map = mutableMapOf(
                    "COUNTRY" to authModel.country,
                    "CUSTOMER_ID" to authModel.customerId.orEmpty(),
                    "SCAN_REFERENCE" to authModel.scanReference.orEmpty(),
                    "DOCUMENT_KEY" to authModel.documentKey.orEmpty(),
                    "MERCHANT_REPORTING_CRITERIA" to authModel.merchantReportingCriteria.orEmpty()
                )
                // putAll keeps the last value per key, which is why params must come after the
                // base fields.
                map.putAll(params)
                registerEvent("CNS_IDENTITY_VALIDATION", map.toMap())
            }
        }
    }

    /**
     * The message is sent as given, with no success flag.
     */
    fun trackLivenessInvalidation(message: String) {
        runSafely {
            registerEvent("CNS_IDENTITY_RESTART_LIVENESS", mutableMapOf("MESSAGE" to message))
        }
    }

    /**
     * The caller decides SUCCESS.
     */
    fun trackLoadingDocuments(success: Boolean) {
        runSafely {
            registerEvent("CNS_IDENTITY_LOADING_DOCUMENTS", mutableMapOf("SUCCESS" to success.toString()))
        }
    }

    /**
     * A null method is sent as "".
     */
    fun trackCameraStarted(method: String?) {
        runSafely {
            registerEvent("CNS_IDENTITY_CAMERA_STARTED", mutableMapOf("METHOD" to method.orEmpty()))
        }
    }

    /**
     * The movement string is sent as given.
     */
    fun trackMovementReceived(movement: String) {
        runSafely {
            registerEvent("CNS_IDENTITY_MOVEMENT_RECEIVED", mutableMapOf("MOVEMENT_TYPE" to movement))
        }
    }

    /**
     * The caller decides SUCCESS.
     */
    fun trackMovementsFinished(success: Boolean) {
        runSafely {
            registerEvent("CNS_IDENTITY_MOVEMENT_FINISHED", mutableMapOf("SUCCESS" to success.toString()))
        }
    }

    /**
     * Same field layout as trackTakePhoto under the video event name.
     */
    fun trackRecordVideo(throwable: Throwable? = null, path: String? = null, step: String?, className: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RECORDED_VIDEO", mutableMapOf(
                    "SUCCESS" to (throwable == null).toString(),
                    "STEP" to step.orEmpty(),
                    "PATH" to path.orEmpty(),
                    "CLASS" to className
                )
            )
        }
    }

    /**
     * A null message is sent as "null" through toString(), and SUCCESS is "true" only when
     * throwable is null.
     */
    fun trackResponseTransactionClientError(throwable: Throwable?, message: String?) {
        runSafely {
            val map = mutableMapOf(
                "SUCCESS" to (throwable == null).toString(),
                "MESSAGE" to message.toString()
            )
            // The error-detail entries are merged last, so they override SUCCESS or MESSAGE if
            // they share a key.
            map.putAll(toErrorDetails(throwable).toMap())

            registerEvent("CNS_IDENTITY_RESPONSE_TRANSACTION_CLIENT_ERROR", map)
        }
    }

    /**
     * Needs a stored auth model. The attempt count arrives already as a string and is sent
     * unchanged.
     */
    fun trackRetryPicture(side: String, step: String?, type: String, source: String, attempts: String) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                registerEvent(
                    "CNS_IDENTITY_RETRY_PICTURE", mapOf(
                        "SUCCESS" to "true",
                        "SIDE" to side,
                        "STEP" to step.orEmpty(),
                        "TYPE" to type,
                        "SOURCE" to source,
                        "ATTEMPTS" to attempts,
                        "COUNTRY" to authModel.country,
                        "CUSTOMER_ID" to authModel.customerId.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Both values are optional and are sent as "" when null.
     */
    fun trackSelectClose(side: String? = null, step: String?) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_SELECT_CLOSE", mutableMapOf(
                    "SIDE" to side.orEmpty(),
                    "STEP" to step.orEmpty()
                )
            )
        }
    }

    /**
     * The event name is chosen before fetching the instance. "id_scan" gives the document tutorial
     * event, and null or any other step gives the liveness event.
     */
    fun trackSelectContinue(step: String?) {
        val event = if (step == "id_scan") {
            "CNS_IDENTITY_DOCUMENT_TUTORIAL_CONTINUE"
        } else {
            "CNS_IDENTITY_SELECT_LIVENESS_CONTINUE"
        }
        runSafely {
            registerEvent(event, mutableMapOf("STEP" to step.orEmpty()))
        }
    }

    /**
     * Needs a stored auth model. Without one, the selection is not reported.
     */
    fun trackSelectedDocument(documentType: String) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                registerEvent(
                    "CNS_IDENTITY_SELECT_DOCUMENT_TYPE", mapOf(
                        "SUCCESS" to "true",
                        "DOCUMENT_TYPE" to documentType,
                        "COUNTRY" to authModel.country,
                        "CUSTOMER_ID" to authModel.customerId.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Needs a stored auth model. SOURCE is the enum constant's name, and the error fields from
     * toErrorDetails are added after it.
     */
    fun trackServerError(origin: EventSource, throwable: Throwable?) {
        runSafely {
            rumioAuthenticationPrefsManager.getAuthModel()?.let { authModel ->
                val map = mutableMapOf(
                    "COUNTRY" to authModel.country,
                    "CUSTOMER_ID" to authModel.customerId.orEmpty(),
                    "SOURCE" to origin.name,
                )
                map.putAll(toErrorDetails(throwable).toMap())

                registerEvent("CNS_IDENTITY_IDENTITY_SERVER_ERROR", map)
            }
        }
    }
}
