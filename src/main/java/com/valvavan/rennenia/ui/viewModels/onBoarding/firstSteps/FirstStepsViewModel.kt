/*
 * Runs the courier onboarding "first steps" flow. On creation it fetches the required steps from
 * the profile repository, takes the first step flagged to show, and publishes a fragment model for
 * it through LiveData. Each step screen calls back into this view model: the bag answer, the bank
 * account and purchase card dialogs, and completion. Each callback posts the finished step key,
 * with an optional payload, and sends the server's new step list back through flowResolver. When
 * no step is left to show, it opens the home map and closes; dialogs and activity launches go out
 * through dialogFragmentsSource and startActivityState.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.profile.PayloadBagStep
import com.valvavan.rennenia.network.models.profile.RequiredStep
import com.valvavan.rennenia.network.models.profile.StepRequestBody
import com.valvavan.rennenia.resolver.getDialogGenericFirstSteps
import com.valvavan.rennenia.ui.activities.firstSteps.HowGetPurchaseCardActivity
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.rennenia.ui.activities.slotsForBeginners.SlotsBeginnersActivity
import com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps.ErrorFragment
import com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps.FinalStepFragment
import com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps.PaymentMethodFragment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BagFragment
import unnamed.BankAccountStepFragment
import unnamed.DrawableTextConfig
import unnamed.ExperimentScreen
import unnamed.FASInitialScreenExperiment
import unnamed.FlowEvent
import unnamed.InitialStepFragment
import unnamed.CourierProfileRepository
import unnamed.PurchaseCardProvider
import unnamed.ResourceProvider
import unnamed.ShoppingCardFragment
import unnamed.SlotFragment
import unnamed.SplitClientWrapper
import unnamed.getDefaultSuppliers
import unnamed.booleanOrFalse
import unnamed.homeMapModel
import unnamed.newConfirmationDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import unnamed.logEvent

class FirstStepsViewModel(
    private val profileApi: CourierProfileRepository,
    private val resourceProvider: ResourceProvider,
    private val purchaseCardProvider: PurchaseCardProvider,
    val analyticsManager: CourierAnalyticsManager,
    private val splitExperimentsController: SplitClientWrapper
) : AndroidViewModel() {

    /**
     * Written only with setValue, so writes must happen on the main thread, which is why both Rx
     * chains observe on AndroidSchedulers.mainThread().
     */
    private val addFragmentModels: MutableLiveData<AddFragmentModel> = MutableLiveData()
    val getAddFragmentModels: LiveData<AddFragmentModel> get() = addFragmentModels

    init {
        // The steps request starts as soon as the view model is built, so the first screen needs
        // no call from the view to appear.
        loadFlow()
    }

    /**
     * The server's list order sets the priority: for [WELCOME show=false, BAG show=true, SLOT
     * show=true] the BAG step wins and BagFragment is shown. An empty list, or one with no shown
     * step, ends the flow through showEmptyState.
     */
    fun flowResolver(steps: List<RequiredStep>) {
        val currentStep = steps.firstOrNull { it.show }
        if (currentStep != null) {
            addFragmentModels.setValue(stepToFragmentModel(currentStep))
            return
        }
        showEmptyState()
    }

    /**
     * Restarts from a fresh fetch of the step list instead of retrying the last post.
     */
    fun onFallbackClicked() {
        trackEvent("FIRST_STEPS_FALLBACK_CTA")
        loadFlow()
    }

    fun trackEvent(nameEvent: String) {
        analyticsManager.registerEvent(nameEvent, getDefaultSuppliers())
    }

    /**
     * This is the positive bag answer (hasBag = true); the dialog button in showNotHaveBagDialog
     * sends false.
     */
    fun onBagAccepted() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewBagInfo(isConfirm = true))
        continueBagStep(status = true)
    }

    fun showNotHaveBagDialog() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewBagInfo(isConfirm = false))
        // If the experiment or its BAG_SECONDARY_SCREEN entry is missing, this is null and every
        // text below falls back to string resources.
        val backAccountStepExperiment = findExperimentScreen(
            experiment = "fas_bag_screen",
            screenKey = "BAG_SECONDARY_SCREEN"
        )
        val modal = newConfirmationDialog {
            title = backAccountStepExperiment?.title ?: resourceProvider.getString(R.string.copy_not_have_bag_title)
            subTitle = buildBagMessage(backAccountStepExperiment?.subtitle)
            // Only the presence of imageUrl matters here: it picks the bag layout. Without it, the
            // generic layout is used with the bag icon drawn beside the title. The let block
            // returns Unit, so run is never reached when an image URL exists.
            backAccountStepExperiment?.imageUrl?.let {
                layoutResource = R.layout.dialog_bag_first_steps
            } ?: run {
                layoutResource = R.layout.dialog_generic_first_steps
                titleDrawableSimpleTextView = DrawableTextConfig(
                    leftRes = R.drawable.ic_bag,
                    padding = R.dimen.spacing_large,
                    width = R.dimen.size_back_account_step_icon
                )
            }
            isFullScreen = true
            primaryButtonText = backAccountStepExperiment?.buttonText
                ?: resourceProvider.getString(R.string.copy_next_step)
            // The negative answer is sent only when the primary button is pressed.
            onPrimaryButtonClicked = { continueBagStep(status = false) }
            showClose = false
        }
        dialogFragmentsSource.setValue(modal)
    }

    /**
     * Text from the experiment is parsed as HTML in legacy mode; otherwise the plain resource
     * string is used. The gray span covers everything appended.
     */
    private fun buildBagMessage(splitMessage: String?): CharSequence {
        return SpannableStringBuilder().apply {
            val color = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            // The builder is still empty here, so start is 0 and the span covers the whole
            // message.
            val start = length
            splitMessage?.let {
                append(
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            } ?: append(resourceProvider.getString(R.string.copy_not_have_bag_message))
            // INCLUSIVE_EXCLUSIVE means text later inserted at the start would take the gray
            // color, while text appended at the end would not.
            setSpan(color, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * status becomes the BAG payload, so the server learns whether the courier has a bag.
     */
    private fun continueBagStep(status: Boolean) {
        analyticsManager.logEvent("FIRST_STEPS_SELECT_BAG_CONTINUE")
        goNextStep(
            "BAG",
            PayloadBagStep(hasBag = status)
        )
    }

    fun onSlotInfoClicked() {
        trackEvent("FIRST_STEPS_SELECT_SLOT_INFO")
        startActivityState.setValue(StartActivityModel(SlotsBeginnersActivity::class.java, requestCode = 100400))
    }

    fun onBankAccountClicked() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewBankAccountInfo(isConfirm = true))
        startActivityState.setValue(StartActivityModel(BankAccountActivity::class.java, requestCode = 11101))
    }

    fun showCompletedBankAccountDialog() {
        // Runs in viewModelScope, so the delay and the dialog are cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            showLoading()
            // The loader stays visible for a fixed 1500 ms before the success dialog appears.
            delay(1500)
            hideLoading()
            val modal = getDialogGenericFirstSteps(
                dialogTitle = resourceProvider.getString(R.string.copy_back_account_dialog_completed_title),
                message = resourceProvider.getString(R.string.copy_back_account_dialog_completed_message),
                iconRes = R.drawable.icon_success,
                primaryButtonTextRes = R.string.copy_next_step,
                onPrimaryClick = {
                    analyticsManager.logEvent("FIRST_STEPS_SELECT_BANK_ACCOUNT_CONTINUE")
                    goNextStep("BANK_ACCOUNT")
                }
            )
            dialogFragmentsSource.setValue(modal)
        }
    }

    /**
     * Completes the same BANK_ACCOUNT step as the success dialog, but sends no continue analytics
     * event.
     */
    fun showLateBankAccountDialog() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewBankAccountInfo(isConfirm = false))
        val modal = getDialogGenericFirstSteps(
            dialogTitle = resourceProvider.getString(R.string.copy_back_account_dialog_late_title),
            message = resourceProvider.getString(R.string.copy_back_account_dialog_late_message),
            iconRes = R.drawable.icon_success,
            primaryButtonTextRes = R.string.copy_next_step,
            true,
            onPrimaryClick = { goNextStep("BANK_ACCOUNT") }
        )
        dialogFragmentsSource.setValue(modal)
    }

    /**
     * Posts SHOPPING_CARD without a payload once the dialog button is pressed.
     */
    fun showRegisterLaterPurchaseCardDialog() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewCardInfo(isConfirm = false))
        val modal = getDialogGenericFirstSteps(
            dialogTitle = resourceProvider.getString(R.string.copy_purchase_card_dialog_completed_title),
            message = resourceProvider.getString(R.string.copy_purchase_card_dialog_completed_message),
            iconRes = R.drawable.ic_shoping_card,
            primaryButtonTextRes = R.string.copy_next_step,
            true,
            null,
            onPrimaryClick = { goNextStep("SHOPPING_CARD") }
        )
        dialogFragmentsSource.setValue(modal)
    }

    fun onPurchaseCardInfoClicked() {
        analyticsManager.trackFlowEvent(FlowEvent.ViewCardInfo(isConfirm = true))
        startActivityState.setValue(
            StartActivityModel(HowGetPurchaseCardActivity::class.java, requestCode = 100401)
        )
    }

    /**
     * hasSlots is used only for analytics here; the server's reply decides what is shown next.
     */
    fun completeFlow(hasSlots: Boolean) {
        analyticsManager.trackFlowEvent(FlowEvent.FinishFirstStepsFlow(hadSlots = hasSlots))
        goNextStep("COMPLETE")
    }

    private fun stepToFragmentModel(
        step: RequiredStep
    ): AddFragmentModel {
        // Runs on every step mapping, so metadata from an earlier shopping card step does not
        // carry over; only handleShoppingCardStep fills it again.
        purchaseCardProvider.reset()
        return when (step.key) {
            "WELCOME" ->
                AddFragmentModel(InitialStepFragment::class.java)
            "BAG" ->
                AddFragmentModel(BagFragment::class.java)
            "SLOT" ->
                AddFragmentModel(SlotFragment::class.java)
            "SHOPPING_CARD" ->
                handleShoppingCardStep(step)
            "BANK_ACCOUNT" ->
                AddFragmentModel(BankAccountStepFragment::class.java)
            "DAVIPLATA" ->
                AddFragmentModel(PaymentMethodFragment::class.java)
            "COMPLETE" -> {
                // A null metadata or hasSlots becomes false through booleanOrFalse before it
                // reaches FinalStepFragment.
                val args = mapOf(
                    "FINAL_SCREEN_WITH_SLOTS" to (step.metadata?.hasSlots).booleanOrFalse()
                )
                AddFragmentModel(FinalStepFragment::class.java, args)
            }
            else ->
                AddFragmentModel(ErrorFragment::class.java)
        }
    }

    private fun handleShoppingCardStep(step: RequiredStep): AddFragmentModel {
        // With no metadata, the provider keeps the reset state set in stepToFragmentModel.
        step.metadata?.also { metadata ->
            purchaseCardProvider.setMetadata(metadata)
        }
        return AddFragmentModel(ShoppingCardFragment::class.java)
    }

    /**
     * Work runs on the io scheduler and results come back on the main thread, because flowResolver
     * uses setValue.
     */
    private fun loadFlow() {
        // loading is shown on subscription and hidden once the request ends
        val getRequiredSteps = profileApi.getRequiredSteps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe(
                ::flowResolver,
                ::handleLoadFlowError
            )
        // Added to disposables so the request's lifetime is tied to this view model.
        disposables.add(getRequiredSteps)
    }

    /**
     * A failed load replaces the screen with ErrorFragment and also reports the error; from there,
     * onFallbackClicked can reload.
     */
    private fun handleLoadFlowError(throwable: Throwable) {
        addFragmentModels.setValue(AddFragmentModel(ErrorFragment::class.java))
        showServiceError(throwable)
    }

    private fun showEmptyState() {
        // Uses postValue, unlike the other setValue calls on startActivityState, so the launch is
        // queued rather than set at once.
        startActivityState.postValue(homeMapModel())
        // The first steps are over: this screen closes behind the home map.
        closeView()
    }

    /**
     * The server answers with the updated step list, which goes straight back into flowResolver to
     * pick the next screen.
     */
    fun goNextStep(currentStep: String, payload: Any? = null) {
        val stepRequestBody = StepRequestBody(
            card = currentStep,
            payload = payload
        )
        val postRequiredSteps = profileApi.postRequiredSteps(stepRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe({
                flowResolver(it)
            }, {
                // Unlike loadFlow, a failed post only reports the error; the current step screen
                // stays in place, so the user can try again.
                showServiceError(it)
            })
        disposables.add(postRequiredSteps)
    }

    /**
     * Returns null when the experiment is unavailable, has no screens, or has no screen matching
     * screenKey; when several match, the first one wins.
     */
    fun findExperimentScreen(experiment: String, screenKey: String): ExperimentScreen? {
        val screensExperiment = splitExperimentsController.getExperiment(
            experiment,
            FASInitialScreenExperiment::class.java
        )
        return screensExperiment?.screens?.firstOrNull { it.screenKey == screenKey }
    }
}
