package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Only "U" in any case counts as a unit sale; every other value, including the weight codes, is
 * not a unit sale.
 */
object SaleTypeRules {
    fun isUnitSaleType(saleType: String): Boolean = saleType.equals("U", ignoreCase = true)

    /**
     * Any value containing "w" in any case matches, so "WW", "WU" and "WB" all pass here, which is
     * broader than isWeightedSaleType.
     */
    fun isWeightSaleType(saleType: String): Boolean =
        saleType.lowercase().contains("w")

    /** Counted units, typed against the ordered quantity (the denominator). */
    fun isAFractional(saleType: String): Boolean = isUnitSaleType(saleType)

    /** Any other non-weight type: counted units with no fixed unit. */
    fun isAFreeFractional(saleType: String): Boolean =
        !isUnitSaleType(saleType) && !isWeightSaleType(saleType)

    fun isDoubleWeight(saleType: String): Boolean = saleType.equals("WW", ignoreCase = true)

    /** "WW" is shown as a gram quantity, "WU" is weighed per unit, "WB" is the kilogram bulk type. */
    fun isByGrams(saleType: String): Boolean = isDoubleWeight(saleType)

    fun isWeightByUnits(saleType: String): Boolean = saleType.equals("WU", ignoreCase = true)

    fun isByKilograms(saleType: String): Boolean = saleType.equals("WB", ignoreCase = true)

    /** Produce is sold by grams or kilograms and goes through the weighing flow. */
    fun isProduceSaleType(saleType: String): Boolean = isByGrams(saleType) || isByKilograms(saleType)

    /** Every type other than plain units has a price set by weight. */
    fun isSpecialSaleType(saleType: String): Boolean = !isUnitSaleType(saleType)

    /** A piece is a counted unit ("U"). */
    fun isPieceSaleType(saleType: String): Boolean = isUnitSaleType(saleType)

    /** A pack is a weighed good counted by unit or batch ("WU", "WB"). */
    fun isPackSaleType(saleType: String): Boolean = saleType.isWeightUnitOrBatch()

    /** The final price depends on the weighed amount for every weight type. */
    fun hasVariablePrice(saleType: String): Boolean = isWeightSaleType(saleType)

    /** Counted units are checked off one by one. */
    fun isCheckerType(saleType: String): Boolean = isUnitSaleType(saleType)

    fun isWeightedSaleType(saleType: String): Boolean =
        isDoubleWeight(saleType) || saleType.isWeightUnitOrBatch()

    fun String.isWeightUnitOrBatch(): Boolean =
        equals("WU", ignoreCase = true) || equals("WB", ignoreCase = true)

    /**
     * A product is pending weight while it is a weight type and none of confirmed, declined or
     * pending is set.
     */
    fun isPendingWeightProduct(product: ProductModel): Boolean =
        isWeightSaleType(product.saleType) &&
            !product.isPriceDifferenceConfirmed &&
            !product.hasDeclinedStatus() &&
            !product.isPending()

    /**
     * The key joins orderId and orderProductId, so each product in each order has its own flag,
     * and that flag defaults to false.
     */
    fun setLastFoundDialogShown(orderId: String, orderProductId: String, value: Boolean) {
        PrefsManager.getInstance().putBoolean(
            SettingsPreferenceKey(
                "IN_STORE_STATE",
                "showed_last_found_product_dialog_" + orderId + "_" + orderProductId,
                false
            ),
            value
        )
    }

    fun isLastFoundDialogShown(orderId: String, orderProductId: String): Boolean = PrefsManager.getInstance().getBoolean(
        SettingsPreferenceKey(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_" + orderId + "_" + orderProductId,
            false
        )
    )
}
