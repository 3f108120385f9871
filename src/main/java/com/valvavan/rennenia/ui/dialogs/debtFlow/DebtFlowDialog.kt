/*
 * Shows a debt-flow screen whose content comes from DebtFlowViewModel. onCreate injects
 * dependencies and creates the view model. It then either asks for an error state or passes the
 * intent's type, order id and parcelled response to loadDebtFlow. Three lifecycle-bound collectors
 * react to the view model: each UI state is bound to the compose container, a true close signal
 * finishes the activity, and a true finances signal opens a finance screen picked by an experiment
 * flag. profileViewModel is never assigned in this class, so it must be set before a finances
 * signal arrives.
 */
package com.valvavan.rennenia.ui.dialogs.debtFlow

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.ui.debtFlow.TypesComposeDebtFlow
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.ui.viewModels.debt.DebtFlowViewModel
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ContainerDebtFlowBinding
import unnamed.FinanceScreenExperiment
import unnamed.ModelComposeView
import unnamed.ModelTypeFlowDebt

class DebtFlowDialog : BaseActivity() {

    lateinit var profileViewModel: CourierProfileViewModel
    private lateinit var viewModel: DebtFlowViewModel
    /**
     * The first read calls setContentView, so the layout is inflated when onCreate reads
     * binding.root, after super.onCreate.
     */
    val binding: ContainerDebtFlowBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.dialog_debt_flow)
    }
    /**
     * Missing extras become empty strings, so ModelTypeFlowDebt never gets null type or order id.
     */
    val type: String by lazy { intent.getStringExtra("type") ?: "" }
    val orderId: String by lazy { intent.getStringExtra("order_id") ?: "" }
    /**
     * Defaults to false, so the normal load path runs unless the caller sets this flag.
     */
    private val incomingError: Boolean by lazy { intent.getBooleanExtra("INCOMING_ERROR", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any injected member is used later in onCreate.
        buildAppComponent().inject(this)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DebtFlowViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        val modelTypeFlowDebt = ModelTypeFlowDebt(type, orderId)

        if (incomingError) {
            viewModel.showErrorState()
        } else {
            // API 33 and above use the typed lookup and older versions the deprecated one. Either
            // lookup may return null, which is passed to loadDebtFlow unchanged.
            @Suppress("DEPRECATION")
            val debtResponse =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "DEBT_RESPONSE",
                        DebtFlowResponseModel::class.java
                    )
                } else {
                    intent.getParcelableExtra<DebtFlowResponseModel>("DEBT_RESPONSE")
                }
            viewModel.loadDebtFlow(modelTypeFlowDebt, debtResponse)
        }

        observeFlows()
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collection stops once the activity is destroyed. collectLatest cancels work for an
            // older state when a newer one arrives.
            viewModel.uiStateFlow.flowWithLifecycle(
                this@DebtFlowDialog.lifecycle, Lifecycle.State.CREATED
            ).collectLatest {
                bindModel(it)
            }
        }

        lifecycleScope.launch {
            viewModel.closeFlowFlow.flowWithLifecycle(
                this@DebtFlowDialog.lifecycle, Lifecycle.State.CREATED
            ).collectLatest { shouldClose ->
                if (shouldClose) {
                    // Only a true value closes the screen; false emissions are ignored.
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.callFinancesFlow.flowWithLifecycle(
                this@DebtFlowDialog.lifecycle, Lifecycle.State.CREATED
            ).collectLatest { shouldCall ->
                if (shouldCall) {
                    // Only a true value opens finances, and that path also finishes this screen.
                    openFinancesScreen()
                }
            }
        }
    }

    private fun showDebtContent() {
        binding.lytContentDebt.visibility = View.VISIBLE
    }

    private fun bindModel(model: ModelComposeView) {
        // Si es error y viene del flujo de orden finalizada, mostramos contenido
        if (model.typeComponent == TypesComposeDebtFlow.ERROR_DATA.value && type == "order_finished") {
            showDebtContent()
        }

        // Each state replaces the container's content with a one-element list.
        binding.containerDebtFlowCompose.setModel(listOf(model))
    }

    private fun openFinancesScreen() {
        // For example, a missing experiment or newScreenPayments == false selects
        // FinanceSummaryActivity.
        val targetClass = if (isEarningsFinanceEnabled()) {
            NewFinancesActivity::class.java
        } else {
            FinanceSummaryActivity::class.java
        }

        launchActivityWithResult(StartActivityModel(targetClass))
        finish()
    }

    private fun isEarningsFinanceEnabled(): Boolean {
        val experiment = profileViewModel.getSplitController().getExperiment(
            "earnings_finance_experiment",
            FinanceScreenExperiment::class.java
        )
        // A null experiment counts as disabled.
        return experiment?.newScreenPayments ?: false
    }
}
