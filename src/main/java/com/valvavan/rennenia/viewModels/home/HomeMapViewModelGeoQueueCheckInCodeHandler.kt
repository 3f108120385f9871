/*
 * Checks a code typed into the geo-queue check-in dialog against the point's expected check-in
 * code.
 */
package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.checkin.DialogCheckInGeoQueue
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.GeoQueuePoints

private class HomeMapViewModelGeoQueueCheckInCodeHandler(
    private val `$geoQueuePoint`: GeoQueuePoints,
    private val `$dialog`: DialogCheckInGeoQueue,
    private val `this$0`: HomeMapViewModel
) : Function1<String, Unit> {
    public override fun invoke(code: String) {
        // Check if the entered code is valid
        if (code == `$geoQueuePoint`.checkInCode) {
            `$dialog`.closeDialog()
            // Only an exact string match closes the dialog and requests check-in with the point's
            // geoQueueId.
            `this$0`.requestCheckIn(code, `$geoQueuePoint`.geoQueueId)
        } else {
            // On a mismatch the dialog stays open and the pin view is marked with an error text.
            `$dialog`.setPinViewError(true, `this$0`.resourceProvider.getString(R.string.copy_invalid_code))
        }
    }
}
