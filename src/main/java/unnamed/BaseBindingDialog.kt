package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment shown over a view binding: the subclass hands its binding to initBinding (in
 * onCreate), styles the window in configureWindow and fills the views in bindViews.
 */
abstract class BaseBindingDialog<T : ViewBinding> : DialogFragment() {

    private var binding: T? = null

    protected fun initBinding(binding: T) {
        this.binding = binding
    }

    /** Throws if initBinding has not run yet. */
    protected fun requireBinding(): T = checkNotNull(binding) { "initBinding was not called" }

    protected open fun configureWindow(dialog: Dialog) {}

    protected open fun bindViews() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(requireBinding().root)
        configureWindow(dialog)
        bindViews()
        return dialog
    }
}
