package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

object PriceDifferenceValidator {

    /**
     * False only when every pending product (sale type allows a difference, state blank or
     * "declined" in any case) has a report and every report is reportable. Empty pending list and
     * empty reports give false.
     */
    fun hasUnresolvedPriceDifference(
        order: Order,
        reportPriceDifferenceData: List<ReportPriceDifferenceData>,
    ): Boolean {
        val productsIdReported = reportPriceDifferenceData.map { it.getProductId() }
        val listOfPendingPrice = order.getProducts().filter {
            SaleTypeRules.allowsPriceDifference(it.getSaleType())
                    && (it.getPriceDifferenceState().isBlank() || it.getPriceDifferenceState().equals("declined", ignoreCase = true))
        }

        // Todos los productos han sido reportados
        if (listOfPendingPrice.all { productsIdReported.contains(it.getId()) } &&
            // Si hubo diferencia de precio reportada |
            !(reportPriceDifferenceData.isNotEmpty() && reportPriceDifferenceData.any { !it.isReportable() })
        ) {
            return false
        }
        return true
    }

}
