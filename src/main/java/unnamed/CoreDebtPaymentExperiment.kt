/*
 * Gson model whose core_debt_payment field maps to enableCoreDebtPayment.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreDebtPaymentExperiment(
    @SerializedName("core_debt_payment")
    var enableCoreDebtPayment: Boolean,
)
