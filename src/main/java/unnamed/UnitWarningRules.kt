package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Whether the courier must confirm the units entered for a product: only when checking a product
 * of the order, and the units differ from the current product's quantity (the callers' warning
 * text shows that quantity). The current product is already the one expected (a suggestion or the
 * selected original), so selected does not change the result. Flows that add or replace a product
 * have no expected quantity.
 */
object UnitWarningRules {

    private val flowsWithoutExpectedQuantity = listOf("add_product", "replace_product", "replace_whim")

    @Suppress("UNUSED_PARAMETER")
    fun isUnitWarning(selected: ProductModel?, current: ProductModel, flowType: String, units: Int): Boolean =
        flowType !in flowsWithoutExpectedQuantity && units != current.quantity
}
