package unnamed

import android.content.Context
import android.widget.EdgeEffect
import kotlin.math.abs

/**
 * An [EdgeEffect] that releases itself once the distance accumulated through
 * [accumulateDistance] exceeds one dp; any pull, absorb or release resets that distance.
 */
internal class ThresholdEdgeEffect(context: Context) : EdgeEffect(context) {
    private var accumulatedPull: Float = 0f
    /**
     * The threshold is in pixels, for example 3 px at density 3.
     */
    private val releaseThreshold: Float = densityOf(context).run { 1.dp.toPx() }

    /**
     * Only counts distance, with sign: +0.6 and -0.6 cancel out. The release happens once the
     * total strictly exceeds the threshold.
     */
    fun accumulateDistance(deltaDistance: Float) {
        accumulatedPull += deltaDistance
        if (abs(accumulatedPull) > releaseThreshold) {
            onRelease()
        }
    }

    override fun onAbsorb(velocity: Int) {
        accumulatedPull = 0f
        super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        accumulatedPull = 0f
        super.onRelease()
    }

    /**
     * Both onPull overloads reset the count, so any real pull restarts it.
     */
    override fun onPull(deltaDistance: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance)
    }
}
