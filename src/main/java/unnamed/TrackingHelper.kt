package unnamed

import android.os.CountDownTimer

import com.valvavan.camera.mlKit.camera.GraphicOverlay

/**
 * Confirms a tracked object once it has stayed in the target shape for 1500 ms. Progress runs from
 * 0 to 1 and restarts whenever another trackingId is confirmed or reset() is called.
 */
class TrackingHelper(
    private val graphicOverlay: GraphicOverlay?
) {
    private val timer: CountDownTimer = object : CountDownTimer(1500, 20) {

        override fun onTick(millisUntilFinished: Long) {
            progress = (1500 - millisUntilFinished).toFloat() / 1500
            graphicOverlay?.postInvalidate()
        }

        override fun onFinish() {
            progress = 1F
            graphicOverlay?.postInvalidate()
        }
    }

    private var trackingId: Int? = null
    private var started = false
    private var progress = 0F

    /**
     * The same trackingId keeps the running progress; another one starts it again from 0.
     */
    fun confirm(trackingId: Int?) {
        if (started && trackingId == this.trackingId) return
        reset()
        this.trackingId = trackingId
        started = true
        timer.start()
    }

    fun progress(): Float = progress

    fun isConfirmed(): Boolean = progress == 1F

    /**
     * A confirmed object is drawn highlighted.
     */
    fun isHighlighted(): Boolean = isConfirmed()

    fun reset() {
        timer.cancel()
        trackingId = null
        started = false
        progress = 0F
    }
}
