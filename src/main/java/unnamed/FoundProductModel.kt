package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What the "last found" dialog shows for a product: how it was last found (by units in stock or
 * by a recent date), and the search level that asked for it.
 */
data class FoundProductModel(
    val product: ProductModel,
    val clientName: String,
    val searchType: String?,
    val foundType: String,
    val unitsFound: Int?,
    val foundDate: String?
)
