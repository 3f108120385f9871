package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import unnamed.NotificationOutcome

/**
 * Predicate that is true only for outcomes whose isError is false.
 */
object NewProductDetailViewModelSubscribeScreenInfo1 : Function1<NotificationOutcome<IncomingOrders>, Boolean> {
	override fun invoke(p1: NotificationOutcome<IncomingOrders>) = !p1.isError
}
