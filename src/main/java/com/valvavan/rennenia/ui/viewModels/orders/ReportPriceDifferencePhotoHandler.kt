/*
 * Callback that hands a photo string, which may be null, unchanged to the view model's
 * setReportPriceDifferencePhoto.
 */
package com.valvavan.rennenia.ui.viewModels.orders

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ReportPriceDifferencePhotoHandler(
    private val viewModel: OrderInProgressViewModelV2,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        viewModel.setReportPriceDifferencePhoto(p1)
    }
}
