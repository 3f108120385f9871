/*
 * Holds the state of the handshake screen for one order. setOrderId has to run first: it
 * subscribes to the order's changes, and each emission stores the order and pushes its PIN length
 * and the customer's first name to the screen. validateHandshakeCode then sends the typed code
 * with the order's state, key and logistics flag. Success ends the screen with a result map;
 * failure publishes an error the screen observes.
 */
package com.valvavan.rennenia.ui.viewModels.handshake

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.HandshakeStatusError
import com.valvavan.rennenia.network.models.orders.HandshakeValidateCodeBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.HandshakeMessageErrorUseCase
import unnamed.NotifyNewOrderUseCase

/**
 * Delivery handshake: the courier types the code the customer shows; a valid code closes the
 * screen with the order's id, for the order flow to reload it (request 19010), a rejected one shows the server's message.
 */
class HandshakeViewModel(
    private val orderManager: OrderManager,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    private val handshakeMessageError: HandshakeMessageErrorUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private var order: Order? = null

    private val pinSize = MutableLiveData<Int>()
    val handshakePinSize: LiveData<Int> = pinSize

    private val userFirstName = MutableLiveData<String>()
    val firstName: LiveData<String> = userFirstName

    private val statusError = MutableLiveData<HandshakeStatusError>()
    val handshakeStatusError: LiveData<HandshakeStatusError> = statusError

    /**
     * Each later change of the order replaces the stored order and both LiveData values. A
     * validation therefore sends the state and key of the latest emission.
     */
    fun setOrderId(orderId: String) {
        observeOrderChanges.observeOrderChanges(this, orderId) {
            order = it
            pinSize.value = it.handshakePinSize
            userFirstName.value = it.user.firstName
        }
    }

    /** Does nothing until the order has been loaded. */
    fun validateHandshakeCode(code: String) {
        val current = order ?: return
        disposables.add(
            orderManager.validateHandshake(
                current.id,
                HandshakeValidateCodeBody(code, current.state, current.handshakeKey, current.isLogistics)
            )
                .applyLoadingToCompletable()
                .subscribe({ finishWithResult(mapOf("ORDER_ID_KEY" to current.id)) }) {
                    // The error flag is true, and the text is whatever the use case maps the
                    // thrown error to.
                    statusError.value = HandshakeStatusError(true, handshakeMessageError.getErrorMessage(it))
                }
        )
    }
}
