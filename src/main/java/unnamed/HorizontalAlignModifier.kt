/*
 * Parent-data modifier that stores a horizontal cross-axis alignment for a child, which the parent
 * layout can later read. It reuses the LayoutWeightModifierData already present or makes a new
 * one, and sets only its crossAxisAlignment.
 */
package unnamed

class HorizontalAlignModifier(
    private val horizontal: Alignment.Horizontal,
    inspectorInfo: InspectorInfo.() -> Unit,
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    override fun Density.modifyParentData(parentData: Any?): LayoutWeightModifierData {
        // Changing an existing instance keeps the fields that earlier modifiers set.
        return ((parentData as? LayoutWeightModifierData) ?: LayoutWeightModifierData()).apply {
            crossAxisAlignment =
                CrossAxisAlignment.horizontal(horizontal)
        }
    }

    /**
     * Only the alignment decides equality; the inspector info is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? HorizontalAlignModifier ?: return false
        return horizontal == otherModifier.horizontal
    }

    override fun hashCode(): Int {
        return horizontal.hashCode()
    }

    override fun toString(): String =
        "HorizontalAlignModifier(horizontal=$horizontal)"
}
