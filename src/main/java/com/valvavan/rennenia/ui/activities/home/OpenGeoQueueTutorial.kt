/*
 * When shouldOpen is true, builds the earnings tutorial model and starts its activity from
 * HomeMapActivity; when it is false, nothing happens.
 */
package com.valvavan.rennenia.ui.activities.home

import android.content.Intent
import com.valvavan.base.models.toBundle
import com.valvavan.components.ui.geoQueueFlow.GeoQueuePointTypeView
import unnamed.geoQueuePointTutorialModel

internal fun openGeoQueueTutorial(activity: HomeMapActivity, shouldOpen: Boolean) {
    if (shouldOpen) {
        val model = geoQueuePointTutorialModel(GeoQueuePointTypeView.EARNINGS.label)
        // The model's bundleParams are copied into the intent extras; null parameters leave the
        // intent without extras.
        activity.startActivity(
            Intent(activity, model.activity).apply { model.bundleParams?.let { putExtras(it.toBundle()) } },
        )
    }
}
