package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

/**
 * Simple selector function for order group processing.
 * @param it The active order group to process
 * @return The processed active order group (unchanged)
 */
private object HomeMapViewModelOrderGroupIdentity : Function1<ActiveOrderGroup, ActiveOrderGroup> {
    /**
     * Returns the same instance, not a copy, so later changes to the group stay visible.
     */
    override fun invoke(it: ActiveOrderGroup): ActiveOrderGroup {
        return it
    }
}
