/*
 * Drives a debt screen flow. loadDebtFlow shows a loading screen, records the order's type, then
 * either uses a supplied response or fetches one with orderApi, and handleModel turns that
 * response into an error, release/cancel or earnings step. Each screen is pushed as a
 * ModelComposeView through uiStateFlow. callFinancesFlow and closeFlowFlow are signals that this
 * class only ever sets to true. stateOrder must be set by loadDebtFlow before handleModel runs,
 * because both the routing and the message text read it.
 */
package com.valvavan.rennenia.ui.viewModels.debt

import androidx.lifecycle.viewModelScope
import com.valvavan.components.ui.debtFlow.TypesComposeDebtFlow
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.CancelOrReleaseUiModel
import unnamed.ErrorUiModel
import unnamed.LoadingUiModel
import unnamed.ModelComposeView
import unnamed.ModelTypeFlowDebt
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NotifyNewOrderUseCase
import kotlinx.coroutines.flow.StateFlow
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.booleanOrFalse
import unnamed.earningsAndDebtModel

class DebtFlowViewModel(
    private val resourceProvider: ResourceProvider,
    private val orderApi: OrderApi,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val mutableUiState = MutableStateFlow<ModelComposeView>(ModelComposeView())
    val uiStateFlow: StateFlow<ModelComposeView> = mutableUiState

    /**
     * Set to true only by the error screen's button through callFinances. Nothing here resets it,
     * so a later emit of true is an equal value and a StateFlow collector does not see it again.
     */
    private val mutableCallFinances = MutableStateFlow(false)
    val callFinancesFlow: StateFlow<Boolean> = mutableCallFinances

    /**
     * Set to true only by closeFlow, and never reset here.
     */
    private val mutableCloseFlow = MutableStateFlow(false)
    val closeFlowFlow: StateFlow<Boolean> = mutableCloseFlow

    /**
     * Starts empty. If handleModel is called before any load, the empty value is neither
     * "order_finished" nor a cancel state, so the response shows the release/cancel screen with
     * the release wording.
     */
    private var stateOrder = ""

    // Order states for which the order is reported as cancelled instead of released
    private val cancelStates = arrayListOf(
        "canceledByApplicationUser",
        "canceledByTimerAutomation",
        "notifyCanceledDebt",
        "canceledInCms"
    )

    /**
     * The loading screen is shown in every case. A non-null debtFlowModel skips the request
     * entirely. A failed getDebtFlow replaces the loading screen with the error screen.
     */
    fun loadDebtFlow(model: ModelTypeFlowDebt, debtFlowModel: DebtFlowResponseModel?) {
        showLoadingState()

        stateOrder = model.type
        if (debtFlowModel != null) handleModel(debtFlowModel)
        else disposables.add(orderApi.getDebtFlow(
            model.orderId,
        ).subscribeOn(SchedulerProvider.scheduler())
            .subscribe({
                handleModel(it)
            }, {
                showErrorState()
            }))
    }

    /**
     * For example, stateOrder "canceledInCms" with a non-last order gives the cancel text, a
     * newline, then the proceed-next text. A last order gets only the cancel or release text.
     */
    private fun buildActionMessage(isLastOrder: Boolean): String {
        val isCancelAction = cancelStates.contains(stateOrder)
        return if (isLastOrder) {
            if (isCancelAction) resourceProvider.getString(R.string.copy_order_cancel)
            else resourceProvider.getString(R.string.copy_order_release)
        }
        else {
            val actionLabel = if (isCancelAction) resourceProvider.getString(R.string.copy_order_cancel)
            else resourceProvider.getString(R.string.copy_order_release)

            actionLabel + "\n" + resourceProvider.getString(R.string.copy_proceed_next)
        }
    }

    private fun callFinances() {
        viewModelScope.launch {
            mutableCallFinances.emit(true)
        }
    }

    /**
     * Waits 500 ms before signalling. Because emitModelState posts the earnings state first and
     * then calls this, the close signal always arrives after the earnings request.
     */
    private fun closeFlow() {
        viewModelScope.launch {
            delay(500L)
            mutableCloseFlow.emit(true)
        }
    }

    /**
     * Public, so callers can show it directly. The button raises the finances signal, and the
     * close icon ends the flow.
     */
    fun showErrorState() {
        val errorMessageModel =
            ErrorUiModel(
                message = resourceProvider.getString(R.string.copy_error_data_title_debt),
                detail = resourceProvider.getString(R.string.copy_error_data_message_debt),
                btnText = resourceProvider.getString(R.string.copy_error_go_finances_debt),
                btnImage = R.drawable.img_debt_flow_blocked,
                imageError = R.drawable.icon_close,
                onClick = { callFinances() },
                onClose = { closeFlow() }
            )

        val composeModel = ModelComposeView(
            typeComponent = TypesComposeDebtFlow.ERROR_DATA.value,
            data = errorMessageModel
        )
        updateState(composeModel)
    }

    private fun showLoadingState() {
        val loadingModel = LoadingUiModel(
            title = resourceProvider.getString(R.string.copy_error_await_debt),
            detail = resourceProvider.getString(R.string.copy_calculate_earnings_debt),
            image = R.drawable.image_loading_debt_flow
        )

        val composeModel = ModelComposeView(
            typeComponent = TypesComposeDebtFlow.LOADING.value,
            data = loadingModel
        )
        updateState(composeModel)
    }

    /**
     * A response with no earnings and null or empty debts shows the error screen. Any other
     * response, including one with debts but no earnings, is routed by the order type.
     */
    fun handleModel(model: DebtFlowResponseModel) {
        when {
            (model.earnings == null && model.debts.isNullOrEmpty()) -> showErrorState()
            (model.earnings == null && model.debts.isNullOrEmpty()) -> closeFlow()
            else -> routeModelState(model)
        }
    }

    private fun routeModelState(model: DebtFlowResponseModel) {
        // For "order_finished", only lastOrder exactly true opens earnings, with isRelease true.
        // False or null closes the flow with no further screen.
        if (stateOrder == "order_finished") {
            if (model.lastOrder == true) emitModelState(model, true)
            else closeFlow()
        } else {
            showReleaseOrCancelState(model)
        }
    }

    private fun showReleaseOrCancelState(model: DebtFlowResponseModel) {
        // The same lastOrder value chooses both the message ending and what the button does: a
        // last order opens earnings, and any other order just closes.
        val ctaModel = CancelOrReleaseUiModel(
            message = buildActionMessage(model.lastOrder.booleanOrFalse()),
            textButton = resourceProvider.getString(R.string.copy_understand_debt),
            image = R.drawable.img_debt_flow_payment,
            eventClick = {
                if (model.lastOrder.booleanOrFalse()) emitModelState(model)
                else closeFlow()
            }
        )

        val composeModel = ModelComposeView(
            typeComponent = TypesComposeDebtFlow.RELEASE_OR_CANCEL.value,
            data = ctaModel
        )

        updateState(composeModel)

    }

    /**
     * isRelease defaults to false, so the release/cancel button passes false while a finished last
     * order passes true. The earnings screen is requested before the close.
     */
    private fun emitModelState(modelDebtFlow: DebtFlowResponseModel, isRelease: Boolean? = false) {
        // isRelease is passed on as isAutoAssign.
        startActivityState.setValue(earningsAndDebtModel (
            earningsAndDebtModel = modelDebtFlow,
            isAutoAssign = isRelease
        ))
        closeFlow()
    }

    private fun updateState(model: ModelComposeView) {
        // Emits from a coroutine, so the screen always ends up with the most recently pushed
        // model.
        viewModelScope.launch { mutableUiState.emit(model) }
    }
}
