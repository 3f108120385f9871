/*
 * Drives a route detail screen from the incoming-orders stream: each emission stores the current
 * route-step order, then builds the route steps, the next steps a courier may switch to, and an
 * ETA window. Derived LiveData flags combine the stored planned-route preference, the current mode
 * and an optional split experiment keyed on the last digit of the user id and of the order id. The
 * screen has two modes. Planned-route mode confirms the route and turns the preference on.
 * Feedback mode needs a chosen next step, then loads rejection reasons, opens the selector
 * fragment, and on a reason pick sends feedback and then the rejection, turning the preference
 * off. The selections and modes survive recreation through the saved-state Bundle.
 */
package com.valvavan.rennenia.viewModels.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.RouteRejectionFeedback
import com.valvavan.rennenia.ui.fragments.RouteRejectionReasonSelectorFragment
import com.valvavan.rennenia.ui.genericModel.NextRouteStepModel
import com.valvavan.rennenia.ui.genericModel.RouteRejectionReasonModel
import java.text.SimpleDateFormat
import unnamed.AnalyticsViewModel
import unnamed.OrderTimeFormatter
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.NotifyNewOrderUseCase
import unnamed.RouteExperiment
import unnamed.RouteExperimentModel
import unnamed.RouteRejectionRepository
import unnamed.RouteStepModel
import unnamed.OptionalValue
import unnamed.booleanOrFalse
import unnamed.intOrZero
import unnamed.DateTimeUtils
import unnamed.update

