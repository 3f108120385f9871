/*
 * Shows a message with a confirm button and an optional cancel button. The chainable setters only
 * store values, so they must run before onContentReady, which applies them to the binding. Tapping
 * either button runs its listener, if one is set, and then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R

class ConfirmationDialog : BaseBindingDialogFragment<DialogConfirmationBinding>() {
    private var message: Int = 0
    private var firstListener: View.OnClickListener? = null
    private var secondListener: View.OnClickListener? = null
    private var firstTextRes: Int = 0
    private var secondTextRes: Int = 0
    /**
     * The cancel button stays hidden unless setFirstButtonVisible(true) is called before the
     * content is shown.
     */
    private var firstVisibility: Int = View.GONE

    override fun getLayoutId(): Int = R.layout.dialog_confirmation

    override fun onContentReady() {
        super.onContentReady()
        binding.textViewMessage.setText(message)
        binding.buttonCancel.visibility = firstVisibility
        binding.buttonCancel.setOnClickListener { view ->
            firstListener?.onClick(view)
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener { view ->
            secondListener?.onClick(view)
            dismiss()
        }
        // A zero id means no label was supplied, so the button keeps the text from the layout.
        if (secondTextRes != 0) {
            binding.buttonConfirm.text = getString(secondTextRes)
        }
        if (firstTextRes != 0) {
            binding.buttonCancel.text = getString(firstTextRes)
        }
    }

    fun setFirstButtonText(text: Int): ConfirmationDialog {
        firstTextRes = text
        return this
    }

    fun setSecondButtonText(text: Int): ConfirmationDialog {
        secondTextRes = text
        return this
    }

    fun setSecondButtonListener(listener: View.OnClickListener?): ConfirmationDialog {
        secondListener = listener
        return this
    }

    fun setMessage(message: Int): ConfirmationDialog {
        this.message = message
        return this
    }

    /**
     * Dismissing on pause means the dialog closes once the screen goes to the background rather
     * than staying open.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    fun setFirstButtonVisible(visible: Boolean): ConfirmationDialog {
        firstVisibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
