package com.valvavan.rennenia.ui.dialogs.order

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R

import unnamed.DetailOrderListener
import unnamed.KeyboardPaddingAdjuster
import unnamed.PinCodeLayoutBinding
import unnamed.booleanOrFalse

/**
 * DialogPickupCode used to validate with the last 4 digits of the order
 * @property orderId id of the order to find and compare with
 * @property userName user name to show it, just for copys
 * @property detailOrderListener listener notified of the validation result
 */
class DialogPickupCodePinView(
    val orderId: String,
    private val userName: String,
    private val detailOrderListener: DetailOrderListener
) : BaseBindingBottomSheet<PinCodeLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_pickup_code_pin_view

    private var pickupCode: String = ""
    private lateinit var listener: DetailOrderListener

    private val pinListener = object : PinView.PinViewListener {
        override fun onErrorReset() {
            listener.setErrorState("CHECK_PICK_UP_VIEW_TAG", false)
            binding.textViewErrorCode.setVisibility(View.GONE)
        }

        // Validation happens only when the last digit is entered.
        override fun onCodeChanged(text: String, isLast: Boolean) {
            if (isLast) {
                //compare the two strings
                if (pickupCode + text == orderId) {
                    binding.pinView.setError(false)
                    listener.onCodeValidated(text, "CHECK_PICK_UP_VIEW_TAG", orderId)
                    listener.showProductImages(orderId)
                    dismissDialog()
                } else {
                    //cannot move on if the code is not equal
                    listener.setErrorState("CHECK_PICK_UP_VIEW_TAG", true, orderId)

                    updateErrorState()
                }
            }
        }

        override fun onLastEditText(view: View) {
            //do nothing
        }
    }

    private fun dismissDialog() = dismiss()

    /**
     * Update the error view with the listener's error state
     */
    private fun updateErrorState() {
        val hasError = listener.hasErrorState("CHECK_PICK_UP_VIEW_TAG")
        if (hasError.booleanOrFalse()) {
            binding.pinView.setError(true)
        }

        binding.textViewErrorCode.setVisibility(if (hasError.booleanOrFalse()) View.VISIBLE else View.GONE)
    }

    /**
     * Init dialog and load data
     */
    override fun setupDialogContent() {
        super.setupDialogContent()

        isCancelable = true // Change this to false if you want to disable the cancel button

        bindContent()

        // Create the adjuster now so keyboard padding applies while the sheet is shown.
        bottomSheetUtil.addLayoutListener()
    }

    private val bottomSheetUtil by lazy {
        val layout = binding.root
        KeyboardPaddingAdjuster(requireActivity(), layout)
    }


    fun bindContent() {
        // The greedy group backtracks just enough to leave the final four digits outside it.
        val regex = "([a-z0-9.]*)\\d{4}".toRegex()
        val match = regex.find(orderId)

        // With no match, the prefix is empty, so the typed text must equal the whole orderId.
        pickupCode = match?.groupValues?.get(1) ?: ""

        binding.let { ui ->
            ui.pinView.setListener(pinListener)
            ui.textSecondary.text = pickupCode
            ui.textFooter.text = getString(R.string.copy_checkout_handshake_find_order)
            ui.textHint.text = getString(R.string.copy_checkout_handshake_complete_number)
            ui.textValue.text = getString(R.string.copy_checkout_handshake_last_4_digits)
            ui.textViewErrorCode.text = getString(R.string.copy_checkout_handshake_last_4_digits_error)
            ui.textAmount.text = getString(R.string.copy_checkout_handshake_order_number)
            ui.textCaption.text =
                getString(R.string.copy_checkout_handshake_collection_instructions, userName)
            ui.textTitle.text =
                getString(R.string.copy_checkout_handshake_last_4_digits_validation)
            // The instruction text is formatted with the full id length.
            ui.textInstructions.text =
                getString(R.string.copy_checkout_handshake_invoice, orderId.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be set before setupDialogContent, because pinListener callbacks call the
        // listener.
        listener = detailOrderListener
        setupDialogContent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // These behavior settings apply only when the base returns a BottomSheetDialog.
        if(dialog is BottomSheetDialog){
            val d = dialog as BottomSheetDialog
            d.behavior.setState(3)
            d.behavior.setSkipCollapsed(true)
            d.behavior.setDraggable(false)
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()

        bottomSheetUtil.removeLayoutListener()
    }

    override fun onPause() {
        // The sheet closes whenever it is paused, so the code must be entered again after leaving
        // the screen.
        dismiss()
        super.onPause()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogResizableCheckoutTheme
}
