package unnamed

import kotlin.random.Random

/**
 * A [Random] implementation that uses [getDelegate] as the source of randomness.
 */
abstract class DelegatingRandom : Random() {

    /**
     * Each call asks getDelegate afresh, so the source can change between draws.
     */
    override fun nextInt(): Int = getDelegate().nextInt()

    /**
     * Called on every draw, so an implementation should return quickly.
     */
    abstract fun getDelegate(): java.util.Random
}
