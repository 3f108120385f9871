package unnamed

import kotlin.math.ln

/**
 * Holds fling constants: a decay exponent and a deceleration scaled by friction and density.
 */
object FlingCalculator3 {

    val decelerationRate = (ln(0.78) / ln(0.9)).toFloat()

    fun computeDeceleration(friction: Float,density: Float): Float {
       return  density * 386.0878f * 160.0f * friction
    }

}
