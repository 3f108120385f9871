/*
 * Holds two nullable values, and equals, hashCode and toString cover both of them, as a data class
 * would.
 */
package unnamed

class OrderComplexModel(
    val missionExtraOrder: Int?,
    val quickRewardExtraOrder: Double?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderComplexModel) {
            return false
        }

        val orderComplexModel = other as OrderComplexModel

        // Two nulls compare equal, and a null never equals a number.
        if (this.missionExtraOrder != orderComplexModel.missionExtraOrder) {
            return false
        }
        if (this.quickRewardExtraOrder != orderComplexModel.quickRewardExtraOrder) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null counts as 0 in the hash, so (null, null) hashes to 0 and (1, null) hashes to 31.
        var result = missionExtraOrder?.hashCode() ?: 0
        result = 31 * result + (quickRewardExtraOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderComplexModel(missionExtraOrder=$missionExtraOrder," +
            " quickRewardExtraOrder=$quickRewardExtraOrder)"
    }
}
