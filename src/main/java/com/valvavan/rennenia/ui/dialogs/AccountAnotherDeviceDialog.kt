/*
 * Dialog that offers to activate the account on this device. One button sends a documents check
 * through CourierProfileController, and two other views only close the dialog. Injection runs in
 * onCreateDialog, clicks are bound in bindBackgroundClick, and results are handled on the main
 * thread.
 */
package com.valvavan.rennenia.ui.dialogs

import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import unnamed.GuidelineBinding
import com.valvavan.storekeeper.R
import javax.inject.Inject

class AccountAnotherDeviceDialog : BaseBindingDialogFragment<GuidelineBinding>() {

    @Inject lateinit var profileController: CourierProfileController

    override fun getLayoutId() = R.layout.dialog_account_another_device

    /**
     * Dismissing on pause means the dialog never outlives the host going to the background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must come before super, so profileController is set before base setup runs.
        component.inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun bindBackgroundClick(view: View) {
        super.bindBackgroundClick(view)
        binding.apply {
            // label and leftImage only dismiss; cancelButton starts activateDevice.
            label.setOnClickListener(::onCancelClick)
            leftImage.setOnClickListener(::onDismissClick)
            cancelButton.setOnClickListener(::onActivateClick)
        }
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    private fun onActivateClick(view: View) {
        activateDevice()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun activateDevice() {
        showProgressDialog(Pair(true, R.string.copy_please_wait))

        // doFinally hides the progress after completion or error. Completion dismisses the dialog;
        // an error goes to handleError and the dialog stays open.
        disposables.add(profileController.requestDocumentsCheck()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::onActivateSuccess)
            .subscribe(::onActivateAborted) { throwable -> handleError(binding.root, throwable) }
        )
    }

    private fun onActivateSuccess() {
        hideProgressDialog()
    }

    private fun onActivateAborted() {
        dismiss()
    }
}
