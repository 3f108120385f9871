/*
 * Shows a group's view in the toolbar navigation container, selecting the view by the group's
 * groupId.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

internal class ShowGroupViewCallback(private val activity: HomeMapActivity) {

    fun showGroupView(group: ActiveOrderGroup) {
        activity.binding.layoutToolbar.navigationContainer.setCurrentView(group.groupId)
    }
}
