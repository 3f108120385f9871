/*
 * Holds one order's name, category, date, earnings and generated debt.
 */
package unnamed

data class InfoOrderDebt(
    val orderId: Long,
    val nameOrder: String,
    val category: String,
    val numberProduct: Int?,
    val date: String,
    val earnings: Double?,
    val generatedDebt: Double?
)
