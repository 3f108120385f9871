/*
 * Records a phone-call contact attempt for an order. It builds a contact log without extra
 * parameters and sends it through the order manager inside the view model's loading wrapper. The
 * response goes to the optional callback as ContactLogLoaded.
 */
package com.valvavan.rennenia.usecases.contactuser

import com.valvavan.rennenia.managers.orders.OrderManager
import io.reactivex.rxkotlin.plusAssign
import unnamed.ContactLogBuilder
import unnamed.ContactLogState
import unnamed.ContactUserParams

class CallContactUseCase(
    private val orderManager: OrderManager
) : ContactLogBuilder() {

    override fun contactUser(contactUserParams: ContactUserParams, callback: ((ContactLogState) -> Unit)?) {
        contactUserParams.viewModel.disposables +=
            contactUserParams.viewModel.applyLoadingToSingle(
                orderManager.sendContactLog(
                    contactUserParams.orderId,
                    buildContactLog(
                        contactUserParams.orderId,
                        contactUserParams.contactOption,
                        null,
                        isPersonalShopper = contactUserParams.isShopper
                    )
                )
            ).subscribe({
                callback?.invoke(
                    ContactLogState.ContactLogLoaded(
                        it,
                    )
                )
            }, {
                // Errors never reach the callback and go only to the view model's showError.
                contactUserParams.viewModel.showError(it)
            })
    }
}
