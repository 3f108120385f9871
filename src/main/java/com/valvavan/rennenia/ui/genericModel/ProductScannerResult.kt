/*
 * Models the possible outcomes of a product scan as one sealed, parcelable hierarchy. Each case
 * can be handed between Android components and matched exhaustively in a when expression.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import kotlinx.parcelize.Parcelize

/**
 * Only the four nested data classes extend this, so a when over it needs no else branch.
 */
sealed class ProductScannerResult : Parcelable {
    @Parcelize
    data class AddProductResult(
        val eanScanned: String? = null,
        val scanState: String,
        val orderId: String,
        val storeId: String,
        val productScanned: ProductModel? = null
    ) : ProductScannerResult()

    /**
     * Unlike the other three cases, this one has no scanState or orderId, and its EAN cannot be
     * null.
     */
    @Parcelize
    data class ConfirmProductLocallyResult(
        val eanScanned: String,
        val orderProductIdToScan: String
    ) : ProductScannerResult()

    @Parcelize
    data class ConfirmProductRemotelyResult(
        val eanScanned: String?,
        val scanState: String,
        val orderId: String,
        val orderProductIdToScan: String
    ) : ProductScannerResult()

    @Parcelize
    data class ScanResult(
        val eanScanned: String? = null,
        val scanState: String,
        val productToScanId: String,
    ) : ProductScannerResult()
}
