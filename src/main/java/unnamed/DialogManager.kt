package unnamed

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Builds the confirmation dialogs of the earnings screens; ManagerModule.providerDialogManager
 * gives the app's implementation.
 */
interface DialogManager {
    fun newConfirmationDialog(layoutResource: Int, primaryButtonTextRes: Int): DialogFragment

    fun newConfirmationDialog(
        onConfirmListener: (View) -> Unit,
        primaryButtonTextRes: Int,
        marginOnTopBar: Int,
        layoutResource: Int,
        titleRes: Int?,
        subTitle: SpannableStringBuilder,
        subTitleHtml: Boolean
    ): DialogFragment
}
