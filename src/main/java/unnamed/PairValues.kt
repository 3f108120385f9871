/*
 * Holds an optional float pair or int pair, and the public constructor fills only the float pair,
 * leaving intPair null.
 */
package unnamed

class PairValues private constructor(floatPair: Pair<Float, Float>? = null, intPair: Pair<Int, Int>? = null) :
    SealedBase3() {
    val floatPair: Pair<Float, Float>?
    val intPair: Pair<Int, Int>?

    init {
        this.floatPair = floatPair
        this.intPair = intPair
    }

    constructor(first: Float, second: Float) : this(Pair(first, second))
}
