/*
 * Drives an opt-in preference flow and exposes it to a Compose UI through four state flows: the
 * main screen model, the dialog model, and two close signals. The controller's opt-in type chooses
 * the route: a non-empty type sends loading, the fetched list and follow-ups to dialogState, while
 * an empty one sends them to state. callOptInFlow fetches the preference orders, and the list's
 * callback reaches showDialogForType, which picks one of three confirmation dialogs whose done
 * button posts the selections through sendPreferences. closeDialog clears the type, so
 * setOptInType has to run before callOptInFlow for the dialog route to be taken.
 */
package com.valvavan.rennenia.ui.viewModels.optIn

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.ui.optInFlow.TypesComposeOptInFlow
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedList
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedListDialog
import com.valvavan.rennenia.controllers.optIn.OptInFlowController
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModel
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModelRequest
import com.valvavan.rennenia.ui.dialogs.optIn.OptInFlowDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.DialogUiModel
import io.reactivex.disposables.Disposable
import unnamed.ModelComposeView
import unnamed.ResourceProvider

class OptInFlowViewModel(
    private val resourceProvider: ResourceProvider,
    private val optInFlowController: OptInFlowController
): AndroidViewModel() {

    /**
     * Shared by callOptInFlow and sendPreferences, so starting either one disposes whatever the
     * other still has pending; onCleared releases it.
     */
    private var disposable: Disposable? = null
    private val mutableState = MutableStateFlow(ModelComposeView())
    val state: StateFlow<ModelComposeView> = mutableState

    /**
     * Only ever set to true, and a StateFlow skips values equal to its current one, so after the
     * first emission later closeFlow calls notify no collector again.
     */
    private val mutableCloseFlow = MutableStateFlow(false)
    val closeFlow: StateFlow<Boolean> = mutableCloseFlow

    private val mutableDialogState = MutableStateFlow(ModelComposeView())
    val dialogState: StateFlow<ModelComposeView> = mutableDialogState

    /**
     * Same rule as closeFlow: once true, further closeDialog calls do not re-notify collectors.
     */
    private val mutableCloseDialog = MutableStateFlow(false)
    val closeDialog: StateFlow<Boolean> = mutableCloseDialog

    private fun closeDialog() {
        // Clearing the type first means handleContinue, loadingState and showPreferenceList take
        // the inline-list route from here on.
        optInFlowController.setOptInType("")
        viewModelScope.launch {
            mutableCloseDialog.emit(true)
        }
    }

    private fun loadingState() {

        // Dialog mode gets a loading dialog whose close button already works, while list mode gets
        // a loading screen holding one default list item.
        if(optInFlowController.getOptInType().isNotEmpty()){
            updateStateDialog(
                ModelComposeView(
                    typeComponent = TypesComposeOptInFlow.LOADING.value,
                    data = ModelUIExpandedListDialog(
                        title = resourceProvider.getString(R.string.copy_title_dialog_options_order),
                        subTitle = resourceProvider.getString(R.string.copy_message_dialog_options_order),
                        textButton = resourceProvider.getString(R.string.button_confirm),
                        action = {},
                        actionButton = {},
                        actionCloseButton = { closeDialog() }
                    )
                )
            )
        }else{
            updateState(
                ModelComposeView(
                    typeComponent = TypesComposeOptInFlow.LOADING.value,
                    data = listOf(ModelUIExpandedList())
                )
            )
        }
    }

    /**
     * Builds one request entry per controller item, with its selection state and a null store type
     * sent as an empty value. On success it closes the dialog, and on error it hands the throwable
     * to showError.
     */
    private fun sendPreferences(){
        val request = optInFlowController.getAllItems().map { item->
            PreferenceOrderModelRequest(
                idPreference = item.id,
                state = item.isSelected,
                storeTypes = item.storeType.orEmpty()
            )
        }
        disposable?.dispose()
        // doFinally runs after success, after error and on dispose, so hideLoading always follows
        // the showLoading from doOnSubscribe.
        disposable = optInFlowController.submitPreferences(request)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                { viewModelScope.launch { closeDialog() } },
                { showError(it) }
            )
    }

    /**
     * Shown for the confirm result; it is the only one of the three dialogs that carries the
     * selected items, which the other two replace with an empty list.
     */
    private fun showDialogConfirmSelection() {

        val modelDialog = DialogUiModel(
            title = resourceProvider.getString(R.string.title_dialog_earnings_opt_in),
            message = resourceProvider.getString(R.string.message_dialog_earnings_opt_in),
            textButtonDone = resourceProvider.getString(R.string.button_continue_opt),
            textButtonBack = optInFlowController.getPrimaryButtonText(),
            image = R.drawable.vector_icon_modal_opt,
            actionDone = ::sendPreferences,
            actionBack = ::handleContinue,
            preferences = optInFlowController.getSelectedItems()
        )

        // All three result dialogs share the OPT_IN_DIALOG component and differ only in text,
        // image and preferences.
        updateStateDialog(ModelComposeView(TypesComposeOptInFlow.OPT_IN_DIALOG.value, modelDialog))
    }

    private fun showDialogLossEarnings() {
        val modelDialog = DialogUiModel(
            title = resourceProvider.getString(R.string.title_dialog_warning_opt_in),
            message = resourceProvider.getString(R.string.message_dialog_warning_opt_in),
            textButtonDone = resourceProvider.getString(R.string.button_continue_opt),
            textButtonBack = optInFlowController.getPrimaryButtonText(),
            image = R.drawable.ic_icon_modal_warning_opt,
            actionDone = ::sendPreferences,
            actionBack = ::handleContinue,
            preferences = emptyList()
        )

        updateStateDialog(ModelComposeView(TypesComposeOptInFlow.OPT_IN_DIALOG.value, modelDialog))
    }

    private fun showDialogNotSelection() {
        val modelDialog = DialogUiModel(
            title = resourceProvider.getString(R.string.title_dialog_not_select_opt_in),
            message = resourceProvider.getString(R.string.message_dialog_not_select_opt_in),
            textButtonDone = resourceProvider.getString(R.string.button_continue_opt),
            textButtonBack = optInFlowController.getPrimaryButtonText(),
            image = R.drawable.ic_icon_modal_not_select,
            actionDone = ::sendPreferences,
            actionBack = ::handleContinue,
            preferences = emptyList()
        )

        updateStateDialog(ModelComposeView(TypesComposeOptInFlow.OPT_IN_DIALOG.value, modelDialog))
    }

    /**
     * Routes fetched orders by the opt-in type: a non-empty type reuses the expanded dialog, and
     * an empty one turns the orders into the list screen through the controller.
     */
    private fun showPreferenceList(preferenceOrdersModel: List<PreferenceOrderModel>){

        if(optInFlowController.getOptInType().isNotEmpty()){
            showOptionsOrdersDialog(preferenceOrdersModel)
        }else {
            val modelUI = optInFlowController.buildModelList(preferenceOrdersModel)
            updateState(ModelComposeView(TypesComposeOptInFlow.LIST_EXPANDED.value, modelUI))
        }
    }

    private fun showOptionsOrdersDialog(preferenceOrderModel: List<PreferenceOrderModel>){
        // The controller receives showDialogForType as its continue callback and closeDialog as
        // its close callback.
        updateStateDialog(
            ModelComposeView(
                typeComponent = TypesComposeOptInFlow.OPT_IN_DIALOG_EXPANDED.value,
                data = optInFlowController.buildOptInDialog(
                    preferenceOrderModel,
                    ::showDialogForType,
                    { closeDialog() }
                )
            )
        )
    }

    /**
     * Emitting inside viewModelScope lets the non-suspending callers, including Rx callbacks, push
     * state.
     */
    private fun updateState(newState: ModelComposeView) {
        viewModelScope.launch {
            mutableState.emit(newState)
        }
    }

    private fun updateStateDialog(newState: ModelComposeView) {
        viewModelScope.launch {
            mutableDialogState.emit(newState)
        }
    }

    /**
     * The back button of the result dialogs: in dialog mode it reopens the expanded list from the
     * controller's stored orders, and in list mode it only closes the dialog.
     */
    private fun handleContinue(){

        if(optInFlowController.getOptInType().isNotEmpty()){
            showOptionsOrdersDialog(optInFlowController.getPreferenceOrders())
        }else{
            closeDialog()
        }
    }

    fun openOptInDialog(type: String) {
        val model = StartActivityModel(
            OptInFlowDialog::class.java,
            mapOf("type" to type)
        )
        // With this flag the launched dialog activity is not kept on the back stack once the user
        // leaves it.
        model.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // Published through the inherited startActivityState, with the type passed as the "type"
        // extra.
        startActivityState.value = model
    }

    fun callOptInFlow(){

        // Disposes any earlier fetch or submit, so a repeated call replaces the pending request
        // instead of adding a second one.
        disposable?.dispose()
        // loadingState runs at subscription time and reads the opt-in type, so the type has to be
        // set before this call.
        disposable = optInFlowController.getPreferenceOrders2()
            .doOnSubscribe { loadingState() }
            .subscribe(
                { preferenceOrders ->
                    if(optInFlowController.getOptInType().isNotEmpty()){
                        showOptionsOrdersDialog(preferenceOrders)
                    }else {
                        showPreferenceList(preferenceOrders)
                    }
                },
                { showError(it) }
            )
    }

    fun closeFlow(){
        viewModelScope.launch {
            mutableCloseFlow.emit(true)
        }
    }

    // Picks the confirmation dialog matching the result type reported by the controller
    fun showDialogForType() {
        // For example, "TYPE_LOSS_EARNINGS" shows the warning dialog with an empty preferences
        // list, and any string outside the three cases leaves both states unchanged.
        when (optInFlowController.getOptInResultType()) {
            "TYPE_CONFIRM" -> showDialogConfirmSelection()
            "TYPE_LOSS_EARNINGS" -> showDialogLossEarnings()
            "TYPE_NO_SELECTED" -> showDialogNotSelection()
        }
    }

    /**
     * Changes which route loadingState, showPreferenceList and handleContinue take on their next
     * run.
     */
    fun setOptInType(type: String){
        optInFlowController.setOptInType(type)
    }

    fun showDialogPush(){
        // Its done button starts callOptInFlow, and its back button only closes the dialog and
        // clears the opt-in type.
        val modelDialog = DialogUiModel(
            title = optInFlowController.getTitleText(),
            message = optInFlowController.getMessageText(),
            textButtonDone = resourceProvider.getString(R.string.button_select_dialog),
            textButtonBack = "",
            image = optInFlowController.getIconRes(),
            actionDone = ::callOptInFlow,
            actionBack = { closeDialog() },
            preferences = emptyList()
        )
        updateStateDialog(ModelComposeView(TypesComposeOptInFlow.OPT_IN_DIALOG_PUSH.value, modelDialog))
    }

    override fun onCleared() {
        // Disposed before super.onCleared, so no Rx callback launches into the view model scope
        // after clearing.
        disposable?.dispose()
        super.onCleared()
    }
}
