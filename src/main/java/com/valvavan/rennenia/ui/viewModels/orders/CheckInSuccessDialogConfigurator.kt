/*
 * Stateless singleton that sets up a confirmation dialog model as the check-in success dialog: its
 * own layout, a close control, a primary button label, cancelling allowed and automatic dismissal
 * after 3000.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.storekeeper.R

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal object CheckInSuccessDialogConfigurator : (NewConfirmationDialogModel) -> Unit {
    override fun invoke(configModel: NewConfirmationDialogModel) {
        configModel.setLayoutResource(R.layout.dialog_check_in_store_success)
        configModel.setShowClose(true)
        configModel.setPrimaryButtonTextRes(R.string.copy_understood)
        configModel.setCancellable(true)
        configModel.setDismissAfter(3000L)
    }
}
