/*
 * Loads the active cards and payment gateways together for a card list screen. The cards are
 * published as LiveData, and the gateways are stored in the shared PaymentFormState.
 * getActiveCards runs at construction and zips two PaymentsApi singles. On success it logs an
 * analytics event with no error, posts the cards and stores the gateways. On failure it logs the
 * error, shows a service error and emits errorEvent. getGateway navigates to gateway selection and
 * fetches gateways first only when none are stored.
 */
package com.valvavan.rennenia.viewModels.shoppingCard

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.rennenia.earnings.models.ActiveCardsResponse
import com.rennenia.earnings.models.GatewayResponse
import unnamed.AnalyticsViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import unnamed.ArgumentsProvider
import unnamed.CardListDirections
import unnamed.NotifyNewOrderUseCase
import unnamed.PaymentFormState
import unnamed.PaymentsApi
import unnamed.StateLiveData

class CardListViewModel(
    private val paymentsApi: PaymentsApi,
    private val shoppingCardManager: PaymentFormState,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val cards = StateLiveData<List<ActiveCardsResponse>>()
    private val errorEvent = StateLiveData<Unit>()
    private val navigationEvent = ConsumerLiveData<ArgumentsProvider>()

    init {
        // Loading starts as soon as the view model is created, so the first load needs no call
        // from the screen.
        getActiveCards()
    }

    fun getActiveCards() {
        // Both lists start empty and are filled by doOnSuccess before the combined result is
        // handled.
        var currentCards = listOf<ActiveCardsResponse>()
        var currentGateways = listOf<GatewayResponse>()
        // The zip function discards both results, and the subscriber reads the lists captured by
        // these doOnSuccess side effects instead. If either call fails, zip errors and neither
        // list is posted.
        val cardsCall = paymentsApi.fetchActiveCards()
            .doOnSuccess { currentCards = it }
        val gatewaysCall = paymentsApi.getGatewaysLegacy()
            .doOnSuccess { currentGateways = it }

        // Called once, after both responses have been received.
        disposables.add(
            Single.zip(
                cardsCall,
                gatewaysCall,
                BiFunction<List<ActiveCardsResponse>, List<GatewayResponse>, Unit> { _, _ -> }
            )
                .subscribe(
                    { onActiveCardsLoaded(currentCards, currentGateways) },
                    { handleLoadError(it) }
                )
        )
    }

    private fun onActiveCardsLoaded(
        cards: List<ActiveCardsResponse>,
        gateways: List<GatewayResponse>,
    ) {
        postCards(cards)
        showGatewayList(gateways)
    }

    private fun postCards(cards: List<ActiveCardsResponse>) {
        // Passing null records the SelectActivateCard event without an error payload, which marks
        // a successful load.
        logLoadError(null)
        this.cards.value = cards
    }

    private fun showGatewayList(gateways: List<GatewayResponse>) {
        // The stored gateways are what getGateway checks before deciding whether to fetch again.
        shoppingCardManager.setGateways(gateways)
    }

    private fun handleLoadError(throwable: Throwable) {
        logLoadError(throwable)
        showServiceError(throwable)
        // errorEvent carries only Unit, so observers react to the emission itself.
        errorEvent.value = Unit
    }

    fun getGateway() {
        // A non-empty stored list skips the network call. An empty list, such as after a failed
        // initial load, triggers a fresh fetch.
        if (shoppingCardManager.getGateways().isNotEmpty()) {
            navigationEvent.value =
                CardListDirections.toSelectGatewayFragment()
        } else {
            // With no cached gateways, the fetch stores them and then goes to gateway selection.
            disposables.add(
                paymentsApi.getGatewaysLegacy()
                    .applyLoadingToSingle()
                    .subscribe(
                        {
                            // Storing first means a later getGateway call takes the cached branch.
                            showGatewayList(it)
                            navigationEvent.value =
                                CardListDirections.toSelectGatewayFragment()
                        },
                        ::showServiceError
                    )
            )
        }
    }

    private fun logLoadError(throwable: Throwable?) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectActivateCard(throwable?.let {
                // Only a non-null throwable is turned into an error event; otherwise the event
                // gets null.
                courierAnalyticsManager.buildErrorEvent(
                    it
                )
            })
        )
    }

    fun getNavigationEvent(): LiveData<ArgumentsProvider> {
        return navigationEvent
    }

    fun getCards(): LiveData<List<ActiveCardsResponse>> {
        return cards
    }

    fun getErrorEvent(): LiveData<Unit> {
        return errorEvent
    }
}
