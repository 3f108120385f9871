/*
 * Shows a non-cancelable bottom sheet for a product pending support, with a header chosen by modal
 * type and a countdown in minutes to an expiry time. newInstance sets the type, the expiry string
 * and the home callback on fields. onCreate wires the buttons and runs setupContent, which
 * dismisses when a value is missing, the type is unknown or the date fails to parse. A private
 * CountDownTimer refreshes the remaining minutes every second and dismisses the sheet on finish,
 * and both dismiss and onDestroy cancel it.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import java.util.Date
import kotlin.math.ceil
import kotlin.math.max
import unnamed.DateTimeUtils
import unnamed.DialogSupportPendingProductBinding

class SupportPendingProductDialog : BaseBindingBottomSheet<DialogSupportPendingProductBinding>() {

    companion object {
        fun newInstance(
            modalType: String?,
            expiryDate: String?,
            navigateToHomeListener: () -> Unit,
        ): SupportPendingProductDialog {
            return SupportPendingProductDialog().apply {
                this.modalType = modalType
                this.expiryDate = expiryDate
                this.navigateToHomeListener = navigateToHomeListener
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_support_pending_product

    private var modalType: String? = null
    private var expiryDate: String? = null
    private var navigateToHomeListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    override fun setupDialogContent() {
        super.setupDialogContent()
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        setupListeners()
        setupContent(modalType, expiryDate)
    }

    /**
     * The sheet opens fully expanded, skips the collapsed state and cannot be dragged, so it is
     * not swiped away and closing goes through dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setSkipCollapsed(true)
                setDraggable(false)
            }
        }

        return dialog
    }

    private fun setupContent(modalType: String?, expiryDate: String?) {
        if (modalType.isNullOrEmpty() || expiryDate.isNullOrEmpty()) {
            dismiss()
            return
        }

        configureModal(modalType)
        startCountdown(expiryDate)
    }

    /**
     * Maps each of the three known type strings to an icon, title and subtitle; any other value
     * dismisses.
     */
    private fun configureModal(modalType: String) {
        when (modalType) {
            "picker_chooses_product_modal" -> {
                showModalHeader(
                    icon = R.drawable.ic_check_circle,
                    titleRes = R.string.support_product_success_title,
                    subtitleRes = R.string.support_product_success_subtitle
                )
            }
            "refund_product_modal" -> {
                showModalHeader(
                    icon = R.drawable.ic_close_circle,
                    titleRes = R.string.support_product_error_title,
                    subtitleRes = R.string.support_product_error_subtitle
                )
            }
            "user_preference_product_modal" -> {
                showModalHeader(
                    icon = R.drawable.ic_wallet_front,
                    titleRes = R.string.support_product_search_title,
                    subtitleRes = R.string.support_product_search_subtitle
                )
            }
            else -> {
                dismiss()
            }
        }
    }

    private fun showModalHeader(
        icon: Int,
        titleRes: Int,
        subtitleRes: Int
    ) {
        binding.iconView.setImageResource(icon)
        binding.actionText.setText(titleRes)
        binding.messageText.setText(subtitleRes)
    }

    /**
     * remainingTime is the expiry minus now, in milliseconds. If it is zero or negative,
     * CountDownTimer.start calls onFinish right away, which dismisses. Any earlier timer is
     * cancelled first so that only one updates the title.
     */
    private fun startCountdown(expiryDate: String) {
        val expirationDate = DateTimeUtils.parseDateOptionalUtc(
            expiryDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            true
        ) ?: run {
            dismiss()
            return
        }

        val now = Date()
        val remainingTime = expirationDate.time - now.time

        countDownTimer?.cancel()
        countDownTimer = ExpiryCountDownTimer(
            millisInFuture = remainingTime,
            dialog = this
        )
        countDownTimer?.start()
    }

    private fun setupListeners() {
        binding.buttonReturnToOrder.setSingleClickListener {
            dismiss()
            // Dismissing first also cancels the timer before the callback runs.
            navigateToHomeListener?.invoke()
        }

        binding.buttonClose.setSingleClickListener {
            dismiss()
        }
    }

    /**
     * Rounds up to whole minutes with a floor of 1. For example, 150000 ms is 2.5 minutes and
     * shows 3, and 30000 ms shows 1, so under a minute never shows 0.
     */
    private fun showRemainingMinutes(millisUntilFinished: Long) {
        val minutesInDecimal = millisUntilFinished / 1000.0 / 60.0
        val roundedMinutes = max(1, ceil(minutesInDecimal).toInt())
        binding.titleText.text = getString(R.string.support_product_alert, roundedMinutes)
    }

    /**
     * Cancelling here stops a running timer from updating the binding or calling dismiss again
     * after the sheet closes.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Takes the dialog explicitly and ticks every 1000 ms. Because the text shows rounded minutes,
     * the shown value changes only when it crosses a minute boundary.
     */
    private class ExpiryCountDownTimer(
        millisInFuture: Long,
        private val dialog: SupportPendingProductDialog
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.showRemainingMinutes(millisUntilFinished)
        }

        override fun onFinish() {
            dialog.dismiss()
        }
    }

}
