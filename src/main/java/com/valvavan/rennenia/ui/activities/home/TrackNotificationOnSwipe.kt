/*
 * Reports every swipe to the view model, passing whether the inline notification sheet is open.
 */
package com.valvavan.rennenia.ui.activities.home

internal fun trackNotificationOnSwipe(activity: HomeMapActivity, isInlineNotificationBottomSheetOpen: Boolean) {
    activity.viewModel.trackNotificationToggle(isInlineNotificationBottomSheetOpen)
}
