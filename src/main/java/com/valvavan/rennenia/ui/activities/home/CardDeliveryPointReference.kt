/*
 * Wraps the activity so that each CardDeliveryPoint passed in goes to its navigateToDeliveryPoint
 * method.
 */
package com.valvavan.rennenia.ui.activities.home

import com.rennenia.earnings.models.CardDeliveryPoint

private class CardDeliveryPointReference(private val receiver: HomeMapActivity) : (CardDeliveryPoint) -> Unit {
    override fun invoke(p1: CardDeliveryPoint) {
        receiver.navigateToDeliveryPoint(p1)
    }
}
