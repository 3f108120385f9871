/*
 * Backs the screen for an order that has not been delivered yet. loadOrder stores the order id,
 * seeds the age answer for that order and fetches the undelivered flow. A successful fetch
 * publishes the timeline items and a pair of timer intervals and remaining seconds. A failed fetch
 * shows the error, flags the order's delivery service as failed and emits closeEvent. Handshake
 * PIN validation is separate: it posts either actionCompleted or handshakeError, while
 * openSafePlace and showDeliveryDetail only push navigation or dialog requests.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.navigationStepFlow.NavigationStepsStatus
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.HandshakeStatusError
import com.valvavan.rennenia.network.models.orders.HandshakeValidateCodeBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.UndeliveredFlowResponse
import com.valvavan.rennenia.ui.activities.SafePlaceActivity
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.util.concurrent.TimeUnit
import unnamed.DateTimeUtils
import io.reactivex.disposables.Disposable
import unnamed.HandshakeMessageErrorUseCase
import unnamed.InStoreStatus
import unnamed.drawableForStep
import unnamed.isStepPending
import unnamed.labelForStep
import unnamed.messageForStep
import unnamed.OperationsRepository
import unnamed.ResourceProvider
import unnamed.StateLiveData
import unnamed.TimelineItem
import unnamed.TimerInterval
import unnamed.booleanOrFalse
import unnamed.longOrZero

class HomeUndeliveredFlowViewModel(
    private val homeApi: OperationsRepository,
    private val resourceProvider: ResourceProvider,
    private val orderManager: OrderManager,
    private val handshakeMessageErrorUseCase: HandshakeMessageErrorUseCase
) : AndroidViewModel() {

    private var subscription: Disposable? = null
    /**
     * Set only by loadOrder and read by the fetch and its error fallback, so loadOrder must run
     * before either; until then it is empty.
     */
    private var currentOrderId: String = ""

    private val _deliveryItems = StateLiveData<List<TimelineItem>>(arrayListOf())
    val deliveryItems: LiveData<List<TimelineItem>> = _deliveryItems

    private val _actionCompleted = StateLiveData<Unit>()
    val actionCompleted: LiveData<Unit> = _actionCompleted

    private val _closeEvent = StateLiveData<Unit>()
    val closeEvent: LiveData<Unit> = _closeEvent

    private val _handshakeError = StateLiveData<HandshakeStatusError>()
    val handshakeError: LiveData<HandshakeStatusError> = _handshakeError

    /**
     * Holds -1 until setCountdown publishes a value.
     */
    private val _countdown = StateLiveData<Int>(-1)
    val countdown: LiveData<Int> = _countdown

    /**
     * First is the timer intervals and second is the remaining seconds, clamped at zero; both are
     * filled by onDeliveryDataLoaded.
     */
    private val _timerState = StateLiveData<Pair<List<TimerInterval>, Int>>()
    val timerStateView: LiveData<Pair<List<TimerInterval>, Int>> = _timerState

    private val _ageValidation = StateLiveData<Int>()
    fun getAgeValidation(): LiveData<Int> = _ageValidation

    /** The age answer picked for the current order (the age step's selection). */
    fun setAgeValidation(value: Int) {
        _ageValidation.update(value)
    }

    fun loadOrder(order: String) {
        currentOrderId = order
        // Seeds the age answer from the restriction stored for this order before the fetch starts,
        // so the observers see it even if the fetch fails.
        _ageValidation.update(InStoreStatus.getAgeOrderRestriction(order))
        getDeliveryDataFlow()
    }

    fun setCountdown(i: Int) {
        _countdown.update(i)
    }

    fun openSafePlace(order: Order) {
        // The flow extra comes from the delivery point through flow(); for example, deliveryPoint
        // 2 sends "dropoff_order_creation".
        startActivityState.setValue(
            StartActivityModel(
                SafePlaceActivity::class.java,
                mapOf(
                    "address" to order.address.address,
                    "ORDER_ID" to order.id,
                    "flow" to flow(order.address.deliveryPoint)
                ),
                10091
            )
        )
    }

    fun showDeliveryDetail(order: Order) {
        dialogFragmentsSource.setValue(DeliveryDetailDialog.newInstance(order))
    }

    fun handShakePinViewComplete(code: String, order: Order?) {
        // A null order sends no request and posts no error.
        order?.let {
            val isLogistics = it.isLogistics.booleanOrFalse()
            disposables.add(
                orderManager.validateHandshake(
                    it.id,
                    HandshakeValidateCodeBody(
                        code,
                        it.state,
                        it.handshakeKey,
                        isLogistics
                    )
                )
                    .applyLoadingToCompletable()
                    .subscribe({ completeHandshake(code, it.id) }) { error ->
                        val errorMessage = handshakeMessageErrorUseCase.getErrorMessage(error)
                        // The true flag and the message from the use case go to the view;
                        // actionCompleted is not emitted on this path.
                        _handshakeError.update(HandshakeStatusError(true, errorMessage))
                    }
            )
        }
    }

    /**
     * The call site passes the PIN code as s and the order id as s1, and the setter takes the id
     * first, so the order of the arguments matters here.
     */
    private fun completeHandshake(s: String, s1: String) {
        InStoreStatus.setHandshakeOrderRestriction(s1, s)
        _actionCompleted.update(Unit)
    }

    private fun getDeliveryDataFlow() {
        // Disposes any earlier request so that a repeated loadOrder cannot let an older response
        // overwrite a newer one.
        subscription?.dispose()
        subscription = homeApi.getUndeliveredFlow(currentOrderId)
            .applyLoadingToSingle()
            .subscribe(::onDeliveryDataLoaded, ::handleErrorServiceForFallback)
            .also { disposables.add(it) }
    }

    private fun onDeliveryDataLoaded(response: UndeliveredFlowResponse) {
        val deliveryStates = response.deliveryStates ?: emptyList()
        // Only DONE and IN_PROGRESS steps become timeline items; all other statuses, including
        // null, are dropped.
        val statusDone = deliveryStates.filter {
            it.status == NavigationStepsStatus.DONE.value || it.status == NavigationStepsStatus.IN_PROGRESS.value
        }
        val timelineItems = statusDone.map {
            // A null type or status becomes an empty string before the resource lookups.
            val type = it.type ?: ""
            val status = it.status ?: ""
            TimelineItem(
                resourceProvider.getString(messageForStep(type, status)),
                resourceProvider.getString(labelForStep(type)),
                it.hour.orEmpty(),
                status,
                type,
                isStepPending(status),
                drawableForStep(type)
            )
        }
            .sortedWith(PriorityComparator())
        _deliveryItems.update(timelineItems)
        // Segundos restantes: duración del temporizador menos el tiempo ya transcurrido.
        val elapsed = DateTimeUtils.differenceInUnit(
            response.timer?.startedTime,
            response.timer?.currentTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            TimeUnit.SECONDS
        )
        // Elapsed time is subtracted from the duration; for example, 300 minus 120 elapsed gives
        // 180. A missing timer yields 0, and a missing elapsed value counts as 0.
        val duration = response.timer?.duration?.minus(elapsed.longOrZero()).longOrZero()
        val intervals = response.timer?.intervals ?: emptyList()
        // A negative result is clamped to 0; for example, 400 seconds elapsed of 300 gives -100,
        // which becomes 0.
        val remaining = if (duration > 0) duration.toInt() else 0
        _timerState.update(Pair(intervals, remaining))
    }

    private fun handleErrorServiceForFallback(e: Throwable) {
        showError(e)
        // Marks the failure for this order before emitting closeEvent, which tells the view to
        // close.
        InStoreStatus.setDeliveryServiceFail(currentOrderId, true)
        _closeEvent.update(Unit)
    }

    private fun flow(i: Int): String {
        // Codes 1 to 3 map to named flows; any other value, including 0 or a negative number,
        // falls back to "safe_place".
        return when (i) {
            1 -> "personal"
            2 -> "dropoff_order_creation"
            3 -> "dropoff_in_order_tracking"
            else -> "safe_place"
        }
    }

    private class PriorityComparator : Comparator<TimelineItem> {
        override fun compare(o1: TimelineItem, o2: TimelineItem): Int {
            // Passing o2 before o1 reverses the natural order of time, so the sort puts the latest
            // time first.
            return compareValues(o2.time, o1.time)
        }
    }
}
