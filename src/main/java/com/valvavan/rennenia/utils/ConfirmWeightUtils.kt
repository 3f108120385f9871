package com.valvavan.rennenia.utils

import androidx.fragment.app.DialogFragment
import com.valvavan.rennenia.models.SoftLimitDialogModel
import com.valvavan.rennenia.network.models.orders.WeighableProductsLimits
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import java.text.DecimalFormat
import unnamed.SaleTypeRules
import unnamed.WeightUnitConverter
import unnamed.newConfirmationDialog

/**
 * Checks a typed weight against the order's soft limits for weighable products: a weight far
 * below or above the expected one asks the courier to confirm it.
 */
object ConfirmWeightUtils {

    // Flows that add a new product have no expected weight to compare with.
    private val flowsWithoutExpectedWeight = listOf("add_product", "replace_product", "replace_whim")

    fun convertToGrams(weight: Double, unit: String): Double = WeightUnitConverter.toGrams(weight, unit)

    // At most two decimals, none when the weight is whole: 1.5 gives "1.5", 2.0 gives "2".
    fun formatWeight(weight: Double): String = DecimalFormat("#.##").format(weight)

    /**
     * The expected weight in grams is the quantity times the step for weight sale types, the
     * quantity itself otherwise. With no limits or no expected weight the result is None.
     */
    fun checkWeightLimits(
        limits: WeighableProductsLimits?,
        product: ProductModel,
        confirmModel: ConfirmWeightModel,
        flowType: String = "check_product"
    ): WeightLimitCheck {
        if (limits == null || flowType in flowsWithoutExpectedWeight) return WeightLimitCheck.None
        val expected = expectedGrams(product)
        if (expected <= 0.0) return WeightLimitCheck.None
        val weight = convertToGrams(confirmModel.weight ?: 0.0, confirmModel.unit.orEmpty())
        val inferior = limits.inferiorSoftLimitPercentage
        val superior = limits.superiorSoftLimitPercentage
        return when {
            inferior != null && weight < expected * (100 - inferior) / 100.0 -> WeightLimitCheck.Inferior
            superior != null && weight > expected * (100 + superior) / 100.0 -> WeightLimitCheck.Superior
            else -> WeightLimitCheck.None
        }
    }

    /**
     * Shows the expected weight; confirming keeps the typed weight, the other button goes back to
     * edit it.
     */
    fun getSoftLimitDialog(model: SoftLimitDialogModel): DialogFragment {
        val expected = formatWeight(expectedGrams(model.product)) + "gr"
        return newConfirmationDialog {
            titleRes = R.string.confirm_weight
            subTitle = model.context.getString(R.string.copy_insert_a_value_close_to, expected)
            primaryButtonTextRes = R.string.confirm_weight
            onPrimaryButtonClicked = { model.onConfirmedAction() }
            secondaryButtonTextRes = R.string.copy_update_weight
            onSecondaryButtonClicked = { model.onEditAction() }
            isSecondaryButtonVisible = true
        }
    }

    private fun expectedGrams(product: ProductModel): Double =
        if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            product.initialTotalQuantity.toDouble() * product.safeStepQuantity
        } else {
            product.initialTotalQuantity.toDouble()
        }
}
