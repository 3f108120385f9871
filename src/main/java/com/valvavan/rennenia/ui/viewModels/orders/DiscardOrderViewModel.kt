/*
 * Runs the discard flow for an order bundle. setupBundle must run first to store the bundle id,
 * eligibility and acceptance-rate data. getDiscardOrderReason then loads the rejection reasons and
 * an optional customer metric for the bundle. Picking a reason clears the earlier choice and
 * enables confirmation. onClickConfirm sends the discard for the chosen reason, refreshes orders
 * and then fires the confirmation event.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.DiscardOrderReasonsResponse
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.perfomance.genericModels.MetricModelView
import com.rennenia.perfomance.network.models.AcceptanceRateNext
import io.reactivex.Completable
import unnamed.OrderBundleViewModel
import unnamed.ReasonState
import unnamed.booleanOrFalse

class DiscardOrderViewModel(
    private val orderManager: OrderManager,
    private val bundleManager: BundleController,
    private val profileManager: ProfileManager,
) : AndroidViewModel() {

    private val reasons = MutableLiveData<List<ReasonState>>(listOf())
    private val customerMetric = MutableLiveData<MetricModelView>()
    private val levels = arrayOf(
        "danger",
        "bronze",
        "silver",
        "diamond",
    )
    private var acceptanceRateNext: AcceptanceRateNext? = null
    /**
     * Set only by setupBundle, so calling the load or confirm methods first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleId: String
    private val isEligible = MutableLiveData<Boolean>()
    private val confirmationEvent = MutableLiveData<Unit>()
    private var canConfirm = MutableLiveData(false)

    private fun createBundleWrapper(): OrderBundleViewModel? {
        return orderManager.getOrderBundleById(bundleId)?.let(::OrderBundleViewModel)
    }

    fun getConfirmedEvent(): LiveData<Unit> {
        return confirmationEvent
    }

    private fun findSelectedReason(): ReasonState {
        // The enabled flag marks the chosen reason, so this throws NoSuchElementException if
        // confirm runs before any reason is picked.
        return reasons.value!!.first {
            it.enabled
        }
    }

    fun setupBundle(bundleId: String, messaging: Int, eligible: Boolean, next: AcceptanceRateNext?) {
        this.bundleId = bundleId
        isEligible.value = eligible
        acceptanceRateNext = next
    }

    private fun selectReason(reason: ReasonState) {
        // Matches by code, so the passed item need not be the same instance that the list holds.
        reasons.value?.firstOrNull { it.code == reason.code }?.let {
            it.enabled = true
        }
        // The items are changed in place, so the same list is posted again to notify observers.
        reasons.postValue(reasons.value)
    }

    private fun showReasonsAndMetrics(
        response: DiscardOrderReasonsResponse,
    ) {
        // Every reason starts unselected, which keeps confirmation blocked until the user picks
        // one.
        reasons.value = response.rejectionReasons.map {
            ReasonState(
                reason = it.description,
                code = it.id,
                enabled = false,
            )
        }

        response.customerMetric?.let {
            customerMetric.value = MetricModelView(it)
        }
    }

    private fun createDiscardRequest(reason: ReasonState): Completable {
        // A bundle found locally is discarded as a whole; otherwise orders are discarded by the
        // stored bundle id.
        return createBundleWrapper()?.let {
            bundleManager.discardBundle(it, reason)
        } ?: bundleManager.discardOrders(bundleId, reasonSelected = reason)
    }

    private fun clearSelectedReason() {
        reasons.value?.firstOrNull { it.enabled }?.let {
            it.enabled = false
        }
        reasons.postValue(reasons.value)
    }

    fun isMetricLevelEligible(): Boolean {
        // Example: a metricLevel of "silver" gives true, while "gold" or a null level gives false.
        return levels.contains(acceptanceRateNext?.metricLevel.orEmpty()).booleanOrFalse()
    }

    fun getAcceptanceRate(): AcceptanceRateNext? {
        return acceptanceRateNext
    }

    fun getReasons(): LiveData<List<ReasonState>> {
        return reasons
    }

    fun getCanConfirm(): MutableLiveData<Boolean> {
        return canConfirm
    }

    fun onReasonSelected(optionItem: ReasonState) {
        // Clearing must come first; otherwise the previously enabled reason would stay marked next
        // to the new one.
        clearSelectedReason()
        selectReason(optionItem)
        canConfirm.value = true
    }

    fun onClickConfirm() {
        // The order refresh starts only after the discard completes. An error in either step goes
        // to showServiceError, and the confirmation event is not fired.
        disposables.add(
            createDiscardRequest(findSelectedReason()).doOnSubscribe { showLoading() }
                .andThen(orderManager.newUpdateOrders(3))
                .subscribe({ confirmationEvent.value = Unit }, ::showServiceError),
        )
    }

    fun getDiscardOrderReason() {
        val bundle = createBundleWrapper()
        if (bundle != null) {
            disposables.add(
                bundleManager.fetchDiscardReasons(
                    cashless = bundle.areAllCashLess(),
                    storeType = bundle.getTypeStoreToNotifyOrder(),
                    storekeeperId = profileManager.id.toString(),
                ).doOnSubscribe {
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.subscribe(::showReasonsAndMetrics, ::showServiceError),
            )
        } else {
            // With no local bundle there is nothing to fetch reasons for, so confirmation is
            // signalled directly.
            confirmationEvent.value = Unit
        }
    }
}
