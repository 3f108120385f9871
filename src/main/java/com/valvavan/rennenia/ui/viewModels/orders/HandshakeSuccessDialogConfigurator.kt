/*
 * Stateless singleton that sets up a confirmation dialog model as the handshake success dialog,
 * with its own layout and button label, cancelling allowed and automatic dismissal after 3000.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.storekeeper.R

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal object HandshakeSuccessDialogConfigurator : (NewConfirmationDialogModel) -> Unit {
    override fun invoke(configModel: NewConfirmationDialogModel) {
        configModel.setLayoutResource(R.layout.dialog_checkout_handshake_success)
        // Unlike the check-in success dialog, no close control is shown, so the button, cancelling
        // or the timer close it.
        configModel.setShowClose(false)
        configModel.setPrimaryButtonTextRes(R.string.delivery_step_handshake_dialog_valid_code)
        configModel.setCancellable(true)
        configModel.setDismissAfter(3000L)
    }
}
