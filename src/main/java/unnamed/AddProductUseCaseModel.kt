/*
 * Holds a product to be added, with optional weighing, pricing, quantity, scan and store details
 * and some status flags.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Only productModel and hasExecuteReviewChanges must be given; every other field defaults to null,
 * or to false for isTrustworthy, isBlockListed and isDeleted.
 */
data class AddProductUseCaseModel(
    val productModel: ProductModel,
    val weightUnits: Double? = null,
    val stepQuantity: Double? = null,
    val pricePerKilogram: Double? = null,
    val currentPrice: Double? = null,
    val totalPrice: Double? = null,
    val quantity: Int? = null,
    val unitType: String? = null,
    val eanScanned: String? = null,
    val storeId: Int? = null,
    val isTrustworthy: Boolean = false,
    val isBlockListed: Boolean = false,
    val isDeleted: Boolean = false,
    val priceDifferencePhotoUrl: String? = null,
    val weightLabel: Double? = null,
    val unitLabel: String? = null,
    val priceLabel: Double? = null,
    val hasExecuteReviewChanges: Boolean,
    val name: String? = null
)
