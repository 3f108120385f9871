/*
 * Classifies a debt balance against its limits, either as it stands or after adding a payment.
 */
package com.valvavan.rennenia.network.models.generic

data class InfoDebtPayment(
    var debt: Double = 0.0,
    var noCashLimit: Double = 0.0,
    var noOrdersLimit: Double = 0.0
) {
    /**
     * Branches run in order, so the noCashLimit check wins first; e.g. debt -50, noCashLimit -100,
     * amount -60 gives newDebt -110, "no_cash_status" and -10.
     */
    fun getStatusAfterPayment(amount: Double): Pair<String, Double> {
        val newDebt: Double = amount + debt
        val status = when {
            newDebt <= noCashLimit -> "no_cash_status"
            newDebt == 0.0 -> "total_debt_status"
            newDebt in (noCashLimit..0.0) -> "healthy_status"
            else -> "positive_balance_status"
        }
        return status to when {
            newDebt <= noCashLimit -> newDebt - noCashLimit
            newDebt == 0.0 -> 0.0
            // Within the healthy range the current debt is reported unchanged
            newDebt in (noCashLimit..0.0) -> debt
            else -> newDebt
        }
    }

    /**
     * noOrdersLimit is checked first, so a debt under both limits reports "no_orders_status".
     */
    fun getTypeDebtStatus(): String {
        return when {
            debt <= noOrdersLimit -> "no_orders_status"
            debt <= noCashLimit -> "no_cash_status"
            else -> "healthy_status"
        }
    }
}
