/*
 * Records the actions tracking event only while the actions bottom sheet is open.
 */
package com.valvavan.rennenia.ui.activities.home

internal fun trackActionsOnSwipe(activity: HomeMapActivity, isActionsBottomSheetOpen: Boolean) {
    if (isActionsBottomSheetOpen) {
        activity.viewModel.trackActionsObject()
    }
}
