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
            PreferenceKey2(
                "IN_STORE_STATE",
                "showed_last_found_product_dialog_" + orderId + "_" + orderProductId,
                false
            ),
            value
        )
    }

    fun isLastFoundDialogShown(orderId: String, orderProductId: String): Boolean = PrefsManager.getInstance().getBoolean(
        PreferenceKey2(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_" + orderId + "_" + orderProductId,
            false
        )
    )
}
