/*
 * Sends camera-module analytics events to the callback of the current RumioAuthenticationSDK
 * instance. Each public method builds an event name and a string map, sending any null message as
 * an empty string, and passes them to registerEvent. registerEvent wraps them in an AnalyticsEvent
 * tagged VALVAVAN_CAMERA. Every call goes through runSafely, which fetches the instance again
 * before running its block, so nothing has to be set up first.
 */
package com.valvavan.rumio.rumiocamera.events

import android.util.Log
import unnamed.Analytics
import unnamed.RumioAuthenticationSDK

/**
 * Title: CameraAnalyticsManager
 *
 * Description:
 * Class in charge of sending the events produced by the modulo camera
 */
class CameraAnalyticsManager {

    /**
     * runSafely refreshes this on each call, and it stays null until a fetch succeeds. No event is
     * sent while the SDK instance or its callback is null.
     */
    private var analytics: RumioAuthenticationSDK? = null

    fun registerEvent(eventName: String, data: Map<String, String>) {
        runSafely {
            this.analytics?.callback
                ?.onIdentityEvent(Analytics.AnalyticsEvent(eventName, data, "VALVAVAN_CAMERA"))
        }
    }

    /**
     * Only NullPointerException is caught and logged; any other exception from requireInstance or
     * the block reaches the caller. When the fetch throws, the block is skipped and analytics
     * keeps its previous value.
     */
    private fun runSafely(porExecute: () -> Unit) {
        try {
            analytics = RumioAuthenticationSDK.requireInstance()
            porExecute()
        } catch (e: NullPointerException) {
            Log.e(CameraAnalyticsManager::class.java.name, "Error getting instance")
        }
    }

    fun calcDisplayOrientationEvent(message: String?, nameClass: String) {
        runSafely {
            // registerEvent runs runSafely again, so the instance is fetched twice for each event.
            registerEvent(
                "CNS_IDENTITY_RAPPID_CALC_DISPLAY_ORIENTATION",
                mapOf(
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    fun createCameraEvent(message: String?, nameClass: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_CREATE_CREATE",
                mapOf(
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    fun registerStatusRappID(
        status: String,
        message: String?,
        nameClass: String
    ) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_STATUS_RAPPID",
                mapOf(
                    "STATUS" to status,
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    fun releaseMediaRecorderEvent(message: String?, nameClass: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_RELEASE_MEDIA_RECORD",
                mapOf(
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    /**
     * message defaults to null, so a call with only step and nameClass sends an empty MESSAGE.
     */
    fun setupRecorderEvent(step: String, message: String? = null, nameClass: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_SETUP_RECORDER",
                mapOf(
                    "STEP" to step,
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    /**
     * SUCCESS is true when message is null or blank. A message of timeout gives SUCCESS false and
     * MESSAGE timeout.
     */
    fun startRecordingEvent(nameClass: String, message: String? = null) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_START_RECORDING",
                mapOf(
                    "SUCCESS" to message.isNullOrBlank().toString(),
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    fun stopCameraEvent(message: String?, nameClass: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_STOP_CAMERA",
                mapOf(
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }

    /**
     * Unlike the other events, this one sends no MESSAGE entry.
     */
    fun stopRecordingEvent(step: String, nameClass: String) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_STOP_RECORDING",
                mapOf(
                    "STEP" to step,
                    "CLASS" to nameClass
                )
            )
        }
    }

    /**
     * Both flags are sent as the strings true or false.
     */
    fun takePictureEvent(
        requireCrop: Boolean,
        isImageData: Boolean,
        message: String? = null,
        nameClass: String
    ) {
        runSafely {
            registerEvent(
                "CNS_IDENTITY_RAPPID_TAKE_PICTURE",
                mapOf(
                    "REQUIRE_CROP" to requireCrop.toString(),
                    "IS_IMAGE_DATA" to isImageData.toString(),
                    "MESSAGE" to (message ?: ""),
                    "CLASS" to nameClass
                )
            )
        }
    }
}
