package com.valvavan.rennenia.ui.activities.home

import com.valvavan.components.ui.geoQueueFlow.GeoQueuePointTypeView

internal fun openGeoQueueTutorial(activity: HomeMapActivity, shouldOpen: Boolean) {
    // False does nothing and leaves any open tutorial as it is.
    if (shouldOpen) {
        activity.startActivityFromModel(
            geoQueuePointTutorialModel(GeoQueuePointTypeView.EARNINGS.label),
        )
    }
}
