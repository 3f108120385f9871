/*
 * Wraps a font weight from 1 to 1000 that compares, hashes and tests equal by its number alone.
 * Named constants cover each hundred from 100 to 900.
 */
package unnamed

/**
 * FontWeight
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    /**
     * Construction fails with IllegalArgumentException for 0, for negative values, or for values
     * above 1000.
     */
    init {
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        /**
         * W100
         */
        val W100 = FontWeight(100)

        /**
         * W200
         */
        val W200 = FontWeight(200)

        /**
         * W300
         */
        val W300 = FontWeight(300)

        /**
         * W400
         */
        val W400 = FontWeight(400)

        /**
         * W500
         */
        val W500 = FontWeight(500)

        /**
         * W600
         */
        val W600 = FontWeight(600)

        /**
         * W700
         */
        val W700 = FontWeight(700)

        /**
         * W800
         */
        val W800 = FontWeight(800)

        /**
         * W900
         */
        val W900 = FontWeight(900)
        /**
         * These aliases are the very same instances as W400 to W700, so Normal === W400 holds.
         */
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700

        /**
         * Holds the nine constants in ascending order by weight.
         */
        private val AllWeights =
            listOf(W100, W200, W300, Normal, Medium, SemiBold, Bold, W800, W900)
    }
}
