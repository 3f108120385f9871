/*
 * Hosts a SurfaceView for a camera preview and starts the camera source only once a source has
 * been given and the surface exists. setCameraSource and surfaceCreated each set one of two flags
 * and call startIfReady, so they can happen in either order. The first call that finds both flags
 * set starts the source, passes its preview size to the overlay found at inflate time, and clears
 * the request. Recording runs in a background coroutine, using the duration and quality read from
 * XML attributes.
 */
package com.valvavan.rumio.rumiocamera.ui.liveCamera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.valvavan.rumio.rumiocamera.R
import com.valvavan.rumio.rumiocamera.ui.models.liveCamera.CameraSource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RecordingListener
import unnamed.createDefaultScope

class CameraSourcePreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope by createDefaultScope() {

    private val surfaceView: SurfaceView
    /**
     * Set by setCameraSource and cleared after a start or release, so a surface that is recreated
     * later does not start the source again.
     */
    private var startRequested: Boolean = false
    private var surfaceReady: Boolean = false
    private var cameraSource: CameraSource? = null

    private var overlay: GraphicOverlay? = null
    private var frameRate = DEFAULT_DESIRED_FRAME_RATE
    private var recordDurationMs = DEFAULT_CAPTURE_VIDEO_DURATION
    private var recordQuality = DEFAULT_CAPTURE_VIDEO_QUALITY

    init {
        surfaceView = SurfaceView(context).apply {
            holder.addCallback(SurfaceCallback())
        }
        addView(surfaceView)
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // An attribute missing from the XML keeps its companion default, because each getInteger
        // falls back to the field's current value.
        attrs?.let {
            context
                .obtainStyledAttributes(it, R.styleable.CameraSourcePreview)
                .apply {
                    recordDurationMs = getInteger(
                        R.styleable.CameraSourcePreview_rumio_video_capture_duration, recordDurationMs
                    )
                    recordQuality = getInteger(
                        R.styleable.CameraSourcePreview_rumio_video_capture_quality, recordQuality
                    )
                    frameRate = getInteger(
                        R.styleable.CameraSourcePreview_rumio_desired_frame_rate, frameRate
                    )
                    // The reads must all come before recycle, since the TypedArray cannot be read
                    // after it is recycled.
                    recycle()
                }
        }
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        // If setCameraSource runs before the surface exists, only startRequested is true, so
        // nothing happens until surfaceCreated calls back here.
        if (startRequested && surfaceReady) {
            cameraSource?.start(surfaceView.holder)
            overlay?.let {
                cameraSource?.let { cs -> it.setCameraInfo(cs) }
                it.clear()
            }

            startRequested = false
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceReady = true
            try {
                startIfReady()
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }

        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            surfaceReady = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
    }

    /**
     * Returns the launched Job; if no source is set, the coroutine does nothing.
     */
    fun recordVideo(videoRecordedListener: RecordingListener) = launch(context = Dispatchers.Default) {
        cameraSource?.startRecording(recordDurationMs, recordQuality, videoRecordedListener)
    }

    @Throws(IOException::class)
    fun setCameraSource(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        this.cameraSource?.setRequestedFps(frameRate)
        startRequested = true
        startIfReady()
    }

    fun release() {
        // With no source set this is a no-op, so a second call changes nothing.
        cameraSource?.let {
            it.release()
            cameraSource = null
            startRequested = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looked up among this view's own children, so it stays null unless the layout nests a
        // view with this id, and startIfReady then skips it.
        overlay = findViewById(R.id.graphicOverlay)
    }

    companion object {
        private const val TAG = "CameraSourcePreview"
        private const val DEFAULT_CAPTURE_VIDEO_DURATION = 5000
        private const val DEFAULT_CAPTURE_VIDEO_QUALITY = 1
        private const val DEFAULT_DESIRED_FRAME_RATE = 0
    }
}