class RouteDetailViewModel(
    private val profileManager: ProfileManager,
    private val routesApi: RouteRejectionRepository,
    private val prefsManager: PrefsManager,
    private val orderManager: OrderManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    /**
     * Both are assigned in onOrdersChange before populateRouteSteps runs, and only when a current
     * route-step order exists; lastDigitIdOrder is the order id's final character, so id "A1234"
     * gives "4".
     */
    private lateinit var lastDigitIdOrder: String
    private lateinit var currentOrder: Order

    private val routeSteps = MutableLiveData<List<RouteStepModel>>()
    private val nextSteps = MutableLiveData<List<NextRouteStepModel>>()
    private val selectedNextStep = MutableLiveData<NextRouteStepModel?>(null)
    private val rejectionReasons = MutableLiveData<List<RouteRejectionReasonModel>>()
    private val selectedReason = MutableLiveData<RouteRejectionReasonModel?>(null)
    private val activeOrdersNumber = MutableLiveData(0)
    /**
     * The initial mode comes from the stored preference at construction; a saved Bundle may later
     * overwrite it in onRestoreState.
     */
    private val showPlannedRoute = MutableLiveData(hasPlannedRouteFeature())
    private val showFeedbackReasons = MutableLiveData(false)
    private val etaStartText = MutableLiveData<String>()
    private val etaEndText = MutableLiveData<String>()
    private val routeExperiment = MutableLiveData<RouteExperimentModel?>(null)

    /**
     * When the preference is on but the screen has left planned mode, this is false; otherwise it
     * follows the experiment's incentive check. A null experiment gives false through
     * booleanOrFalse, and the safe call skips its arguments, so lastDigitIdOrder is only read once
     * populateRouteSteps has posted an experiment, which happens after it is assigned.
     */
    val routeActionEnabled: LiveData<Boolean> =
        showPlannedRoute.switchMap { initialState ->
            routeExperiment.map { experiment ->
                if (hasPlannedRouteFeature() && !initialState) return@map false
                experiment?.isIncentiveVisible(
                    profileLastDigit, lastDigitIdOrder
                ).booleanOrFalse()
            }
        }

    /**
     * True only outside planned mode and when the experiment reports the negative incentive as
     * visible; with no experiment it stays false.
     */
    val nextPickupEnabled: LiveData<Boolean> =
        showPlannedRoute.switchMap { initialState ->
            routeExperiment.map { experiment ->
                !initialState && experiment?.isNegativeIncentiveVisible(
                    profileLastDigit, lastDigitIdOrder
                ).booleanOrFalse()
            }
        }

    /**
     * False when the preference is off or there are no next steps. Otherwise the negation makes it
     * true unless the experiment hides route changes, so a null experiment yields !false = true.
     */
    val nextStepsEnabled: LiveData<Boolean> =
        nextSteps.switchMap { nextStepList ->
            routeExperiment.map { experiment ->
                if (!hasPlannedRouteFeature() || nextStepList.isEmpty()) return@map false
                !experiment?.isChangeRouteHidden(
                    profileLastDigit, lastDigitIdOrder
                ).booleanOrFalse()
            }
        }

    /**
     * The reject form counts as valid only in feedback mode with a next step chosen; the rejection
     * reason is picked later in the selector, so it is not part of this check.
     */
    private val isRejectRouteFormValid: LiveData<Boolean> =
        showFeedbackReasons.switchMap { feedbackRequired ->
            selectedNextStep.map {
                feedbackRequired && it != null
            }
        }

    /**
     * Planned mode always enables submit; in feedback mode submit waits for the form check above.
     */
    val isSubmitEnabled: LiveData<Boolean> =
        showPlannedRoute.switchMap { initialState ->
            isRejectRouteFormValid.map { formValid ->
                initialState || formValid
            }
        }

    init {
        // Every stream emission, error or value, is routed to onOrdersChange.
        disposables.add(
            orderManager.getIncomingOrdersStream().subscribe(::onOrdersChange)
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateEtaTexts(startFromOrder: Order?, endFromOrder: Order?) {
        val format = "yyyy-MM-dd HH:mm:ss"
        val etaStart = DateTimeUtils.parseDate(endFromOrder?.etaStartsAt, format)
        val receivedAt = DateTimeUtils.parseDate(startFromOrder?.takenAt, format)
        // The ETA start is shifted by the end order's ETA minutes minus the taken minutes, then by
        // minus the taken hours. Example: etaStartsAt 12:10, orderEta 30, takenAt 11:05 gives
        // minutes 10+30-5=35 and hours 12-11=1, so "01:35". Date setters roll values outside 0-59
        // into the hour.
        etaStart.minutes += endFromOrder?.orderEta.intOrZero() - receivedAt.minutes
        etaStart.hours -= receivedAt.hours

        val etaStartFormat = SimpleDateFormat("HH:mm").format(etaStart)
        // The window end is always 20 minutes after the start, so the example above ends at "01:55
        // hs".
        etaStart.minutes += 20
        val etaEndFormat = SimpleDateFormat("HH:mm").format(etaStart)
        etaStartText.postValue("$etaStartFormat hs")
        etaEndText.postValue("$etaEndFormat hs")
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatOrderTypeLabel(order: Order, isDelivery: Boolean): String? = when {
        isDelivery -> OrderTimeFormatter.formatEtaTime(order)
        order.isRestaurant -> OrderTimeFormatter.formatTakenTime(order)
        order.isMarket -> OrderTimeFormatter.formatPlacedTime(order)
        else -> null
    }

    private fun openReasonsSelector() {
        // Reasons are fetched for the current order's state and store type with the loading
        // indicator. On success the fragment request is posted only after the list is stored, so
        // the selector sees the reasons; on failure a service error is shown and no fragment
        // opens.
        disposables.add(
            applyLoadingToSingle(routesApi.fetchRejectionReasons(
                currentOrder.state, currentOrder.storeType,
            )).subscribe({ reasons ->
                rejectionReasons.postValue(reasons.map(::RouteRejectionReasonModel))
                addFragmentRequestSource.postValue(
                    AddFragmentModel(RouteRejectionReasonSelectorFragment::class.java)
                )
            }, ::showServiceError)
        )
    }

    fun selectRejectionReason(reasonId: Int) {
        // Looks the id up in the loaded list; an unknown id or an unloaded list sets null, and
        // rejectRoute then does nothing.
        selectedReason.value = rejectionReasons.value?.firstOrNull { it.id == reasonId }
        rejectRoute()
    }

    private fun rejectRoute() {
        // All three of bundle, next step and reason must be present, otherwise the call silently
        // does nothing. The feedback request must succeed before the rejection itself is sent.
        val order = orderManager.getOrderBundle(currentOrder.id)
        val nextStep = selectedNextStep.value
        val reason = selectedReason.value
        if (order != null && nextStep != null && reason != null) {
            val feedback = RouteRejectionFeedback(
                storekeeperId = profileManager.userId,
                orderId = currentOrder.id,
                reasonId = reason.id,
                bundleId = order.id,
                latitude = nextStep.latitude,
                longitude = nextStep.longitude,
            )

            disposables.add(
                applyLoadingToCompletable(routesApi.sendRouteRejectionFeedback(feedback))
                    .subscribe({
                        sendRouteRejectionDiscipline(feedback, reason, nextStep)
                    }, { onRejectRouteError(reason, it) })
            )
        }
    }

    // The rejection is completed whether or not this call succeeds
    private fun sendRouteRejectionDiscipline(
        feedback: RouteRejectionFeedback,
        reason: RouteRejectionReasonModel,
        nextStep: NextRouteStepModel,
    ) {
        disposables.add(
            applyLoadingToCompletable(routesApi.sendRouteRejection(feedback))
                .subscribe({
                    onRejectionCompleted(reason, nextStep)
                }, {
                    onRejectionCompleted(reason, nextStep)
                })
        )
    }

    private fun onOrdersChange(ordersStream: OptionalValue<IncomingOrders>) {
        // On error the view event is tracked with the error details, and the screen finishes once
        // the error dialog's callback fires. A value without a current route-step order finishes
        // the screen at once.
        if (ordersStream.isOnError().not()) {
            val ordersData = ordersStream.getValue()
            val currentOrder = ordersData.currentRouteStepOrder
            if (currentOrder != null) {
                this@RouteDetailViewModel.currentOrder = currentOrder
                // last() throws on an empty string, so a non-empty order id is required here.
                lastDigitIdOrder = currentOrder.id.last().toString()
                populateRouteSteps(ordersData)
            } else {
                finishWithResult()
            }
        } else {
            val error = ordersStream.error as Throwable
            courierAnalytics.trackEvent(
                CourierAnalyticsEvent.ViewRoute(analyticsManager.buildErrorEvent(error))
            )
            showErrorWithCallback(error) { finishWithResult() }
        }
    }

    /**
     * Final character of the user id's string form; for user id 4817 this is "7".
     */
    private val profileLastDigit: String
        get() = profileManager.userId.toString().last().toString()

    private fun populateRouteSteps(orderData: IncomingOrders) {
        // With an experiment present, its model is posted and the view event carries its key.
        // Without one, the event is tracked plain and showTime stays false for every step.
        val experiment = profileManager.split
            .getExperiment(EXPERIMENT_NAME, RouteExperiment::class.java)
        val experimentModel = experiment?.run {
            RouteExperimentModel(this).also { exp ->
                this@RouteDetailViewModel.routeExperiment.postValue(exp)

                courierAnalytics.trackEvent(
                    CourierAnalyticsEvent.ViewRoute(null, this.key.orEmpty())
                )
            }
        }
        if (experiment == null) {
            courierAnalytics.trackEvent(CourierAnalyticsEvent.ViewRoute())
        }

        activeOrdersNumber.postValue(orderData.activeOrdersNumber)
        val routeSteps = orderData.routeSteps
        val incentive = experimentModel?.matchesShowTime(
            profileLastDigit, lastDigitIdOrder, currentOrder.storeType,
        )
        // isLast marks only the final index; orders keep only ids that resolve to active orders,
        // dropping unknown ones.
        val steps = routeSteps.mapIndexed { index, step ->
            RouteStepModel(
                routeStep = step,
                orders = step.orderIds.mapNotNull { orderData.findActiveOrderById(it) },
                isLast = index == routeSteps.size - 1,
                showTime = incentive.booleanOrFalse(),
                idActive = currentOrder.id,
            )
        }
        this@RouteDetailViewModel.routeSteps.postValue(steps)
        // first() on both lists means at least one route step with at least one order id is
        // required. With a single id, the same order supplies both the taken time and the ETA.
        updateEtaTexts(
            orderData.findActiveOrderById(routeSteps.first().orderIds.first()),
            orderData.findActiveOrderById(routeSteps.first().orderIds.last())
        )
        this@RouteDetailViewModel.nextSteps.postValue(orderData
            .nextRouteStepsToGo.map { nextStep ->
                val order = orderData.findActiveOrderById(nextStep.orderIds.first())!!
                val isSelected = this@RouteDetailViewModel.selectedNextStep.value
                    ?.toRouteStep() == nextStep
                NextRouteStepModel(
                    routeStep = nextStep, order = order, checked = isSelected,
                    time = formatOrderTypeLabel(
                        order = order, isDelivery = nextStep.isDeliveryType(),
                    ), showTime = incentive.booleanOrFalse()
                )
            }
        )
    }

    fun setNextPickupStepSelected(nextRouteStepModel: NextRouteStepModel) {
        selectedNextStep.value = nextRouteStepModel
        // Rebuilds the list so isChecked is true only for entries whose route step equals the
        // chosen one; this uses setValue, so it must run on the main thread.
        nextSteps.update {
            it.map { nextStep ->
                val isSelected = nextRouteStepModel.toRouteStep() == nextStep.toRouteStep()
                nextStep.copy(isChecked = isSelected)
            }
        }
    }

    private fun onRejectionCompleted(
        reason: RouteRejectionReasonModel,
        nextStep: NextRouteStepModel,
    ) {
        // Clearing the preference means a later construction starts outside planned mode. The
        // result carries the chosen next step's first order id.
        setRouteFlowEnabled(false)
        courierAnalytics.trackEvent(
            CourierAnalyticsEvent.SelectRoute(false, reason.description)
        )
        finishWithResult(result = mapOf("order_id" to nextStep.orderIds.first()))
    }

    private fun onRejectRouteError(reason: RouteRejectionReasonModel, error: Throwable) {
        // Only the feedback failure lands here; the screen stays open and the rejection call is
        // never made.
        courierAnalytics.trackEvent(
            CourierAnalyticsEvent.SelectRoute(
                false, reason.description, analyticsManager.buildErrorEvent(error)
            )
        )
        showServiceError(error)
    }

    fun onPrimaryActionClick() {
        // Planned mode takes precedence; if neither mode is on, the click does nothing.
        when {
            showPlannedRoute.value == true -> onPlannedRouteConfirmed()
            showFeedbackReasons.value == true -> openReasonsSelector()
        }
    }

    fun showPlannedRouteMode() {
        // The two modes are always set together as opposites, and the derived flags above
        // recompute from these values.
        showPlannedRoute.value = true
        showFeedbackReasons.value = false
    }

    fun showFeedbackReasonsPanel() {
        showPlannedRoute.value = false
        showFeedbackReasons.value = true
    }

    private fun onPlannedRouteConfirmed() {
        // Opposite of onRejectionCompleted: it turns the preference on and finishes with no result
        // map.
        setRouteFlowEnabled(true)
        courierAnalytics.trackEvent(
            CourierAnalyticsEvent.SelectRoute(true)
        )
        finishWithResult()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Reasons are restored only if saved. Both selections are always overwritten, with null
        // when absent, while the mode flags keep their constructor defaults unless their keys
        // exist.
        savedInstanceState.getParcelableArrayList<RouteRejectionReasonModel>(KEY_ROUTE_REJECTION_REASONS)
            ?.let(rejectionReasons::setValue)
        selectedReason.value =
            savedInstanceState.getParcelable(KEY_REASON_SELECTED)
        selectedNextStep.value =
            savedInstanceState.getParcelable(KEY_NEXT_STEP_SELECTED)
        if (savedInstanceState.containsKey(KEY_SHOW_PLANNED_ROUTE)) {
            showPlannedRoute.value = savedInstanceState.getBoolean(KEY_SHOW_PLANNED_ROUTE)
        }
        if (savedInstanceState.containsKey(KEY_SHOW_FEEDBACK_REASONS)) {
            showFeedbackReasons.value =
                savedInstanceState.getBoolean(KEY_SHOW_FEEDBACK_REASONS)
        }
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // Mirrors onRestoreState key for key; the list is copied into an ArrayList because
            // that is what the Bundle method accepts.
            rejectionReasons.value?.let {
                putParcelableArrayList(KEY_ROUTE_REJECTION_REASONS, ArrayList(it))
            }
            putParcelable(KEY_REASON_SELECTED, selectedReason.value)
            putParcelable(KEY_NEXT_STEP_SELECTED, selectedNextStep.value)
            showPlannedRoute.value?.let { putBoolean(KEY_SHOW_PLANNED_ROUTE, it) }
            showFeedbackReasons.value?.let {
                putBoolean(KEY_SHOW_FEEDBACK_REASONS, it)
            }
        }
    }

    /**
     * Read fresh on every call, so the derived flags see writes made through setRouteFlowEnabled.
     */
    fun hasPlannedRouteFeature(): Boolean =
        prefsManager.getBoolean(UserPreferenceKeys.rtFollowingRouteKey)

    fun setRouteFlowEnabled(enabled: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.rtFollowingRouteKey, enabled)
    }

    fun getRouteExperiment(): LiveData<RouteExperimentModel?> = routeExperiment

    fun getNextSteps(): LiveData<List<NextRouteStepModel>> = nextSteps

    fun getEtaEndText(): LiveData<String> = etaEndText

    fun getEtaStartText(): LiveData<String> = etaStartText

    fun getSelectedReason(): LiveData<RouteRejectionReasonModel?> = selectedReason

    fun getRejectionReasons(): LiveData<List<RouteRejectionReasonModel>> = rejectionReasons

    fun getRouteSteps(): LiveData<List<RouteStepModel>> = routeSteps

    fun getShowFeedbackReasons(): LiveData<Boolean> = showFeedbackReasons

    fun getShowPlannedRoute(): LiveData<Boolean> = showPlannedRoute

    private val courierAnalytics: CourierAnalyticsManager
        get() = analyticsManager as CourierAnalyticsManager

    companion object {
        /**
         * EXPERIMENT_NAME is the split experiment lookup name; the other constants are the
         * saved-state Bundle keys.
         */
        private const val EXPERIMENT_NAME = "route_experiment"
        private const val KEY_ROUTE_REJECTION_REASONS = "KEY_ROUTE_REJECTION_REASONS"
        private const val KEY_REASON_SELECTED = "KEY_REASON_SELECTED"
        private const val KEY_NEXT_STEP_SELECTED = "KEY_NEXT_STEP_SELECTED"
        private const val KEY_SHOW_PLANNED_ROUTE = "KEY_SHOW_PLANNED_ROUTE"
        private const val KEY_SHOW_FEEDBACK_REASONS = "KEY_SHOW_FEEDBACK_REASONS"
    }
}
