/*
 * Runs one order's no-answer registry screen, whose state and steps live in
 * CcpNoAnswerRegistryViewModel and are seeded from the "order_id" extra. onCreate builds the view
 * model and binds it to the layout, then sets up the toolbar and starts observing the view state,
 * which drives toolbar visibility and the keyboard. Saved state round-trips through the view model
 * via SavedStateBundles. Results from a launched activity move the flow to photo capture, the next
 * step, or back to phone input.
 */
package com.valvavan.rennenia.ui.activities.orders.ccpnoanswer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerRegistryViewModel
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerViewState
import com.valvavan.storekeeper.R
import unnamed.ActivityCcpNoAnswerRegistryBinding
import unnamed.SavedStateBundles
import unnamed.activityViewBinding
import unnamed.hideKeyboardFromActivity

class CcpNoAnswerRegistryActivity : BaseActivity() {

    private lateinit var viewModel: CcpNoAnswerRegistryViewModel

    private val binding by activityViewBinding<ActivityCcpNoAnswerRegistryBinding>(R.layout.activity_ccp_no_answer_registry)

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[CcpNoAnswerRegistryViewModel::class.java]
        // getStringExtra yields null when the extra is absent, and that null goes to setOrderId
        // unchanged.
        viewModel.setOrderId(intent.getStringExtra("order_id"))

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        subscribeViewModel(viewModel, binding.root)
    }

    private fun initListeners() {
        // Every emission resets the title and hides the toolbar only on INFORMATION_FINISH; the
        // keyboard stays up for the two input states and is hidden for all others.
        viewModel.getViewState().observe(this, {
            binding.layoutToolbar.toolbar.title = getString(R.string.copy_ccp_no_answer_restaurant_data)
            binding.layoutToolbar.toolbar.visibility = if (it == CcpNoAnswerViewState.INFORMATION_FINISH) View.GONE else View.VISIBLE
            when (it) {
                CcpNoAnswerViewState.INPUT_ADDRESS,
                CcpNoAnswerViewState.INPUT_PHONE_NUMBER, -> {
                } //Nothing here
                else -> hideKeyboardFromActivity()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel must run before initListeners and onRestoreInstanceState, which read the
        // lateinit viewModel and would throw otherwise.
        initViewModel()
        setupToolbar(binding.layoutToolbar.toolbar)
        initListeners()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(SavedStateBundles.fromBundle(savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is added before super so both end up in the same outState.
        outState.putAll(SavedStateBundles.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancel, returns to phone input; an OK result with null data
        // changes nothing, and an OK result without a photo path advances to the next step.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val pathPhoto = data.getStringExtra("key_take_photo_path")
                if (!pathPhoto.isNullOrEmpty()) {
                    viewModel.capturePhoto()
                } else {
                    viewModel.onNextClicked()
                }
            }
        } else {
            viewModel.showPhoneNumberInput()
        }
    }

}
