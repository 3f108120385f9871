/*
 * Parcelable holder for a price-difference report on one product of an order, with computed
 * getters that decide whether it can be submitted.
 */
package com.valvavan.rennenia.ui.genericModel.reportPriceDifference

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReportPriceDifferenceData(
    val orderId: String = "",
    val productId: String = "",
    var difference: Double = 0.0,
    var photo: String = ""
): Parcelable {

    /**
     * True only with a non-blank photo and a difference above zero; for example, a photo with
     * difference 0.0 gives false.
     */
    val isReportable: Boolean
        get() = photo.isNotBlank() && hasPositiveDifference

    val hasPositiveDifference: Boolean
        get() = difference > 0.0
}
