/*
 * Shows the heatmap tips container when the flag is true and hides it when false.
 */
package com.valvavan.rennenia.ui.activities.home

import androidx.core.view.isVisible

internal fun showHeatMapTips(activity: HomeMapActivity, isVisible: Boolean) {
    activity.binding.heatmapTipsContainer.isVisible = isVisible
}
