/*
 * A stateless style whose instances all compare equal and hash to 0. merge returns the receiver
 * unchanged, and the companion shares one default instance.
 */
package unnamed

class PlatformSpanStyle() {
    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false
        return true
    }

    override fun toString(): String {
        return "PlatformSpanStyle()"
    }

    fun merge(other: PlatformSpanStyle): PlatformSpanStyle = this

    companion object {
        private val Default = PlatformSpanStyle()

        fun getDefault() = Default
    }
}
