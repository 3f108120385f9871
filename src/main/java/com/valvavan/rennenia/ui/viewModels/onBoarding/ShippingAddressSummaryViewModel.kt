/*
 * Backs a shipping address summary screen by mirroring the purchase card provider's form
 * parameters, summary text and current address. On submit it either posts the form fields as a
 * delivery address or posts them as a "SHOPPING_CARD" required-step request. Both paths end in the
 * same confirmation dialog, whose continue button hands the resulting steps to the parent
 * onboarding view model. The dialog's title and message come from a split experiment screen when
 * one is configured, and from string resources otherwise. Form parameters are saved and restored
 * with instance state under one key.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.profile.RequiredStep
import com.valvavan.rennenia.network.models.profile.StepRequestBody
import com.valvavan.rennenia.resolver.getDialogGenericFirstSteps
import com.valvavan.rennenia.ui.modelViews.onBoarding.PurchaseCardParamsFormModelView
import com.valvavan.rennenia.ui.modelViews.onBoarding.RequiredStepModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.ExperimentScreen
import unnamed.FASInitialScreenExperiment
import unnamed.ProfileRepository
import unnamed.CourierProfileRepository
import unnamed.PurchaseCardProvider
import unnamed.ResourceProvider
import unnamed.SplitClientWrapper
import androidx.lifecycle.MutableLiveData

class ShippingAddressSummaryViewModel(
    private val profileApi: CourierProfileRepository,
    private val purchaseCardProvider: PurchaseCardProvider,
    private val resourceProvider: ResourceProvider,
    private val howGetPurchaseCardViewModel: HowGetPurchaseCardViewModel,
    private val shoppingCardApi: ProfileRepository,
    private val splitExperimentsController: SplitClientWrapper
) : AndroidViewModel() {

    /**
     * Seeded once from the provider in subscribe and replaced only on state restore;
     * buildFormParams reads it at submit time.
     */
    private val formParams = MutableLiveData<List<PurchaseCardParamsFormModelView>>()
    private val summaryText = MutableLiveData("")
    /**
     * Plain field rather than LiveData, kept current by the provider's address stream and read on
     * demand through getCurrentAddress.
     */
    private var currentAddress = ""

    init {
        subscribe()
    }

    override fun createInstanceState() = super.createInstanceState().apply {
        // Nothing is stored when no params are set, so a later restore keeps the provider's
        // initial list.
        formParams.value?.let { this["KEY_PARAMS_FORM"] = it }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        (instanceState["KEY_PARAMS_FORM"] as List<PurchaseCardParamsFormModelView>?)?.let {
            formParams.value = it
        }
    }

    fun getFormParams(): LiveData<List<PurchaseCardParamsFormModelView>> = formParams

    fun getSummaryText(): LiveData<String> = summaryText

    // Sends the form directly when the provider asks for it, otherwise checks the onboarding step first.
    fun submit() {
        if (purchaseCardProvider.shouldSendForm()) {
            sendDeliveryAddressForm()
        } else {
            onCheckStep()
        }
    }


    fun getCurrentAddress() = currentAddress

    fun getDeliveryTime() = purchaseCardProvider.deliveryTime()

    private fun subscribe() {
        formParams.value = purchaseCardProvider.getFormParams()
        // Both subscriptions go into disposables so they are released with the view model.
        disposables.addAll(
            purchaseCardProvider.observeSummaryText().subscribe {
                summaryText.value = it
            },
            purchaseCardProvider.observeCurrentAddress().subscribe {
                currentAddress = it
            }
        )
    }

    /**
     * Flattens the list into key-to-value pairs; a repeated key keeps the last entry's value, and
     * no params give an empty map.
     */
    private fun buildFormParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            this@ShippingAddressSummaryViewModel.formParams.value.orEmpty().forEach {
                this[it.key] = it.value
            }
        }
    }

    private fun createStepRequestBody() = StepRequestBody(
        "SHOPPING_CARD",
        buildFormParams()
    )

    private fun onCheckStep() {
        disposables.add(
            profileApi.postRequiredSteps(createStepRequestBody())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(::onSuccessFlow, ::showServiceError)
        )
    }

    private fun onSuccessFlow(requiredSteps: List<RequiredStep>) {
        showDialogSuccessFlow(requiredSteps.map { RequiredStepModelView(it) })
    }

    private fun sendDeliveryAddressForm() {
        disposables.add(
            shoppingCardApi.postDeliveryAddress(buildFormParams())
                .applyLoadingToCompletable().subscribe({
                    // This path gets no step list from the server, so the dialog's continue action
                    // opens an empty list of required steps.
                    showDialogSuccessFlow(emptyList())
                }, ::showServiceError)
        )
    }

    private fun showDialogSuccessFlow(requiredSteps: List<RequiredStepModelView>) {

        dialogFragmentsSource.value = getDialogGenericFirstSteps(
            dialogTitle = resolveDialogTitle(),
            message = getDialogMessage(),
            iconRes = R.drawable.ic_document_pending,
            primaryButtonTextRes = R.string.copy_continue
        ) {
            howGetPurchaseCardViewModel.openRequiredSteps(requiredSteps)
        }
    }

    /**
     * Experiment copy wins only when a matching screen exists and its title is non-null; with no
     * experiment, for example, the resource string is used.
     */
    private fun resolveDialogTitle(): String = findLastScreen()?.title
        ?: resourceProvider.getString(R.string.copy_address_summary_dialog_title)

    private fun getDialogMessage(): String = findLastScreen()?.message
        ?: resourceProvider.getString(R.string.copy_address_summary_dialog_message)

    /**
     * Returns the first screen keyed "SHOPPING_CARD_LAST_SCREEN", or null if the experiment, its
     * screens or a matching key is absent.
     */
    private fun findLastScreen(): ExperimentScreen? =
        splitExperimentsController.getExperiment(
            "fas_shopping_card_screen",
            FASInitialScreenExperiment::class.java
        )?.screens?.firstOrNull { it.screenKey == "SHOPPING_CARD_LAST_SCREEN" }
}
