/*
 * Helpers that build and copy AnimationState values: a float state from a scalar velocity, a copy
 * that keeps any field not overridden, and a shortcut from a converter to a vector.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter

fun createFloatAnimation(
    value: Float,
    velocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
): AnimationState<Float, AnimationVector1D> {

    return AnimationState(Float.VectorConverter, value, AnimationVectors.create(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
}

/**
 * Each default reads the matching field from the receiver, so a call with no arguments gives a
 * state with the same converter and field values.
 */
fun <T, V : FloatSeries>AnimationState<T, V>.copyAnimation(
    value: T = this.value,
    velocityVector: V = AnimationVectors.copy(this.velocityVector),
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning,
) = AnimationState(typeConverter, value, velocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning)

/**
 * Runs v through the converter's convertToVector function and wraps the result with
 * AnimationVectors.newInstance.
 */
fun <T, V : FloatSeries> TwoWayConverter<T, V>.toVector(v: T) = AnimationVectors.newInstance(this.convertToVector.invoke(v))
