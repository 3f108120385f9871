/*
 * Records an automatic-message contact attempt for an order by sending a contact log through the
 * order manager, inside the view model's loading wrapper. The response reaches the optional
 * callback, and failures are shown by the view model.
 */
package com.valvavan.rennenia.usecases.contactuser

import com.valvavan.rennenia.managers.orders.OrderManager
import io.reactivex.rxkotlin.plusAssign
import unnamed.ContactLogBuilder
import unnamed.ContactLogState
import unnamed.ContactUserParams
import unnamed.ResourceProvider

class AutoMessageContactUseCase(
    private val orderManager: OrderManager,
    resourceProvider: ResourceProvider
) :
    ContactLogBuilder() {

    override fun contactUser(contactUserParams: ContactUserParams, callback: ((ContactLogState) -> Unit)?) {
        // Unlike the robot-call path, no extra parameters go into the contact log. The
        // subscription is held in the view model's disposables.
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
                    ContactLogState.ContactLogError(
                        it,
                    )
                )
            }, {
                contactUserParams.viewModel.showError(it)
            })
    }
}
