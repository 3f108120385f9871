/*
 * Shows the details of a payment card before activation and then submits them. The list of items
 * comes from the selected gateway's params and the form data held in the payment form state, and
 * is exposed as LiveData. It is built at construction and rebuilt after a restore. sendDataCard
 * submits the form data, records an analytics event and emits either a success dialog or an error
 * dialog. The buttons on those dialogs either send navigation events through dialogEvents or start
 * the support activity. Instance state saves the gateways, the selected gateway id and the form
 * data, which restore puts back before rebuilding the list.
 */
package com.valvavan.rennenia.viewModels.shoppingCard

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import com.valvavan.rennenia.ui.genericModel.ParamsModel
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.ArgumentsProvider
import unnamed.CardFormNavigation
import unnamed.MutableStateLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.PaymentFormState
import unnamed.PaymentsApi
import unnamed.ResourceProvider
import unnamed.TextFormatter
import unnamed.TextItemBuilder
import unnamed.intOrZero
import unnamed.newConfirmationDialog

class ConfirmationCardDataViewModel(
        private val shoppingCardManager: PaymentFormState,
        private val resourceProvider: ResourceProvider,
        private val paymentsApi: PaymentsApi,
        private val courierAnalyticsManager: CourierAnalyticsManager,
        notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    /**
     * Holds the rows shown on screen, one per param of the selected gateway.
     */
    private val items: MutableStateLiveData<List<GenericItem<*>>> = MutableStateLiveData()
    /**
     * Carries navigation targets: back to the card form on dismiss, or to the card list after a
     * successful activation.
     */
    private val dialogEvents: ConsumerLiveData<ArgumentsProvider> = ConsumerLiveData()

    init {
        // Builds the list from whatever state the payment form already holds when the view model
        // is created.
        refreshItems()
    }

    private fun buildItems(): List<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()
        val formData = shoppingCardManager.getFormData()
        val currentGateway = shoppingCardManager.getSelectedGateway()
        // With no selected gateway, the result is an empty list.
        currentGateway?.allParams?.forEach {
            val paramValue = resolveParamValue(it, formData)
            val item = SpannableStringBuilder(TextFormatter.formatParamLabel(it.name, resourceProvider.context)).append("\n")
            // Marks where the value starts, after the label and newline, so only the value is
            // bolded; for label "abc" the span starts at 4.
            val startIndex = item.length
            item.append(paramValue.toString())
            //bold value
            item.setSpan(StyleSpan(Typeface.BOLD), startIndex, item.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            items.add(GenericItemAbstract(TextItemBuilder(item).textColor(R.color.white).gravity(Gravity.START)))
        }
        return items.toList()
    }

    /**
     * Looks up the value to show for one param in the submitted form data.
     */
    private fun resolveParamValue(paramsModel: ParamsModel, data: Map<String, Any?>): Any? {
        // For the "type" param, the stored value is matched by name against the rule's values and
        // its description is shown. The result is "" when there is no rule or no match.
        if (paramsModel.name == "type") {
            return paramsModel.rule?.run {
                getValues().find { it.name == data[paramsModel.name] }?.let {
                    it.description
                }
            } ?: ""
        }
        // Falls back to the nested additional params map
        return data[paramsModel.name] ?: data["additional_params"]?.let { additionalParams ->
            additionalParams as HashMap<String, Any?>
            // Only reached when the top-level key is absent or null, so a top-level value always
            // wins over the nested one.
            additionalParams[paramsModel.name]
        }
    }

    private fun refreshItems() {
        // Uses postValue, so the update reaches observers later and may be called off the main
        // thread.
        items.postValue(buildItems())
    }

    fun getItems(): LiveData<List<GenericItem<*>>> {
        return items
    }

    fun dismissDialog() {
        dialogEvents.postValue(CardFormNavigation.toCardFormFragment())
    }

    fun getDialogEvents(): LiveData<ArgumentsProvider> {
        return dialogEvents
    }

    fun sendDataCard() {
        // The subscription is kept in the base class's disposables so it can be cleared with the
        // view model.
        paymentsApi.activateCard(shoppingCardManager.getFormData()).applyLoadingToCompletable()
                .subscribe({
                    sendingCardInfoSuccessful()
                }, {
                    sendingCardInfoFailed(it)
                }).let {
                    disposables.add(it)
                }
    }

    private fun sendingCardInfoSuccessful() {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ConfirmCardActivation()
        )
        // Formats the card info from the same form data that was just submitted.
        val cardInfo = TextFormatter.formatCardInfo(shoppingCardManager.getFormData())
        // The success dialog has one button, which navigates to the card list.
        dialogFragmentsSource.value = newConfirmationDialog {
            setFullScreen(true)
            setLayoutResource(R.layout.dialog_shopping_card_registration)
            setImageDrawableResource(R.drawable.ic_celebration)
            setImageColorFilter(R.color.green)
            setTitleRes(R.string.copy_congratulations)
            setSubTitle(resourceProvider.getStringWithArgs(R.string.activation_card_success_message, cardInfo))
            setPrimaryButtonTextRes(R.string.activation_card_see_my_cards)
            setSecondaryButtonVisible(false)
            setOnPrimaryButtonClicked {
                dialogEvents.value = CardFormNavigation.toCardListFragment()
            }
        }
    }

    private fun sendingCardInfoFailed(throwable: Throwable) {
        // Sends the same event type as on success, but with an error built from the throwable.
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ConfirmCardActivation(
                courierAnalyticsManager.buildErrorEvent(throwable)
            )
        )
        // The error dialog's secondary button offers help through the support activity.
        dialogFragmentsSource.value = newConfirmationDialog {
            setFullScreen(true)
            setLayoutResource(R.layout.dialog_shopping_card_registration)
            setImageDrawableResource(R.drawable.ic_alert)
            setImageColorFilter(R.color.valvavan)
            setTitleRes(R.string.activation_card_activaction_error)
            setSubTitleRes(R.string.activation_card_error_message)
            setPrimaryButtonTextRes(R.string.copy_understood)
            setSecondaryButtonTextRes(R.string.activation_card_ask_help)
            setSecondaryButtonVisible(true)
            setOnSecondaryButtonClicked {
                startActivityState.value = StartActivityModel(NoLiveSupportActivity::class.java as Class<out Activity>)
            }
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // Restores the gateway list first, then selects a gateway by its saved id, then restores
        // the form data. The list is rebuilt because init ran before this state existed.
        shoppingCardManager.setGatewayModels(instanceState["KEY_GATEWAY_LIST"] as List<GatewayModel>)
        shoppingCardManager.selectGateway(instanceState["KEY_CURRENT_GATEWAY_ID"] as Int)
        shoppingCardManager.setFormData((instanceState["KEY_FORM_DATA"]) as HashMap<String, Any>)
        refreshItems()
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        map["KEY_GATEWAY_LIST"] = shoppingCardManager.getGateways()
        // The selected gateway's id is stored as an Int, matching the Int cast on restore.
        map["KEY_CURRENT_GATEWAY_ID"] = shoppingCardManager.getSelectedGateway()?.id.intOrZero()
        map["KEY_FORM_DATA"] = shoppingCardManager.getFormData()
        return map
    }
}
