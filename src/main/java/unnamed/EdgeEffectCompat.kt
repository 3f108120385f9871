/*
 * Wraps EdgeEffect calls that newer platform versions add and older ones lack, falling back to the
 * older API or to a zero distance when a call throws.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

internal object EdgeEffectCompat {
    fun createEdgeEffect(
        context: Context,
        attrs: AttributeSet?
    ): EdgeEffect {
        // Falls back to the plain constructor when the AttributeSet one fails
        var edgeEffect = try {
            EdgeEffect(context, attrs)
        } catch (ignored: Throwable) {
            EdgeEffect(context)
        }
        return edgeEffect
    }

    fun getDistance(edgeEffect: EdgeEffect): Float = try {
        edgeEffect.distance
    } catch (ignored: Throwable) {
        0.0f
    }

    /**
     * onPullDistance returns how much of the pull was consumed. If it throws, the older onPull is
     * applied instead and 0 is reported.
     */
    fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = try {
        edgeEffect.onPullDistance(deltaDistance, displacement)
    } catch (ignored: Throwable) {
        edgeEffect.onPull(deltaDistance, displacement)
        0.0f
    }
}
