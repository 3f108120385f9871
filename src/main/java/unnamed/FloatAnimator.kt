/*
 * A suspending contract that animates a float from startValue and returns a Float.
 */
package unnamed

public interface FloatAnimator {
    public suspend fun animateValue(transform: FloatTransform2, startValue: Float): Float
}
