/*
 * Drives a 1.5-second progress value from 0 to 1, redrawing the overlay on every 20 ms tick.
 * Starting again with the same value is ignored, while a different value restarts from 0.
 */
package unnamed

import android.os.CountDownTimer

import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay

class ProgressAnimator(
    graphicOverlay: GraphicOverlay
) {
    private val timer: CountDownTimer = object : CountDownTimer(1500, 20) {

        override fun onTick(millisUntilFinished: Long) {
            // Example: 600 ms left gives (1500 - 600) / 1500 = 0.6.
            progress = (1500 - millisUntilFinished).toFloat() / 1500
            graphicOverlay.invalidate()
        }

        override fun onFinish() {
            progress = 1F
        }
    }

    private var selectedValue: Int? = null

    var progress = 0F
        private set

    fun startAnimation(value: Int?) {
        if (value == selectedValue) return
        reset()
        selectedValue = value
        timer.start()
    }

    fun isComplete(): Boolean = progress == 1F

    fun reset() {
        timer.cancel()
        selectedValue = null
        progress = 0F
    }
}
