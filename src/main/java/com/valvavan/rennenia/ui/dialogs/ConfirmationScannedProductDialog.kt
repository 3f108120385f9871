/*
 * Shows a full-screen dialog on a transparent background after a scan, holding the product that
 * was expected. When a scanned product is also given, it adds a row comparing the two. newInstance
 * puts both products in the arguments, and the scanned one only when it is non-null.
 * setupContentView reads them back and decides whether to inflate the comparison view. Back and
 * retry both just close the dialog. Every dismiss goes through dismissAllowingStateLoss, and an
 * optional dismiss listener set through the chained setter runs before the base onDismiss.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import unnamed.DialogConfirmationScannedProductBinding
import unnamed.ProductNotMatchBinding

class ConfirmationScannedProductDialog : BaseBindingDialogFragment<DialogConfirmationScannedProductBinding>() {

    private var productToScan: ProductModel? = null

    private var productScanned: ProductModel? = null

    private var onAddManuallyListener: (() -> Unit)? = null

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    private fun addScannedProductView() {
        // The comparison view is inflated without a parent and then attached to productContainer.
        // productSecond gets the expected product and product gets the scanned one.
        ProductNotMatchBinding.inflate(LayoutInflater.from(context)).apply {
            productSecond = productToScan
            product = productScanned

            unnamed.bind(productToScan, productScanned, this)
            binding.productContainer.addView(root)
        }

        // The copy text changes only when a comparison is shown.
        binding.copyCodeText.setText(R.string.copy_scan_code)
    }

    override fun setupContentView(parent: Dialog?) {
        super.setupContentView(parent)
        // Both fields stay null until this runs, so nothing that reads them should run before
        // setupContentView.
        productToScan = arguments?.getParcelable<ProductModel>("product_to_scan")
        productScanned = arguments?.getParcelable<ProductModel>("product_scanned")
        // The "product_scanned" key is absent whenever newInstance got null, so no comparison row
        // is added then.
        if (productScanned != null) {
            addScannedProductView()
        }
    }

    override fun bindBackgroundClick(customView: View?) {
        super.bindBackgroundClick(customView)
        binding.apply {
            imageViewBack.setSingleClickListener {
                dismiss()
            }
            buttonRetry.setSingleClickListener {
                dismiss()
            }
        }
    }

    /**
     * A transparent background and MATCH_PARENT on both axes let the layout cover the whole
     * screen. If the window is null, nothing is changed.
     */
    override fun configureWindow(dialog: Dialog) {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = this.attributes
            windowParams.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // The modified attributes are assigned back so the window applies them.
            this.attributes = windowParams
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirmation_scanned_product

    override fun dismiss() {
        // Dismissing after the host state is saved would otherwise throw IllegalStateException.
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so that setters can be chained after newInstance.
     */
    fun setOnAddManuallyListener(onAddManuallyListener: () -> Unit): ConfirmationScannedProductDialog {
        this.onAddManuallyListener = onAddManuallyListener
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): ConfirmationScannedProductDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener runs before the base class handles the dismiss.
        onDismissListener?.let {
            it.onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    companion object Factory {
        fun newInstance(productToScan: ProductModel, productScanned: ProductModel?): ConfirmationScannedProductDialog {
            val dialog = ConfirmationScannedProductDialog()
            val args = Bundle()
            args.putParcelable("product_to_scan", productToScan)
            productScanned?.apply {
                args.putParcelable("product_scanned", this)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
