/*
 * Pairs an enabled flag with a count; DEFAULT is disabled with a count of zero.
 */
package unnamed

class FeatureOptions(val enabled: Boolean, val maxCount: Int) {
    companion object {
        @JvmField
        val DEFAULT = FeatureOptions(false, 0)
    }
}
