/*
 * Wraps an Int holding one of two named modes, Polite (0) and Assertive (1). Because the
 * constructor is private, only these two values exist.
 */
package unnamed

@JvmInline
value class LiveRegionMode private constructor(val value: Int) {

    override fun toString() = when (this) {
        Polite -> "Polite"
        Assertive -> "Assertive"
        else -> "Unknown"
    }

    companion object {

        val Polite = LiveRegionMode(0)

        val Assertive = LiveRegionMode(1)
    }
}
