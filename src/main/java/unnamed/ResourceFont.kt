/*
 * Describes a font loaded from an Android resource id, with weight, style, variation settings and
 * loading strategy, and compares instances by value.
 */
package unnamed

/** Holds definition of the Font as a android resource id(int). */
class ResourceFont(
    val resId: Int,
    override val weight: FontWeight,
    override val style: Int,
    val variationSettings: TextMeasurer,
    override val loadingStrategy: Int
) : Font {

    /**
     * Implements equals to provide structural equality
     */
    override fun equals(other: Any?): Boolean {
        // After the identity shortcut, all five properties must match.
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (variationSettings != other.variationSettings) return false
        if (loadingStrategy != other.loadingStrategy) return false

        return true
    }

    /**
     * Implements hashCode to provide structural equality
     */
    override fun hashCode(): Int {
        // Combines the same five properties as equals with the multiplier 31, so equal fonts hash
        // alike.
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    override fun toString(): String {
        // variationSettings is left out of the text.
        return "ResourceFont(resId=$resId, weight=$weight, style=${FontStyle.toStringImpl(style)}," +
            " loadingStrategy=${TextStyleDefaults.toStringImpl(loadingStrategy)})"
    }
}
