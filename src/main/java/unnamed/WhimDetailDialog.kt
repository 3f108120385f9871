/*
 * Shows one WhimItem in a dialog. The image, title and description are bound after the base class
 * sets up the content view, and the window is made transparent, full-width and centered
 * horizontally. whimItem must be assigned before the content view is set up, or reading the
 * lateinit property throws. The dialog dismisses itself whenever it is paused.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R

class WhimDetailDialog : BaseBindingDialogFragment<DialogWhimDetailBinding>() {
    lateinit var whimItem: WhimItem

    private fun bindDetails() {
        whimItem.let { item ->
            GlideImageLoader.loadImage(binding.image, item.subtitle, null, null)
            binding.title.text = item.title
            binding.description.text = item.description
        }
    }

    override fun setupContentView(dialog: Dialog?) {
        super.setupContentView(dialog)

        binding.dialog = this
        bindDetails()
    }

    override fun configureWindow(dialog: Dialog?) {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
            }.let { attributes = it }
        }
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun getLayoutId() = R.layout.dialog_whim_detail
}
