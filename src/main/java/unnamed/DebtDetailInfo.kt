package unnamed

/**
 * The detail of a debt, or of a debt payment, shown from a finance history row.
 */
data class DebtDetailInfo(
    val total: Double,
    val date: String,
    val description: String,
    val secondDescription: String,
    val debtInfo: OrderDebtInfo?,
    val typeTrx: String,
    val fundBalance: String? = null
) {
    /** Set on the detail of a payment row before it is shown. */
    var isDebtPayment: Boolean = false
}
