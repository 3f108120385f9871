package unnamed

import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.storekeeper.R

/**
 * Shown instead of activation while the courier is still in the queue: the in-queue copies and
 * one button that closes it.
 */
object QueueScreenDialog {

    fun newInstance(): BottomConfirmationDialog = newBottomConfirmationDialog {
        layoutResource = R.layout.dialog_confirmation_bottom
        titleRes = R.string.copy_in_queue_title
        subTitleRes = R.string.copy_in_queue_description
        primaryButtonTextRes = R.string.button_understood
        showClose = true
    }
}
