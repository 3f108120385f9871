/*
 * Converts weights between kilograms, pounds and grams, matching unit names without regard to case
 * and using 0.454 kg per pound. Null values go through doubleOrZero.
 */
package unnamed

object WeightUnitConverter {

    fun toGrams(value: Double?, weightUnit: String?): Double {
        // kg and lb are first turned into kilograms and then multiplied by 1000 to give grams; for
        // example, 2 lb gives 2 * 0.454 * 1000 = 908. The else branch returns early and skips the
        // multiply.
        return when {
            "kg".equals(weightUnit, ignoreCase = true) -> {
                value.doubleOrZero()
            }
            "lb".equals(weightUnit, ignoreCase = true) -> {
                value.doubleOrZero() * 0.454
            }
            else -> {
                // Any other unit is already in grams
                return value.doubleOrZero()
            }
        } * 1000.0
    }

    /**
     * Any unit other than lb or gr, kg included, returns the value unchanged.
     */
    fun toKilograms(value: Double?, weightUnit: String?) = when {
        "lb".equals(weightUnit, ignoreCase = true) -> value.doubleOrZero() * 0.454
        "gr".equals(weightUnit, ignoreCase = true) -> value.doubleOrZero() / 1000.0
        else -> value.doubleOrZero()
    }

    /**
     * Any unit other than kg or gr, lb included, returns the value unchanged; for example, 1000 gr
     * gives 1 / 0.454, about 2.2.
     */
    fun toPounds(value: Double?, weightUnit: String?) = when {
        "kg".equals(weightUnit, ignoreCase = true) -> value.doubleOrZero() / 0.454
        "gr".equals(weightUnit, ignoreCase = true) -> (value.doubleOrZero() / 1000.0) / 0.454
        else -> value.doubleOrZero()
    }
}
