package unnamed

import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What a view model hands ReplaceProductForWhimUseCase for one replacement. Names follow
 * ReplaceProductBody; only the order product to replace is required.
 */
data class ReplaceProductModel(
    val orderProductIdToReplace: String,
    val saleType: String? = null,
    val unitType: String? = null,
    val quantity: String? = null,
    val name: String? = null,
    val photoEvidence: String? = null,
    val substitutionProduct: ProductModel? = null,
    val originalProduct: ProductModel? = null,
    val storeId: Int? = null,
    val currentPrice: Double? = null,
    val realPrice: Double? = null,
    val isTrustworthy: Boolean = false,
    val isBlockListed: Boolean = false,
    val eanScanned: String? = null,
    val weightUnits: Double? = null,
    val pricePerKilogram: Double? = null,
    val weightLabel: Double? = null,
    val unitLabel: String? = null,
    val priceLabel: Double? = null,
    val stepQuantity: Double? = null,
    val origin: String? = null,
    val reasonId: Int = -1,
    val detailProductOriginal: DetailProductOriginal? = null
)
