/*
 * Shows the opt-in flow card produced by OptInFlowViewModel and closes in two ways. onCreate gets
 * the view model, asks it to load the flow, starts collecting its state and closeFlow, and then
 * wires the buttons. Each state value is shown as the only card. The back button finishes the
 * activity only indirectly, through closeFlow. The confirm button finishes it right away.
 */
package com.valvavan.rennenia.ui.activities.optInFlow

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.optIn.OptInFlowViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityOptInFlowBinding
import unnamed.activityViewBinding
import unnamed.ModelComposeView

class OptInFlowActivity : BaseActivity() {

    private lateinit var viewModel: OptInFlowViewModel
    private val binding: ActivityOptInFlowBinding by activityViewBinding(R.layout.activity_opt_in_flow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModel
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(OptInFlowViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        // Setup
        fetchData()
        observers()
        eventClick()
    }

    private fun showCard(cardHost: ModelComposeView) {
        // Each state is passed as a one-element list, so the view always gets exactly one card
        // model.
        binding.contentOtpCompose.setModel(listOf(cardHost))
    }

    private fun eventClick() {
        binding.btnBack.setSingleClickListener {
            // Back does not finish here; the activity closes only when the view model emits true
            // on closeFlow.
            viewModel.closeFlow()
        }
        // Unlike back, confirm calls openOptInDialog with an empty string and then finishes
        // immediately, without waiting for closeFlow.
        binding.buttonConfirm.setSingleClickListener {
            viewModel.openOptInDialog("")
            finish()
        }
    }

    private fun fetchData() {
        viewModel.callOptInFlow()
    }

    private fun observers() {
        lifecycleScope.launch {
            // With State.CREATED, collection keeps running while the activity is stopped in the
            // background, and ends only when it is destroyed. collectLatest cancels a block that
            // is still running when a newer value arrives.
            viewModel.state.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest { showCard(cardHost = it) }
        }
        lifecycleScope.launch {
            viewModel.closeFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest { if (it) finish() }
        }
    }

}
