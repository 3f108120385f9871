package com.valvavan.rennenia.viewModels.home

import com.rennenia.earnings.models.OnlineScreenData
import com.rennenia.slots.network.model.ZonesResponse

/**
 * Callback for successful incentives data retrieval by zone.
 * Does nothing with the result.
 */
private object HomeMapViewModelIncentivesByZonesNoOp : Function1<Pair<ZonesResponse, OnlineScreenData>, Unit> {
    /**
     * The zones and screen data pair is discarded and has no effect here.
     */
    override fun invoke(incentivesData: Pair<ZonesResponse, OnlineScreenData>) {
    }
}
