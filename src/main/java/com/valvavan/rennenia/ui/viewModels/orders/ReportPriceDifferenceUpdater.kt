/*
 * Update function for a map of price-difference reports keyed by order id; it changes the passed
 * map in place and returns that same map.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ReportPriceDifferenceUpdater(
    private val orderId: String,
    private val price: Double,
    private val productId: String,
    private val photo: String,
) : (HashMap<String, ReportPriceDifferenceData>) -> HashMap<String, ReportPriceDifferenceData> {
    override fun invoke(map: HashMap<String, ReportPriceDifferenceData>): HashMap<String, ReportPriceDifferenceData> {
        if (map.containsKey(orderId)) {
            // An existing entry only gets its difference replaced, keeping its first product id
            // and photo; a null value under the key is skipped.
            map[orderId]?.difference = price
        } else {
            // For an empty map and orderId A, the result holds one entry under A built from all
            // four constructor values.
            map[orderId] = ReportPriceDifferenceData(orderId, productId, price, photo)
        }
        return map
    }
}
