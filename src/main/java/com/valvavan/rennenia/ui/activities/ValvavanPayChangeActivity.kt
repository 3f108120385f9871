/*
 * Lets the courier enter an amount for an order, with ValvavanPayChangeViewModel holding the state
 * and this activity reacting to its LiveData. onCreate sets the toolbar, then builds the view
 * model, then adds the price watcher, which needs the view model for the country code. The view
 * model is built only when the intent has extras; otherwise it stays unassigned and
 * setupPriceWatcher throws. Typed text flows through validatePrice into updateAmount, and the
 * amount and limit-exceeded streams drive the confirm button and the warning. Saved state is
 * delegated to the view model, and request 1008 relays an order back to the caller.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.ValvavanPayChangeViewModel
import com.valvavan.storekeeper.R

import unnamed.ValvavanPayChangeBinding
import unnamed.ValvavanPayChangeModelView
import unnamed.ResourceCompat
import unnamed.activityViewBinding
import unnamed.doubleOrZero

class ValvavanPayChangeActivity : BaseActivity() {
    private val binding: ValvavanPayChangeBinding by activityViewBinding(R.layout.activity_valvavan_pay_change)
    private lateinit var viewModel: ValvavanPayChangeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbarLayout.toolbar)
        initViewModel()
        setupPriceWatcher()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model must already exist here, which onCreate ensures before restoration.
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into outState before super saves the view hierarchy.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun setupPriceWatcher() {
        binding.editTextInsertChangePrice.addTextChangedListener(
            MoneyTextWatcher(
                binding.editTextInsertChangePrice,
                viewModel.getCountryCode()
            )
        )
    }

    private fun initViewModel() {
        intent.extras?.let {
            viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(ValvavanPayChangeViewModel::class.java)
            // A missing "order_id" extra sets an empty order id.
            viewModel.setOrderId(it.getString("order_id", ""))

            binding.viewModel = viewModel
            binding.lifecycleOwner = this

            subscribeViewModel(viewModel, binding.root)
            // Registers the observers that drive closing, validation, the button state and the
            // warning.
            subscribeToViewModel()
        }
    }

    private fun handleModelView(modelView: ValvavanPayChangeModelView) {
        // Confirm is enabled only for 0 < amount <= limit; for example, amount 50 with limit 40
        // disables it, and amount 0 always does.
        binding.confirmButton.isEnabled = (modelView.amount > 0 && modelView.amount <= modelView.limit)
    }

    private fun showWarning(visible: Boolean) {
        binding.textViewError.visibility = if (visible) View.VISIBLE else View.GONE
        // Showing the warning colours the box stroke red. Hiding it resets the hint to the medium
        // colour and the stroke to selector_gray.
        if (visible) {
            ResourceCompat.getColorStateList(baseContext, R.color.font_red)
                .let { state ->
                    ResourceCompat.getColorStateList(baseContext, R.color.font_red)
                        ?.let { colors ->
                            binding.inputLayout.setBoxStrokeColorStateList(colors)
                        }
                }
        } else {
            binding.inputLayout.setHintTextColor(
                ResourceCompat.getColorStateList(
                    baseContext,
                    R.color.medium
                )
            )
            ResourceCompat.getColorStateList(baseContext, R.color.selector_gray)
                ?.let { colors -> binding.inputLayout.setBoxStrokeColorStateList(colors) }
        }
    }

    private fun subscribeToViewModel() {
        viewModel.finishActivity.observe(this) {
            close(it)
        }

        viewModel.getPhoneNumberLiveData().observe(this) {
            // Each text value from this stream is treated as the entered amount.
            validatePrice(it)
        }

        viewModel.getPaymentAmountLiveData().observe(this) {
            handleModelView(it)
        }

        viewModel.getExceedsLimitLiveData().observe(this) {
            showWarning(it)
        }
    }

    private fun validatePrice(amount: String) {
        val changeValue = amount.toDoubleOrNull().doubleOrZero()

        // For zero, the card, the button and the error are reset locally, and updateAmount is not
        // called.
        if (changeValue == 0.0) {
            binding.cardViewChangeCalculations.visibility = View.GONE
            binding.confirmButton.isEnabled = false
            binding.textViewError.visibility = View.GONE
        } else {
            with(binding) {
                cardViewChangeCalculations.visibility = View.VISIBLE
                inputLayout.hint = getString(R.string.amount_form_hint)
            }

            // Only non-zero amounts reach the view model, whose amount and limit streams then
            // update the button and the warning.
            viewModel.updateAmount(changeValue)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1008 with RESULT_OK is handled. A returned "key_order" order is forwarded,
        // otherwise a bare RESULT_OK is set, and either way this activity finishes.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            data?.extras?.getParcelable<Order>("key_order")?.let { order ->
                setResult(Activity.RESULT_OK, Intent().putExtra("key_order", order))
            } ?: setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
