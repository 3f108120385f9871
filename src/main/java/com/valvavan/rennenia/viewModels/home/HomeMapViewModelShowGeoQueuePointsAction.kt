/*
 * Closes the current geo-queue point dialog, then passes the captured point to showGeoQueuePoints;
 * the dismissal always happens before that call.
 */
package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointDialog
import com.rennenia.earnings.models.GeoQueuePoints

private class HomeMapViewModelShowGeoQueuePointsAction(
    private val `$dialog`: GeoQueuePointDialog,
    private val `this$0`: HomeMapViewModel,
    private val `$point`: GeoQueuePoints
) : Function0<Unit> {
    public override fun invoke() {
        `$dialog`.dismiss()
        `this$0`.showGeoQueuePoints(`$point`)
    }
}
