/*
 * A mutable record of a price difference for one order product. orderProductId is fixed, while
 * price, trust flag and evidence photo are replaced together through updateFrom. Equality and hash
 * cover all four fields, so an instance's hash changes after updateFrom.
 */
package unnamed

class DataPriceDifference(
    val orderProductId: String,
    newPrice: Double,
    isTrustworthy: Boolean?,
    evidencePhoto: String?
) {

    var newPrice: Double = newPrice
        private set
    var isTrustworthy: Boolean? = isTrustworthy
        private set
    var evidencePhoto: String? = evidencePhoto
        private set

    /**
     * Copies the three mutable fields but not orderProductId, so the two ids may still differ
     * after the call.
     */
    fun updateFrom(dataPriceDifference: DataPriceDifference) {
        newPrice = dataPriceDifference.newPrice
        isTrustworthy = dataPriceDifference.isTrustworthy
        evidencePhoto = dataPriceDifference.evidencePhoto
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPriceDifference) return false

        if (orderProductId != other.orderProductId) return false
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double hashCode used in hashCode.
        if (java.lang.Double.compare(newPrice, other.newPrice) != 0) return false
        if (isTrustworthy != other.isTrustworthy) return false
        if (evidencePhoto != other.evidencePhoto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderProductId.hashCode()
        result = 31 * result + newPrice.hashCode()
        result = 31 * result + (isTrustworthy?.hashCode() ?: 0)
        result = 31 * result + (evidencePhoto?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataPriceDifference(" +
                "orderProductId=$orderProductId, " +
                "newPrice=$newPrice, " +
                "isTrustworhty=$isTrustworthy, " +
                "evidencePhoto=$evidencePhoto" +
                ")"
    }

}
