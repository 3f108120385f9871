package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.StreakOrdersResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StreakOrders

/**
 * Maps a response through the StreakOrders constructor. It holds no receiver, so one shared
 * instance serves every caller.
 */
internal object GetStreakOrdersMapper : FunctionReferenceImpl(
    1,
    StreakOrders::class.java,
    "<init>",
    "<init>(Lcom/valvavan/rennenia/network/models/orders/StreakOrdersResponse;)V",
    0
), Function1<StreakOrdersResponse, StreakOrders> {
    override fun invoke(p1: StreakOrdersResponse): StreakOrders {
        return StreakOrders(p1)
    }
}
