package unnamed

import android.animation.ValueAnimator

import com.valvavan.camera.mlKit.camera.GraphicOverlay

/**
 * Drives the idle pulse drawn while no object is in the target: one cycle of 1500 ms, repeated.
 * The ring spreads out while it fades and thins.
 */
class IdleDrawer(
    private val overlay: GraphicOverlay?
) {
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { overlay?.postInvalidate() }
    }

    private val fraction: Float
        get() = animator.animatedValue as? Float ?: 0f

    /**
     * Calling it again while running keeps the current cycle.
     */
    fun start() {
        if (!animator.isRunning) animator.start()
    }

    fun cancel() {
        animator.cancel()
    }

    fun alphaScale(): Float = 1f - fraction

    fun strokeScale(): Float = 1f - fraction

    fun spreadScale(): Float = fraction
}
