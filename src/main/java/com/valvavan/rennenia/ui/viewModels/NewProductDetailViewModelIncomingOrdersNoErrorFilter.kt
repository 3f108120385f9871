package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import unnamed.OptionalValue

/**
 * Predicate that is true only for outcomes whose isOnError is false.
 */
object NewProductDetailViewModelIncomingOrdersNoErrorFilter : Function1<OptionalValue<IncomingOrders>, Boolean> {
	override fun invoke(p1: OptionalValue<IncomingOrders>) = !p1.isOnError()
}
