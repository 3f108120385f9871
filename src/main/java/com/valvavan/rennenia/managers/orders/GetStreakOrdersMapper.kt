package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import unnamed.StreakOrdersModel

/**
 * Maps a response through the StreakOrdersModel constructor. It holds no receiver, so one shared
 * instance serves every caller.
 */
internal object GetStreakOrdersMapper : Function1<StreakOrdersResponse, StreakOrdersModel> {
    override fun invoke(p1: StreakOrdersResponse): StreakOrdersModel {
        return StreakOrdersModel(p1)
    }
}
