/*
 * Value describing one typeface lookup, with copy, equality and hashing written out by hand.
 * fontStyle and fontSynthesis are plain Ints that are compared, hashed and printed through their
 * own helpers. The private resourceLoaderCacheKey still takes part in equality and hashing.
 */
package unnamed

internal class TypefaceRequest(
    val fontFamily: CallableDescriptor?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    private val resourceLoaderCacheKey: Any?
) {
    /**
     * Copies with any subset of fields replaced; omitted fields keep this instance's values,
     * including the private cache key.
     */
    fun copy(
        fontFamily: CallableDescriptor? = this.fontFamily,
        fontWeight: FontWeight = this.fontWeight,
        fontStyle: Int = this.fontStyle,
        fontSynthesis: Int = this.fontSynthesis,
        resourceLoaderCacheKey: Any? = this.resourceLoaderCacheKey
    ): TypefaceRequest {
        return TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (this.fontFamily != other.fontFamily) return false
        if (this.fontWeight != other.fontWeight) return false
        if (!FontStyle.equalsImpl0(this.fontStyle, other.fontStyle)) return false
        if (!DefaultVisibility.equalsImpl(this.fontSynthesis, other.fontSynthesis)) return false
        if (this.resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null fontFamily or cache key gives 0 rather than throwing.
        var result = fontFamily.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + FontStyle.hashCodeImpl(fontStyle)
        result = 31 * result + DefaultVisibility.hashCodeImpl(fontSynthesis)
        result = 31 * result + resourceLoaderCacheKey.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the Int fields through their helpers rather than as bare numbers.
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${FontStyle.toStringImpl(fontStyle)}, " +
            "fontSynthesis=${DefaultVisibility.toStringImpl(fontSynthesis)}, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
