/*
 * Collects a handshake verification PIN for an order and shows the result. The order_id extra is
 * handed to the view model, which then drives the screen: the PIN length, the customer's first
 * name in the subtitle, and an error state. The PinView listener hides any error as the user types
 * and sends the code for validation once the last box changes.
 */
package com.valvavan.rennenia.ui.activities.handshake

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityHandshakeBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.handshake.HandshakeViewModel
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import com.valvavan.components.widgets.fromHtml

class HandshakeActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityHandshakeBinding>(R.layout.activity_handshake)
    private lateinit var viewModel: HandshakeViewModel

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
                HandshakeViewModel::class.java
            )
        // When order_id is missing, setOrderId is never called.
        intent.getStringExtra("order_id")?.let {
            viewModel.setOrderId(it)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each emission rebuilds the boxes for the new length and focuses the first one, so
            // entry restarts from scratch.
            handshakePinSize.observe(this@HandshakeActivity) { count ->
                binding.pinView.apply {
                    resetCount(count)
                    focusFirst()
                }
            }
            firstName.observe(this@HandshakeActivity) {
                binding.textViewSubtitle.text =
                    getString(R.string.delivery_step_handshake_verification_code_subtitle, it)
                        .fromHtml()
            }
            handshakeStatusError.observe(this@HandshakeActivity) { error ->
                binding.textViewPinError.apply {
                    // The message text is assigned even when error is false; it is only hidden in
                    // that case.
                    visibility = if (error.error) View.VISIBLE else View.GONE
                    text = error.message
                }
                if (error.error) {
                    binding.pinView.startErrorAnimation()
                }
            }
        }
        subscribeViewModel(viewModel, binding.root)
    }

    private fun initListeners() {
        binding.pinView.setListener(object : PinView.PinViewListener {
            override fun onCodeChanged(text: String, isLastEditText: Boolean) {
                binding.textViewPinError.apply {
                    visibility = View.GONE
                }
                // Validation runs only on a change in the last box. For example, with four boxes,
                // editing the fourth sends the full text, while edits to boxes one to three only
                // clear the error.
                if (isLastEditText)
                    viewModel.validateHandshakeCode(text)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // initViewModel must run before the listener and observers, since both read the lateinit
        // viewModel.
        initViewModel()
        initListeners()
        observeViewModel()
        binding.lifecycleOwner = this
    }
}
