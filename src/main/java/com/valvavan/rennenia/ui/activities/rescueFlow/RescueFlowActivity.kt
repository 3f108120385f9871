/*
 * Shows the rescue flow screen. On creation it gets the view model from the application's factory
 * and asks it to load the flow for the request in the launching intent. It then collects two flows
 * from the view model: each state redraws the buttons, texts, images and compose body, and a true
 * finish value closes the activity. Button clicks call action lambdas held by the view model, so
 * the flow logic lives there and not in the screen.
 */
package com.valvavan.rennenia.ui.activities.rescueFlow

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.ui.releaseOrders.TypesComposeReleaseFlow
import com.valvavan.rennenia.databinding.ActivityRescueFlowBinding
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowRequestModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.rescueFlow.RescueFlowViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ModelComposeView
import unnamed.ModelUiRescueFlow
import unnamed.activityViewBinding
import unnamed.booleanOrFalse
import unnamed.getReleaseButtonText
import unnamed.setDrawableRes

class RescueFlowActivity : BaseActivity() {

    /**
     * Assigned in onCreate. The observers and click listeners read it, so it must be set before
     * either is started.
     */
    private lateinit var viewModel: RescueFlowViewModel
    private val binding: ActivityRescueFlowBinding by activityViewBinding(R.layout.activity_rescue_flow)

    // Falls back to an empty request when the intent carries no data
    private val dataOrder: RescueFlowRequestModel by lazy {
        // From API 33 the typed overload is used, and older versions use the deprecated generic
        // one. Either returns null when the extra is absent, which the elvis below handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("KEY_DATA_RESCUE_FLOW", RescueFlowRequestModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<RescueFlowRequestModel>("KEY_DATA_RESCUE_FLOW")
        } ?: RescueFlowRequestModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters here: the view model must exist before callRescueFlow and
        // observeViewModel touch it.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[RescueFlowViewModel::class.java]
        viewModel.callRescueFlow(dataOrder)
        observeViewModel()
        subscribeViewModel(viewModel, binding.root)
    }

    /**
     * Maps the flow type to button visibility. A success message shows only the primary button,
     * and the help and fraud starting flows show all three. Any other type shows the primary and
     * third buttons and hides the secondary.
     */
    private fun updateButtons(typeComponent: String) {
        binding.apply {
            when (typeComponent) {
                TypesComposeReleaseFlow.SUCCESS_MESSAGE_RELEASE.value -> {
                    buttonPrimary.visibility = View.VISIBLE
                    buttonSecondary.visibility = View.GONE
                    buttonThird.visibility = View.GONE
                }
                TypesComposeReleaseFlow.HELP_INIT_FLOW.value,
                TypesComposeReleaseFlow.FRAUD_INIT_FLOW.value -> {
                    buttonPrimary.visibility = View.VISIBLE
                    buttonSecondary.visibility = View.VISIBLE
                    buttonThird.visibility = View.VISIBLE
                }
                else -> {
                    buttonPrimary.visibility = View.VISIBLE
                    buttonSecondary.visibility = View.GONE
                    buttonThird.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs on every render, so the listeners are replaced each time. Each lambda reads the view
     * model's action when clicked, and a null action makes the click do nothing.
     */
    private fun bindClickListeners() {
        binding.apply {
            buttonPrimary.setSingleClickListener {
                viewModel.primaryAction?.invoke()
            }
            buttonSecondary.setSingleClickListener {
                viewModel.secondaryAction?.invoke()
            }
            buttonThird.setSingleClickListener {
                viewModel.tertiaryAction?.invoke()
            }
            btnBack.setSingleClickListener {
                viewModel.finishAction?.invoke()
            }
        }
    }

    private fun observeViewModel() {
        // Collection runs while the lifecycle is at least CREATED. collectLatest drops work for a
        // state once a newer one arrives.
        lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { uiRescueFlow ->
                    render(uiRescueFlow)
                }
        }
        // A false value is ignored, and only a true value ends the activity.
        lifecycleScope.launch {
            viewModel.finishFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { shouldFinish ->
                    if (shouldFinish) {
                        finish()
                    }
                }
        }
    }

    /**
     * The single flowType string drives the primary button's text resource, which buttons are
     * visible, and the component type sent to the compose body.
     */
    private fun render(uiRescueFlow: ModelUiRescueFlow) {
        val typeComponent = uiRescueFlow.flowType
        val text = getReleaseButtonText(typeComponent)
        updateButtons(typeComponent)
        binding.buttonPrimary.text = getString(text)
        binding.messageText.text = getString(uiRescueFlow.subTitle)
        binding.imgBanner.setDrawableRes(uiRescueFlow.image)
        // Banner and alert are mutually exclusive; a null startWithLoading counts as false and shows the
        // banner.
        binding.imgBanner.visibility = if (uiRescueFlow.startWithLoading.booleanOrFalse().not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.imgAlert.visibility = if (uiRescueFlow.startWithLoading.booleanOrFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bindClickListeners()
        // The container gets a one-element list that pairs the flow type with the state's body
        // data.
        binding.composeContainer.setModel(
            mutableListOf(
                ModelComposeView(
                    typeComponent = typeComponent,
                    data = uiRescueFlow.bodyData
                )
            )
        )
    }
}
