/*
 * Wraps the view model so that a group selection can be passed on as a plain method call.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel

internal class ChangeNavigationOrderCallback(private val viewModel: HomeMapViewModel) {

    /**
     * Hands the same group directly to changeCurrentNavigationOrder.
     */
    fun changeNavigationOrder(group: ActiveOrderGroup) {
        viewModel.changeCurrentNavigationOrder(group)
    }
}
