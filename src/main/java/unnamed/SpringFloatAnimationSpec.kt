/*
 * Float animation spec driven by one shared SpringPhysics, set from dampingRatio and stiffness.
 * Value and velocity queries both set the target as the spring's final position and pass the
 * initial value, initial velocity and elapsed milliseconds to updateValues. Each then reads its
 * own side of the result through SpringMath. The duration comes from SpringEstimationKt.b, and the
 * end velocity is always 0.
 */
package unnamed

import androidx.compose.animation.core.SpringEstimationKt

/**
 * An [ItemModel] that simulates spring physics.
 */
class SpringFloatAnimationSpec(
    private val dampingRatio: Float = 1.0f,
    private val stiffness: Float = 1500.0f,
    private val displacementThreshold: Float = 0.01f
) : ItemModel {

    private val spring: SpringPhysics = SpringPhysics(1.0f).apply {
        this.dampingRatio = this@SpringFloatAnimationSpec.dampingRatio
        this.stiffness = this@SpringFloatAnimationSpec.stiffness
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division truncates, so 2_999_999 ns becomes 2 ms and sub-millisecond play times
        // give 0.
        val playTimeMillis = playTimeNanos / 1_000_000L
        spring.finalPosition = targetValue
        return SpringMath.value(
            spring.updateValues(
                initialValue,
                initialVelocity,
                playTimeMillis
            )
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        spring.finalPosition = targetValue
        return SpringMath.velocity(
            spring.updateValues(
                initialValue,
                initialVelocity,
                playTimeMillis
            )
        )
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        val stiffnessValue = spring.stiffness
        val dampingValue = spring.dampingRatio

        val durationMillis = SpringEstimationKt.b(
            stiffnessValue,
            dampingValue,
            initialVelocity / displacementThreshold,
            (initialValue - targetValue) / displacementThreshold,
            1.0f
        )
        return durationMillis * 1_000_000L // (ms => nanos)
    }

    override fun getEndVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float = 0f
}
