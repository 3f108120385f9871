/*
 * Shows one opt-in model in a compose container and closes when the view model says so. onCreate
 * injects dependencies, gets the view model from the application factory and binds it to the root
 * view. It then picks the show path from the "type" extra and starts collecting dialogState and
 * closeDialog. Each dialogState emission replaces what is shown, and the activity also finishes in
 * onPause.
 */
package com.valvavan.rennenia.ui.dialogs.optIn

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.optIn.OptInFlowViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ContainerOptInDialogFlowBinding
import unnamed.ModelComposeView

class OptInFlowDialog : BaseActivity() {

    /**
     * The first access sets the content view, which happens in onCreate through binding.root.
     */
    val binding: ContainerOptInDialogFlowBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.dialog_opt_in_flow)
    }
    private lateinit var viewModel: OptInFlowViewModel
    /**
     * A missing extra becomes an empty string, which selects the showDialogForType path.
     */
    val type: String by lazy { intent.getStringExtra("type") ?: "" }

    private fun observeFlows() {
        lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older state when a newer one
            // arrives.
            viewModel.dialogState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                showOptIn(it)
            }
        }

        lifecycleScope.launch {
            viewModel.closeDialog.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // A false value is ignored and leaves the dialog open.
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun showOptIn(model: ModelComposeView) {
        // The container takes a list, so the single model is wrapped as a one-item list.
        val items = listOf(model)
        binding.composeContainer.setModel(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildAppComponent().inject(this)

        viewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
                OptInFlowViewModel::class.java
            )

        subscribeViewModel(viewModel, binding.root)

        // The type must be set before showDialogPush is called.
        if (type.isNotEmpty()) {
            viewModel.setOptInType(type)
            viewModel.showDialogPush()
        } else {
            viewModel.showDialogForType()
        }

        observeFlows()
    }

    // The dialog closes as soon as it leaves the foreground.
    override fun onPause() {
        super.onPause()
        finish()
    }
}
