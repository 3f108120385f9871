/*
 * Records video from a legacy Camera through MediaRecorder and hands the running recorder to a
 * VideoCaptureTask to finish it. When run on a thread, it rotates and unlocks the camera, builds
 * and prepares a recorder from a CamcorderProfile with an output file under the listener's path,
 * and starts it. A later startRecording call, or the max-duration info event, passes the recorder
 * to a VideoCaptureTask on a new thread with releaseRecorder as its callback. The recorder,
 * recording and started fields are shared across these paths.
 */
package com.valvavan.rumio.rumiocamera.utils

import android.content.Context
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.util.Log
import com.valvavan.rumio.rumiocamera.events.CameraAnalyticsManager
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.RecordingListener
import unnamed.VideoCaptureTask

class VideoManager(
    private val context: Context,
    private val listener: RecordingListener,
    private val properties: VideoProperties,
    private val parameters: Camera.Parameters?,
    private val camera: Camera?,
    private val cameraAnalyticsManager: CameraAnalyticsManager,
    ) : MediaRecorder.OnErrorListener, Runnable {

    /**
     * prepareRecorder creates this recorder, and releaseRecorder sets it back to null.
     */
    private var recorder: MediaRecorder? = null
    /**
     * This is set just before configureOutput so that the file name carries the start time.
     */
    private var startTime: Date? = null
    /**
     * It is true only between a successful start and the hand-off to a VideoCaptureTask, and every
     * failure clears it.
     */
    private var recording = false
    private var started: AtomicBoolean = AtomicBoolean(false)

    fun releaseRecorder() {
        // getAndSet(false) makes the release run once per created recorder. started becomes true
        // when prepareRecorder creates the recorder.
        if(started.getAndSet(false) && recorder != null){
            cameraAnalyticsManager.releaseMediaRecorderEvent("isSafeToUseMediaRecorder: ${started.get()}", tag)
            try {
                // reset comes before release. If either throws IllegalStateException, the error is
                // logged and the fields below are still cleared.
                recorder?.reset()
                recorder?.release()
            } catch (ignored: IllegalStateException) {
                Log.e(tag,"IllegalStateException preparing MediaRecorder: ${ignored.message}")
                cameraAnalyticsManager.releaseMediaRecorderEvent("IllegalStateException preparing MediaRecorder: ${ignored.message}", tag)
            }
            recorder = null
            startTime = null
            // This gives the camera back to this process after unlockCameraAndPrepare handed it to
            // the recorder. A RuntimeException here is only logged.
            try { camera?.lock() } catch (ignored: RuntimeException) {
                Log.e(tag, "Camera is being used after Camera.release() was called " + ignored.message)
                cameraAnalyticsManager.releaseMediaRecorderEvent("Camera is being used after Camera.release() was called ${ignored.message}", tag)
            }
        }
    }

    /**
     * Setter order follows MediaRecorder's state rules: sources first, then output format, then
     * frame rate, size, bit rates and encoders, with prepare last. The method returns true only if
     * prepare succeeds. Each failure sends a RecordVideoException to the listener, logs an
     * analytics event and releases the recorder.
     */
    fun prepareRecorder(): Boolean {
        recorder = MediaRecorder()
        started.set(true)
        cameraAnalyticsManager.setupRecorderEvent("START", nameClass = tag)
        recorder?.apply {
            setCamera(camera)
            setOnErrorListener(this@VideoManager)
            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            val profile = CamcorderProfile.get(properties.quality)
            setOutputFormat(profile.fileFormat)
            setVideoFrameRate(profile.videoFrameRate)
            selectSupportedVideoSize(profile)
            setVideoEncodingBitRate(profile.videoBitRate)
            setVideoEncoder(profile.videoCodec)
            // Profiles whose quality lies in the time-lapse constant range get no audio bit rate,
            // channel count or sample rate.
            if (profile.quality in CamcorderProfile.QUALITY_TIME_LAPSE_LOW..CamcorderProfile.QUALITY_TIME_LAPSE_QVGA) {
                setAudioEncoder(0)
                setVideoEncoder(0)
            } else {
                setAudioEncodingBitRate(profile.audioBitRate)
                setAudioChannels(profile.audioChannels)
                setAudioSamplingRate(profile.audioSampleRate)
                setAudioEncoder(profile.audioCodec)
            }
            setMaxDuration(this@VideoManager.properties.duration)
            startTime = Date()
            configureOutput(this)
        }

        try {
            recorder?.prepare()
            return true
        } catch (e: IllegalStateException) {
            val message = "IllegalStateException preparing MediaRecorder: ${e.message}"
            Log.e(tag, message)
            listener.onRecordVideoError(RumioCameraException.RecordVideoException(message, e))
            cameraAnalyticsManager.setupRecorderEvent("PREPARE", "IllegalStateException preparing MediaRecorder: ${e.message}", tag)
            releaseRecorder()
            recording = false
        } catch (e: IOException) {
            val message = "IOException preparing MediaRecorder ui: ${e.message}"
            Log.e(tag, message)
            recording = false
            listener.onRecordVideoError(RumioCameraException.RecordVideoException(message, e))
            cameraAnalyticsManager.setupRecorderEvent("PREPARE", "IOException preparing MediaRecorder ui: ${e.message}", tag)
            releaseRecorder()
        } catch (e: Exception) {
            val message = "Exception preparing MediaRecorder: ${e.message}"
            Log.e(tag, message)
            recording = false
            listener.onRecordVideoError(RumioCameraException.RecordVideoException(message, e))
            cameraAnalyticsManager.setupRecorderEvent("PREPARE", "Exception preparing MediaRecorder: ${e.message}", tag)
            releaseRecorder()
        }
        return false
    }

    /**
     * This works as a toggle. With recording false it starts the prepared recorder. With recording
     * true it hands the recorder to a VideoCaptureTask thread, which ends it and then calls
     * releaseRecorder. Errors go to the listener passed in, not the constructor's.
     */
    fun startRecording(listener: RecordingListener) {
        if (recording) {
            recorder?.let {
                VideoCaptureTask(context, it, listener, { releaseRecorder() }).run {
                    Thread(this).start()
                }
            }
            recording = false
        } else {
            try {
                recorder?.start()
                started.set(true)
                Log.d(tag, "Video started!")
                cameraAnalyticsManager.startRecordingEvent(tag)
                recording = true
            } catch (e: IllegalStateException) {
                val message = "IllegalStateException preparing MediaRecorder: ${e.message}"
                Log.e(tag, message)
                recording = false
                listener.onRecordVideoError(RumioCameraException.RecordVideoException(message, e))
                cameraAnalyticsManager.startRecordingEvent(tag, "IllegalStateException preparing MediaRecorder: ${e.message}")
                releaseRecorder()
            } catch (e: Exception) {
                val message = "Exception preparing MediaRecorder: ${e.message}"
                Log.e(tag, message)
                recording = false
                listener.onRecordVideoError(RumioCameraException.RecordVideoException(message, e))
                cameraAnalyticsManager.startRecordingEvent(tag, "Exception preparing MediaRecorder: ${e.message}")
                releaseRecorder()
            }
        }
    }

    /**
     * This only logs the error code and sends an analytics event. The recorder is neither stopped
     * nor released here.
     */
    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
        val message = "MediaRecorder error. Error code: $what"
        cameraAnalyticsManager.registerStatusRappID("ERROR", message, tag)
        Log.e(tag, message)
    }

    override fun run() {
        if (unlockCameraAndPrepare()) startRecording(listener)
    }

    private fun unlockCameraAndPrepare(): Boolean {
        return camera?.let {
            // The camera has to be unlocked before prepareRecorder gives it to MediaRecorder
            // through setCamera.
            it.setDisplayOrientation(90)
            it.unlock()
            prepareRecorder()
        } ?: false
    }

    private val cameraOrientationHint: Int
        get() {
            // Adding 360 and taking the remainder maps orientations from -360 up into 0..359. For
            // example, 270 becomes 630 and then 270, and a missing cameraInfo gives 0.
            var displayRotation: Int = (properties.cameraInfo?.orientation ?: 0)
            displayRotation += 360
            displayRotation %= 360
            cameraAnalyticsManager.calcDisplayOrientationEvent("$displayRotation", tag)
            return displayRotation
        }

    private fun outputVideoDirectory(): File? {
        val filePath: String = listener.filePath
        val fileDirectory = File(filePath)
        // null is returned only when the directory is absent and mkdirs fails.
        if (!fileDirectory.exists()) {
            if (!fileDirectory.mkdirs()) {
                Log.e(tag, "Directory was not created!")
                return null
            }
        }
        return fileDirectory
    }

    private fun outputMediaFile(date: Date?): File? {
        val mediaStorageDir = outputVideoDirectory() ?: return null
        // The name is VID_, then the start time as yyyyMMdd_HHmmss with Locale.US digits, then
        // .mp4.
        val startDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date)
        val dateFormat = startDateFormat ?: ""
        return File(mediaStorageDir.path + File.separator + "VID_" + dateFormat + ".mp4")
    }

    private fun configureOutput(recorder: MediaRecorder) {
        val outputFilePath = outputMediaFile(startTime)?.toString()
        // The output file and orientation hint are set only when a non-blank path exists.
        outputFilePath?.takeIf{ it.isNotBlank() }?.let {
            recorder.setOutputFile(it)
            recorder.setOrientationHint(cameraOrientationHint)
        }
        recorder.setOnInfoListener { _: MediaRecorder, what: Int, _: Int ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && recording) {
                this@VideoManager.recorder?.let {
                    VideoCaptureTask(
                        context,
                        it,
                        listener,
                        { cameraAnalyticsManager.stopRecordingEvent("setOutputWithDirectory", tag) ; releaseRecorder() },
                        outputFilePath
                    )
                          .run {
                        Thread(this).start()
                    }
                }
                recording = false
            }
        }
    }

    // Video sizes when the camera reports them, preview sizes otherwise
    private fun supportedVideoSizes(): List<Camera.Size> {
        // Video sizes are used when that list is non-empty, preview sizes otherwise, and an empty
        // list when parameters is null.
        val arrayVideoSize = parameters?.supportedVideoSizes
        return if (!arrayVideoSize.isNullOrEmpty()) {
            parameters?.supportedVideoSizes ?: emptyList()
        } else {
            parameters?.supportedPreviewSizes ?: emptyList()
        }
    }

    private fun selectSupportedVideoSize(profile: CamcorderProfile) {
        val videoFrameWidth = profile.videoFrameWidth
        val videoFrameHeight = profile.videoFrameHeight
        // Only an exact match counts. A 1920x1080 profile against [1280x720, 1920x1080] sets
        // 1920x1080, while against [1280x720] alone no size is set.
        val isSupported = supportedVideoSizes().any { aux ->
            aux.width == videoFrameWidth && aux.height == videoFrameHeight
        }
        if (isSupported) {
            recorder?.setVideoSize(videoFrameWidth, videoFrameHeight)
        }
    }

    companion object {
        /**
         * This is the log tag and is passed to every analytics event.
         */
        val tag: String = VideoManager::class.java.name
    }
}
