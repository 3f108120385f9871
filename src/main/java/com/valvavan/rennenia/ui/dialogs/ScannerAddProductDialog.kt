/*
 * Shows a full-screen, non-cancelable dialog for a scanned product with a customer note. From it
 * the user can confirm the find, retry, open a chat or toggle an expanded product view.
 * newInstance packs the product and name into the arguments, and setupContentView reads them back
 * into the binding and both product presentations. The find, chat and dismiss callbacks live in
 * fields that are set through the chainable setters before the dialog is shown.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import unnamed.DialogScannerAddProductBinding

class ScannerAddProductDialog : BaseBindingDialogFragment<DialogScannerAddProductBinding>() {

    private var product: ProductModel? = null
    private var customerName = ""
    private var onOpenChatListener: (() -> Unit)? = null
    private var onFoundProductListener: (() -> Unit)? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_scanner_add_product

    companion object {

        /**
         * Stores the product and name under the keys that setupContentView reads back; a null
         * customer name is stored as an empty string.
         */
        fun newInstance(
            productScanned: ProductModel,
            customerName: String?
        ): ScannerAddProductDialog {

            val dialog = ScannerAddProductDialog()

            val args = Bundle()
            args.putParcelable("product_scanner", productScanned)
            args.putString("customer_name", customerName ?: "")
            dialog.arguments = args

            return dialog
        }

    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        product = arguments?.getParcelable("product_scanner")
        customerName = arguments?.getString("customer_name") ?: ""

        binding.bindProduct(product)
        binding.note = customerName

        // Back presses and outside taps do not close the dialog, so closing goes through the retry
        // button or the toolbar navigation, which call dismiss.
        isCancelable = false

        // Both presentations are filled only when a product was passed in.
        product?.let {

            binding.productExpandedPresentation.showProduct(
                productModel = it,
            )

            binding.presentationView.bindProduct(
                productModel = it
            )
        }
    }

    override fun bindBackgroundClick(view: View) {
        super.bindBackgroundClick(view)

        binding.buttonFindProduct.setSingleClickListener {
            onFoundProductListener?.invoke()
        }

        binding.buttonRetry.setSingleClickListener {
            dismiss()
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.iconNotificationClient.setSingleClickListener {
            onOpenChatListener?.invoke()
        }

        binding.presentationView.getMoreInfoButtonView().setSingleClickListener {
            applyExpandedVisibility(true)
        }

        binding.productExpandedPresentation.getUnderstoodButtonView().setSingleClickListener {
            applyExpandedVisibility(false)
        }
    }

    /**
     * Passing true shows the expanded presentation and hides the chat icon and user name, and
     * false does the reverse, so this method never shows the expanded view alongside those two.
     */
    private fun applyExpandedVisibility(visibility: Boolean) {
        binding.productExpandedPresentation.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.iconNotificationClient.visibility = if (visibility) View.GONE else View.VISIBLE
        binding.textViewUserName.visibility = if (visibility) View.GONE else View.VISIBLE
    }


    /**
     * Clears the window background and stretches the window to match its parent in both
     * directions, so the layout fills the screen.
     */
    override fun configureWindow(dialog: Dialog) {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): ScannerAddProductDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    fun setOnFoundProductListener(onFoundProductListener: () -> Unit) = apply {
        this.onFoundProductListener = onFoundProductListener
    }

    /**
     * A set listener replaces the default handling. When onDismissListener is non-null, its call
     * yields Unit, so the elvis branch and super.onDismiss are skipped; super.onDismiss runs only
     * when no listener was set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismiss(dialog)
            ?: super.onDismiss(dialog)
    }

    fun setOnOpenChatListener(
        onOpenChatListener: () -> Unit
    ): ScannerAddProductDialog = apply {
        this.onOpenChatListener = onOpenChatListener
    }

}
