/*
 * Reports whether a price-difference report still leaves work open. Every non-unit product whose
 * price-difference state is blank or "declined" must appear among the reported product ids, and no
 * report entry may be non-reportable. Example: one pending product missing from the reports, or
 * any entry with isReportable false, returns true.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

object PriceDifferenceValidator {

    fun hasUnresolvedPriceDifference(
        order: Order,
        reportPriceDifferenceData: List<ReportPriceDifferenceData>,
    ): Boolean {
        val productsIdReported = reportPriceDifferenceData.map { it.productId }
        val listOfPendingPrice = order.products.filter {
            !SaleTypeRules.isUnitSaleType(it.saleType)
                    && (it.priceDifferenceState.isBlank() || it.priceDifferenceState.equals("declined", ignoreCase = true))
        }

        // Todos los productos han sido reportados
        if (listOfPendingPrice.all { productsIdReported.contains(it.id) } &&
            // Si hubo diferencia de precio reportada |
            !(reportPriceDifferenceData.isNotEmpty() && reportPriceDifferenceData.any { !it.isReportable })
        ) {
            return false
        }
        return true
    }

}
