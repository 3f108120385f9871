/*
 * Loads home information for the courier and turns it into a visibility flag for the onboarding
 * card plus either raw widget maps or a list of checklist cards. loadInformationCards feeds
 * processResponse, which updates visibility and, only when the server asks for the onboarding
 * card, lets handleHomeResponse choose widgets over offline options. Cards are built by keeping
 * visible options, mapping their keys to ItemsCheckListType and resolving texts through
 * ResourceProvider. Each open method logs an analytics event and then emits a StartActivityModel
 * through the inherited startActivityState.
 */
package com.valvavan.rennenia.viewModels.informationcards

import android.util.Log
import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.ItemsCheckListType
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.informationcards.CardOptions
import com.valvavan.rennenia.network.models.informationcards.InformationCardsResponse
import com.valvavan.rennenia.ui.activities.user.CheckListNewUserActivity
import com.valvavan.rennenia.ui.activities.user.profile.InitialKitActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfitAccountActivity
import com.valvavan.rennenia.ui.activities.user.profile.PurchaseCardActivity
import com.valvavan.rennenia.ui.modelViews.InformationCardModelView
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.HomeRepository
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.StateLiveData
import unnamed.logEvent

class InformationCardsViewModel(
    private val informationCardsApi: HomeRepository,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val onboardingCardVisible = StateLiveData(false)
    /**
     * Seeded once from profileManager at construction, and nothing in this class changes it
     * afterwards; the onboarding card is shown only while it is false.
     */
    private val onboardingCardState = StateLiveData(profileManager.shouldShowHomeWidgets())
    private val informationCards = StateLiveData<List<InformationCardModelView>>()
    private val widgets = StateLiveData<List<Map<String, Any>>>()

    private fun buildInformationCards(cardOptions: List<CardOptions>) {
        val cards = mutableListOf<InformationCardModelView>()

        // Casting to Boolean? means a null visible is treated as hidden; only an explicit true
        // passes.
        val visibleCards = cardOptions.filter { (it.visible as Boolean?) == true }.toList()

        visibleCards.forEach {
            // Unknown keys are skipped, so three visible options where one key is unmapped yield
            // two cards.
            val itemType = mapItemsCheckListType(it.key) ?: return@forEach
            val card = buildCardModel(itemType, it.isCompleted, it.isRequired)
            cards.add(card)
        }

        // Replaces the whole list, which is empty when no option maps to a type.
        informationCards.value = cards
    }

    private fun mapItemsCheckListType(key: String): ItemsCheckListType? {
        return when (key) {
            "initial_kit_details" -> ItemsCheckListType.KIT_INITIAL
            "bank_account_details" -> ItemsCheckListType.BACK_ACCOUNT
            "delivery_kit_details" -> ItemsCheckListType.DELIVERY_KIT
            "rfc_details" -> ItemsCheckListType.RFC_DETAILS
            "dispersion_card_details" -> ItemsCheckListType.PURCHASE_CARD
            "slot_details" -> ItemsCheckListType.SLOT_DETAILS
            else -> null
        }
    }

    private fun buildCardModel(
        itemType: ItemsCheckListType,
        isCompleted: Boolean,
        isRequired: Boolean
    ): InformationCardModelView {
        // Texts are resolved at build time, and the tag carries the enum's key.
        return InformationCardModelView(
            icon = itemType.iconRes,
            title = resourceProvider.getString(itemType.titleRes),
            description = resourceProvider.getString(itemType.descriptionRes),
            textButton = resourceProvider.getString(itemType.buttonTextRes),
            textCompleted = resourceProvider.getString(itemType.registeredRes),
            isCompleted = isCompleted,
            tag = itemType.key,
            isRequired = isRequired
        )
    }

    private fun handleHomeResponse(response: InformationCardsResponse) {
        // Widgets take priority. When hasWidgets is true, the offline options are ignored and
        // informationCards keeps its earlier value. When they are null, neither LiveData changes.
        if (response.hasWidgets) {
            widgets.value = response.widgets
        } else {
            response.homeOfflineOptions?.let(::buildInformationCards)
        }
    }

    private fun updateOnboardingVisibility(showOnboardingCard: Boolean) {
        // The show event fires whenever the server flag is true, even if the card then stays
        // hidden because the stored state is true.
        if (showOnboardingCard) {
            courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ShowCommsCard("onboarding_checklist"))
        }
        // With the server flag true and the state false, the card is visible. With the state true
        // or null, it is hidden, because null == false is false.
        onboardingCardVisible.value = showOnboardingCard && (onboardingCardState.value == false)
    }

    private fun processResponse(response: InformationCardsResponse) {
        updateOnboardingVisibility(response.showOnboardingCard)
        // When the server flag is false, neither the widgets nor the cards are updated.
        if (response.showOnboardingCard) {
            handleHomeResponse(response)
        }
    }

    fun getInformationCards(): LiveData<List<InformationCardModelView>> = informationCards

    fun getOnboardingCardVisible(): LiveData<Boolean> = onboardingCardVisible

    fun getWidgets(): LiveData<List<Map<String, Any>>> = widgets

    /**
     * Lets a caller overwrite the widgets directly, without going through a response.
     */
    fun setWidgets(listWidgets: List<Map<String, Any>>) {
        widgets.value = listWidgets
    }

    fun getOnboardingCardState(): LiveData<Boolean> = onboardingCardState

    fun openInitialKit() {
        courierAnalyticsManager.logEvent("SELECT_KIT_OPTION")
        startActivityState.value = StartActivityModel(InitialKitActivity::class.java)
    }

    fun openCheckList() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ClickCommsCard("onboarding_checklist"))
        startActivityState.value = StartActivityModel(CheckListNewUserActivity::class.java)
    }

    fun openProfitAccount() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectBankAccountOption("CHECKLIST"))
        startActivityState.value = StartActivityModel(ProfitAccountActivity::class.java)
    }

    fun openPurchaseCard() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectCardOption("CHECKLIST"))
        startActivityState.value = StartActivityModel(PurchaseCardActivity::class.java)
    }

    /**
     * On failure the error is only logged, so every LiveData keeps its previous value.
     */
    fun loadInformationCards() {
        disposables.add(
            informationCardsApi.fetchInformationCards()
                .subscribe({
                    processResponse(it)
                }, { Log.e(javaClass.simpleName, it.toString()) }))
    }
}
