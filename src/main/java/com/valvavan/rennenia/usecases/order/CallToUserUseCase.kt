/*
 * Asks the help center API to open a call session for an order and dials the phone number it
 * returns. The caller's role is chosen from the profile manager and sent along with the order id
 * and a fixed "application_user" value. Errors go to ErrorMessageResolver.handleTimeoutError with
 * two handlers: one publishes a request-call-back dialog whose action runs callUser again with the
 * same view model and order, and the other passes the error to showServiceError.
 */
package com.valvavan.rennenia.usecases.order

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.resolver.getRequestCallBackDialog
import unnamed.ErrorMessageResolver
import unnamed.HelpCenterApi
import com.valvavan.rennenia.managers.user.BaseProfileManager
import unnamed.dialPhone
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody

class CallToUserUseCase(
    private val profileManager: BaseProfileManager,
    private val helpCenterApi: HelpCenterApi
) {
    fun callUser(viewModel: GeneralViewModel, orderId: String) {
        // Any profile that the profile manager does not report as a personal shopper is sent as
        // "storekeeper".
        val currentUserRole =
            if (profileManager.isPersonalShopper()) {
                "personal_shopper"
            } else {
                "storekeeper"
            }
        // The subscription is held in the view model's disposables, so it is cancelled with them;
        // each retry from the call-back dialog adds a new subscription to the same container.
        viewModel.disposables.add(
            viewModel.applyLoadingToSingle(
                helpCenterApi.createRequestCallSession(RequestCallBody(orderId, "application_user", currentUserRole))
            )
                .subscribe(
                    { response ->
                        dialPhone(response.phoneCall)
                    },
                    { error ->
                        ErrorMessageResolver.handleTimeoutError(
                            error,
                            { viewModel.dialogFragmentsSource.setValue(
                                getRequestCallBackDialog(
                                    action = { callUser(viewModel, orderId) }
                                )
                            )
                            },
                            { e: Throwable -> viewModel.showServiceError(e) }
                        )
                    }
                )
        )
    }
}
