/*
 * Writes a weight and a fill flag into parent data, with equality and hashing based on only those
 * two values.
 */
package unnamed

internal class LayoutWeightImpl(
    private val weight: Float,
    private val fill: Boolean,
    inspectorInfo: InspectionInfo.() -> Unit
) : InfoConsumer(inspectorInfo), ResultProvider2 {

    override fun DensityConverter.evaluate(parentData: Any?): WeightData =
        (parentData as? WeightData ?: WeightData()).also {
            it.weight = weight
            it.fill = fill
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LayoutWeightImpl ?: return false
        return weight == otherModifier.weight && fill == otherModifier.fill
    }

    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()

    override fun toString(): String = "LayoutWeightImpl(weight=$weight, fill=$fill)"
}
