/*
 * Shows a bottom sheet with a title, an optional message and two buttons, all taken from a
 * GenericDataDialogModel. Callers attach confirm and cancel callbacks through chainable setters
 * before the sheet is shown. Either button runs its callback, if one is set, and then dismisses
 * the sheet.
 */
package unnamed

import android.os.Bundle
import androidx.core.view.isVisible
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.ui.genericModel.genericConfirmDialog.GenericDataDialogModel
import com.valvavan.storekeeper.R

class GenericConfirmDialog(private val dataDialog: GenericDataDialogModel) :
    BaseBindingBottomSheet<ConfirmDialogBaseBinding>() {

    /**
     * Stays null until a setter is called; a click with no callback only dismisses.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.dialog_bottom_sheet_confirm_generic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        bindViews()
    }

    /**
     * apply returns the dialog itself, so the setters can be chained.
     */
    fun setActionConfirm(actionConfirm: () -> Unit) = apply {
        confirmAction = actionConfirm
    }

    fun setActionCancel(actionCancel: () -> Unit) = apply {
        cancelAction = actionCancel
    }

    private fun bindViews() {
        binding.textViewTitleConfirm.setHtmlText(this@GenericConfirmDialog.dataDialog.title)
        binding.textViewMessageConfirm.setHtmlText(this@GenericConfirmDialog.dataDialog.subTitle)
        // The message view is hidden when the subtitle is empty.
        binding.textViewMessageConfirm.isVisible = this.dataDialog.subTitle.isNotEmpty()
        binding.buttonConfirm.text = this@GenericConfirmDialog.dataDialog.textButtonConfirm
        binding.buttonNotBack.text = this@GenericConfirmDialog.dataDialog.textButtonCancel
        // The callback is read when the button is clicked, so a setter called after onCreate still
        // takes effect. The callback runs before dismiss.
        binding.buttonConfirm.setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }
        binding.buttonNotBack.setOnClickListener {
            cancelAction?.invoke()
            dismiss()
        }
    }
}
