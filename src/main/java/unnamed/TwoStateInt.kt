/*
 * Inline Int wrapper with named zero and one; other values are not prevented.
 */
package unnamed

@JvmInline
value class TwoStateInt(val value: Int) {
    companion object {
        val zero = TwoStateInt(0)
        val one = TwoStateInt(1)
    }
}
