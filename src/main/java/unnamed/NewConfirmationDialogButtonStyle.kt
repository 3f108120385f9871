package unnamed

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel

/**
 * Confirmation style of the buttons: the cancel button is shown beside the accept one. configure
 * may change the model further.
 */
fun NewConfirmationDialogModel.applyButtonStyle(configure: NewConfirmationDialogModel.() -> Unit) {
    isSecondaryButtonVisible = true
    configure()
}
