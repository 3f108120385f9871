/*
 * Collects a PIN for an order and submits it through PaylessPinCodeViewModel, finishing with
 * RESULT_OK when the view model's status has state "complete". onCreate creates the view model,
 * then the binding, wires the listeners, and only then hands the intent extras to the view model
 * and observes its status. Any other status goes to showError. Editing the PIN clears the error
 * and enables the button only once the code is complete.
 */
package com.valvavan.rennenia.ui.activities.payless

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.viewModels.payless.PaylessPinCodeViewModel
import com.valvavan.storekeeper.R
import unnamed.PinViewBindingBase
import unnamed.hideKeyboardFromActivity

class PaylessPinCodeActivity: BaseActivity(), PinView.PinViewListener {

    private lateinit var binding: PinViewBindingBase
    private lateinit var viewModel: PaylessPinCodeViewModel

    private fun showError(status: BaseStatus) {
        // An "error" state whose data is not a String hides the message just like any non-error
        // state; for example, state "error" with null data leaves the text view gone.
        val isError = status.state == "error" && status.data is String
        binding.textViewError.visibility = if(!isError) View.GONE else View.VISIBLE
        binding.pinView.setError(isError)

        if (isError) {
            binding.textViewError.text = status.data as String
        }
    }

    private fun handleOnStateViewModel(status: BaseStatus) {
        when {
            status.state == "complete" -> finishWithCode(Activity.RESULT_OK)
            else -> showError(status)
        }
    }

    private fun setupEvents() {
        binding.pinView.setListener(this)
        with(binding){
            buttonPinCode.setSingleClickListener { viewModel.requestDispersion(pinView.toString()) }
        }
    }

    private fun initialize() {
        intent.extras?.let {
            // Missing extras fall back to empty strings, and getInt gives 0 for a missing
            // store_id; without any extras, setupPinCode is not called.
            val orderId = it.getString("order_id") ?: ""
            val subGroup = it.getString("VERTICAL_SUB_GROUP") ?: ""
            val storeId = it.getInt("store_id")
            viewModel.setupPinCode(orderId, subGroup, storeId)
        }

       subscribeViewModel(viewModel, binding.root)

        viewModel.getStatus().observe(this) {
            handleOnStateViewModel(it)
        }
    }

    override fun onCodeChanged(pinCode: String, completed: Boolean) {
        binding.pinView.setError(false)
        binding.buttonPinCode.isEnabled = completed
        if (completed) {
            hideKeyboardFromActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[PaylessPinCodeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payless_pin_code)
        setupActionBar(binding.includedLayout.toolbar, true)

        setupEvents()
        initialize()
    }
}
