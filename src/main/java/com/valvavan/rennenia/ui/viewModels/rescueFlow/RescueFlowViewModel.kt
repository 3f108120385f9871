/*
 * Drives a multi-step rescue screen for an order. callRescueFlow posts the request, keeps it in
 * currentRequest and hands the server's answer to routeFlow, which picks a screen builder by the
 * response's flow string. Each builder emits one ModelUiRescueFlow through stateFlow and reassigns
 * the primary, secondary, tertiary and finish lambdas that the UI invokes, so what a button does
 * always depends on the last screen built. Release and earnings-confirmation calls show loading
 * while they run and, on success, either build a success screen or refresh orders and set
 * finishFlow to true, which tells the UI to close.
 */
package com.valvavan.rennenia.ui.viewModels.rescueFlow

import androidx.lifecycle.viewModelScope
import com.valvavan.components.ui.releaseOrders.TypesComposeReleaseFlow
import com.valvavan.rennenia.enums.rescueFlow.OptionsEmergency
import com.valvavan.rennenia.enums.rescueFlow.RescueFlowTypeView
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowRequestModel
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowResponseModel
import com.valvavan.rennenia.network.models.rescueFlow.confirm.ConfirmEarnings
import com.valvavan.rennenia.network.models.rescueFlow.confirm.EarningsConfirm
import com.valvavan.rennenia.network.models.rescueFlow.release.ReleaseOrder
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AllyDelayUiModel
import unnamed.UserPreferenceKeys
import unnamed.PriceFormatter
import unnamed.EarningBadOrderUiModel
import unnamed.EarningsBadOrderItem
import unnamed.EmergencyOption
import unnamed.ModelUiBodyEmergency
import unnamed.ModelUiBodyEarningInit
import unnamed.ModelUiRescueFlow
import unnamed.PrefsManager
import unnamed.ModelUiBodyReleaseFlow
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.ModelUiBodyGenericSuccess
import unnamed.StateLiveData
import unnamed.ColorPalette
import unnamed.booleanOrFalse
import unnamed.dialPhone
import unnamed.doubleOrZero
import unnamed.getAllyDelayFooter
import unnamed.getAllyDelayMessage
import unnamed.getAllyDelaySubtitle
import unnamed.getReleaseMessageRes
import unnamed.getReleaseTitle
import unnamed.intOrZero
import unnamed.longOrZero

class RescueFlowViewModel(
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val orderApi: OrderApi,
    private val prefsManager: PrefsManager,
    private val orderManager: OrderManager
) : AndroidViewModel() {

    /**
     * Holds the default ModelUiRescueFlow() until the first builder emits a screen.
     */
    private val mutableStateFlow: MutableStateFlow<ModelUiRescueFlow> = MutableStateFlow(
        ModelUiRescueFlow()
    )

    /**
     * Becomes true when the flow should close. A StateFlow skips a value equal to its current one,
     * so later true emissions after the first do not reach collectors again.
     */
    private val mutableFinishFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    )

    /**
     * Filled once in init from the cached profile and read by the release and earnings-init
     * screens to pick their texts.
     */
    private val autoTakeLiveData = StateLiveData<Boolean>()

    val stateFlow: StateFlow<ModelUiRescueFlow> = mutableStateFlow
    val finishFlow: StateFlow<Boolean> = mutableFinishFlow

    /**
     * Each screen builder overwrites the action lambdas, so the UI must read them at click time
     * rather than capture them once.
     */
    var primaryAction: (() -> Unit)? = null
        private set

    var secondaryAction: (() -> Unit)? = null
        private set

    /**
     * Only the fraud and help screens assign tertiaryAction; every other builder leaves whatever
     * value it already holds.
     */
    var tertiaryAction: (() -> Unit)? = null
        private set

    /**
     * Handles back or close. Most screens finish the flow, but the release and emergency screens
     * rebuild the screen for the response's flow instead.
     */
    var finishAction: (() -> Unit)? = null
        private set

    /**
     * The last request sent; release and earnings confirmation read its order ids, state and
     * reason from here, falling back to empty values or 0 when it is null.
     */
    var currentRequest: RescueFlowRequestModel? = null
        private set

    init {
        // Gives back or close a working default before any response has arrived.
        finishAction = { updateFinishAction(true) }
        loadAutoTake()
    }

    /**
     * Stores the request before the call so that every later action builds its payloads from it.
     * Errors go to showError and leave the current screen in place.
     */
    fun callRescueFlow(body: RescueFlowRequestModel) {
        currentRequest = body
        orderApi.requestRescueFlow(body)
            .subscribe({ routeFlow(it) }, { showError(it) })
    }

    /**
     * Maps the response's flow string to one screen builder. A value that matches no case builds
     * nothing, so the previous state and actions stay. The release and emergency screens call this
     * again from finishAction to return to the first screen of the same response.
     */
    private fun routeFlow(response: RescueFlowResponseModel) {
        when (response.flow) {
            RescueFlowTypeView.EARNINGS_FLOW.value -> {
                generateEarningsFlow(response)
            }
            RescueFlowTypeView.ACCIDENT_FLOW.value -> {
                generateFlowHelp(response)
            }
            RescueFlowTypeView.PERSONAL_FLOW.value -> {
                personalSituationInit(response)
            }
            RescueFlowTypeView.FRAUD_FLOW.value -> {
                generateFlowFraud(response)
            }
            RescueFlowTypeView.INADEQUATE_VEHICLE.value -> {
                generateFlowInadequateVehicle(response)
            }
            RescueFlowTypeView.ALLY_DELAY_FLOW.value -> {
                generateFlowAnyDelayInit(response)
            }
            RescueFlowTypeView.RT_TOOK.value -> {
                generateFlowRtTook(response)
            }
        }
    }

    /**
     * Uses the vehicle flow type and image with its own texts. Primary always opens the release
     * screen, whatever the debt.
     */
    private fun generateFlowRtTook(response: RescueFlowResponseModel) {
        val state = ModelUiRescueFlow(
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.INADEQUATE_VEHICLE_FLOW.value,
            subTitle = R.string.copy_rt_took_subtitle,
            bodyData = resourceProvider.getString(R.string.copy_rt_took_message)
        )

        updateState(state)

        secondaryAction = { updateFinishAction(true) }

        primaryAction = { generateReleaseFlow(response) }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * A positive extra amount leads to the earnings breakdown; zero, negative or null
     * (doubleOrZero gives 0.0) leads to the plain earnings screen. For example extraEarnings
     * 1500.0 shows the breakdown, null shows the init screen.
     */
    private fun generateEarningsFlow(response: RescueFlowResponseModel) {
        val extraEarnings = response.extraEarnings.doubleOrZero()

        if (extraEarnings > 0) {
            generateEarningBadOrderFlow(response)
        } else
            generateEarningsInitState(response)
    }


    /**
     * Primary decides by debt when it is clicked, not when the screen is built.
     */
    private fun generateFlowInadequateVehicle(response: RescueFlowResponseModel) {

        val state = ModelUiRescueFlow(
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.INADEQUATE_VEHICLE_FLOW.value,
            subTitle = R.string.copy_vehicle_subtitle,
            bodyData = resourceProvider.getString(R.string.copy_vehicle_message)
        )

        updateState(state)

        secondaryAction = { updateFinishAction(true) }

        primaryAction = {
            when {
                // With releaseDebt 2000.0 the order is released at once without the release
                // screen; with 0 or null the release screen with its penalty details is shown
                // first.
                response.releaseDebt.doubleOrZero() > 0 -> releaseCurrentOrder(response)
                else -> generateReleaseFlow(response)
            }
        }

        finishAction = { updateFinishAction(true) }
    }


    /**
     * Builds the release payload from currentRequest, not from the response; without a stored
     * request all three fields are empty.
     */
    private fun releaseCurrentOrder(response: RescueFlowResponseModel) {
        val orderIds = currentRequest?.orderIds.orEmpty()
        val orderState = currentRequest?.orderState.orEmpty()
        val reasonId = currentRequest?.reasonId.orEmpty()

        val order = ReleaseOrder(
            orderIds = orderIds,
            orderState = orderState,
            reasonId = reasonId
        )

        callRelease(order, response)
    }

    /**
     * Builds the same payload as releaseCurrentOrder and is used by the ally-delay screen when the
     * waiting time has been exceeded.
     */
    private fun releaseCurrentOrderOnRetry(response: RescueFlowResponseModel) {
        val orderIds = currentRequest?.orderIds.orEmpty()
        val orderState = currentRequest?.orderState.orEmpty()
        val reasonId = currentRequest?.reasonId.orEmpty()

        val order = ReleaseOrder(
            orderIds = orderIds,
            orderState = orderState,
            reasonId = reasonId
        )

        callRelease(order, response)
    }

    /**
     * Formats with the country code saved in preferences under secondaryRegistryKey and without
     * decimals, so 1234.56 is shown with no fractional part in that country's format.
     */
    private fun formatCurrency(value: Double): String {
        val currencyCommon: String = prefsManager.getString(
            UserPreferenceKeys.secondaryRegistryKey
        )

        val price = PriceFormatter.format(
            countryCode = currencyCommon,
            value = value,
            withDecimals = false
        )

        return price
    }

    /**
     * Runs after a successful release. A flow string equal to the inadequate-vehicle compose value
     * or the ally-delay value gets the success screen; any other string refreshes orders and
     * closes.
     */
    private fun handleReleaseResult(response: RescueFlowResponseModel) {
        when (response.flow) {
            // These two constants come from two different enums and are compared against the same
            // response.flow string.
            TypesComposeReleaseFlow.INADEQUATE_VEHICLE_FLOW.value,
            RescueFlowTypeView.ALLY_DELAY_FLOW.value -> generateGenericSuccessFlow(
                response
            )
            else -> closeFlow()
        }
    }

    /**
     * Shows loading on subscribe and hides it in doFinally, so loading ends on success and on
     * error. The subscription is kept in disposables.
     */
    private fun callRelease(order: ReleaseOrder, modelRescue: RescueFlowResponseModel) {
        val airbag = orderApi.releaseOrder(order)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    handleReleaseResult(modelRescue)
                }
            ) {
                showError(it)
            }
        disposables.add(airbag)
    }

    /**
     * Both the message and the title depend on the auto-take flag and on the response.
     */
    private fun generateReleaseFlow(response: RescueFlowResponseModel) {

        val bodyRelease = getReleaseMessageRes(
            autoTakeLiveData.value.booleanOrFalse(),
            response
        )

        val titleRelease = getReleaseTitle(
            autoTakeLiveData.value.booleanOrFalse(),
            response
        )

        val textTitle: String
        val textType: Int

        // A permanent block shows the permanent-block text with the block-type label; otherwise
        // the title is the penalty time, or an empty string when penaltyTime is null, with the
        // time-prefix label. isPermanent null counts as not permanent.
        if (response.isPermanent == true){
            textTitle = resourceProvider.getString(R.string.copy_permanent_block_error)
            textType = R.string.copy_type_block_error
        }else{
            textTitle = response.penaltyTime ?: ""
            textType = R.string.copy_prefix_time_block
        }

        // The penalty-hours line is the earnings per hour formatted as currency. isLast and
        // showPenalty are both true only when releaseDebt is above zero, so a zero or null debt
        // hides the penalty block.
        val body = ModelUiBodyReleaseFlow(
            footer = resourceProvider.getString(bodyRelease),
            typeBlock = resourceProvider.getString(textType),
            title = textTitle,
            penaltyHours = resourceProvider.getStringWithArgs(
                R.string.copy_amount_time_block,
                formatCurrency(response.earningsPerHour.doubleOrZero())
            ),
            price = formatCurrency(response.releaseDebt.doubleOrZero()),
            detailPenalty = resourceProvider.getString(R.string.copy_penalty_personal_situation),
            isLast = response.releaseDebt.doubleOrZero() > 0,
            showPenalty = response.releaseDebt.doubleOrZero() > 0,
            linkImage = R.drawable.ic_cash_icon_pay_black
        )

        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.ic_screen_image,
            flowType = TypesComposeReleaseFlow.RELEASE_FLOW.value,
            subTitle = titleRelease,
            bodyData = body
        )

        updateState(state)

        // Confirming releases the order; back rebuilds the screen for the response's flow instead
        // of closing.
        primaryAction = { releaseCurrentOrder(response) }

        secondaryAction = { updateFinishAction(true) }

        finishAction = { routeFlow(response) }
    }

    /**
     * Primary leads to the release screen; secondary and back both close the flow.
     */
    private fun personalSituationInit(response: RescueFlowResponseModel) {
        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.PERSONAL_SITUATION_FLOW.value,
            subTitle = R.string.copy_subtitle_personal_situation,
            bodyData = resourceProvider.getString(R.string.copy_message_personal_situation)
        )

        updateState(state)

        primaryAction = { generateReleaseFlow(response) }

        secondaryAction = {
            updateFinishAction(true)
        }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * Secondary opens the emergency options, primary opens the release screen and tertiary closes.
     */
    private fun generateFlowFraud(response: RescueFlowResponseModel) {

        val state = ModelUiRescueFlow(
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.FRAUD_INIT_FLOW.value,
            subTitle = R.string.copy_fraud_subtitle,
            bodyData = resourceProvider.getString(R.string.copy_fraud_message)
        )

        updateState(state)

        secondaryAction = { generateEmergencySelectionFlow(response) }

        tertiaryAction = { updateFinishAction(true) }

        primaryAction = { generateReleaseFlow(response) }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * Same actions as the fraud screen, with the help flow type and the SOS texts.
     */
    private fun generateFlowHelp(response: RescueFlowResponseModel) {
        val state = ModelUiRescueFlow(
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.HELP_INIT_FLOW.value,
            subTitle = R.string.copy_subtitle_sos_release_order,
            bodyData = resourceProvider.getString(R.string.copy_message_sos_release_order)
        )

        updateState(state)

        secondaryAction = { generateEmergencySelectionFlow(response) }

        tertiaryAction = { updateFinishAction(true) }

        primaryAction = { generateReleaseFlow(response) }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * Asks the order manager to refresh orders before emitting true on finishFlow.
     */
    private fun closeFlow() {
        orderManager.updateOrdersOnBackground()
        updateFinishAction(true)
    }

    /**
     * Footer and subtitle are chosen from the response by the ally-delay helpers. Both secondary
     * and back refresh orders and close; primary is not reassigned and keeps the lambda of the
     * previous screen.
     */
    private fun generateGenericSuccessFlow(response: RescueFlowResponseModel) {
        val modelBody = ModelUiBodyGenericSuccess(
            text = resourceProvider.getString(getAllyDelayFooter(response)),
            isHtml = false
        )

        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.SUCCESS_MESSAGE_RELEASE.value,
            subTitle = getAllyDelaySubtitle(response),
            bodyData = modelBody
        )

        updateState(state)

        secondaryAction = { closeFlow() }

        finishAction = { closeFlow() }
    }

    /**
     * Success refreshes orders and closes; failure shows the error and keeps the breakdown screen
     * open so the user can try again.
     */
    private fun callConfirmEarnings(earnings: ConfirmEarnings) {
        val airbag = orderApi.confirmEarnings(earnings)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    closeFlow()
                }
            ) {
                showError(it)
            }
        disposables.add(airbag)
    }

    /**
     * Shows a message with two fixed option texts; isAutoAccept comes from the profile's auto-take
     * flag. Primary opens the release screen.
     */
    private fun generateEarningsInitState(response: RescueFlowResponseModel) {
        val modelBody = ModelUiBodyEarningInit(
            message = resourceProvider.getString(R.string.copy_subtitle_no_reason_earnings),
            options = arrayListOf(
                resourceProvider.getString(R.string.copy_options_one_no_reason_earnings),
                resourceProvider.getString(R.string.copy_options_two_no_reason_earnings),
            ),
            isAutoAccept = autoTakeLiveData.value.booleanOrFalse()
        )

        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.EARNINGS_INIT_FLOW.value,
            subTitle = R.string.copy_title_no_reason_earnings,
            bodyData = modelBody
        )

        updateState(state)

        primaryAction = { generateReleaseFlow(response) }

        secondaryAction = { updateFinishAction(true) }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * Both showMessage and showCompensation follow waitingTimeInStoreExceeded, null meaning false.
     * The compensation amount is visible only when extraEarnings is above zero. The timer gets
     * waitingTimeInStore, 0 when null.
     */
    private fun generateFlowAnyDelayInit(response: RescueFlowResponseModel) {

        val modelBody = AllyDelayUiModel(
            message = resourceProvider.getString(getAllyDelayMessage(response)),
            timerSting = response.waitingTimeInStore.intOrZero(),
            messagePrepared = resourceProvider.getString(R.string.copy_prepared_message_ally_delay),
            messageCompensation = resourceProvider.getString(R.string.copy_compensation_message_ally_delay),
            priceCompensation = formatCurrency(response.extraEarnings.doubleOrZero()),
            showMessage = response.waitingTimeInStoreExceeded.booleanOrFalse(),
            showCompensation = response.waitingTimeInStoreExceeded.booleanOrFalse(),
            showCompensationDetailMessage = resourceProvider.getString(R.string.copy_message_no_earnings_ally_delay),
            addVisibleCompensation = response.extraEarnings.doubleOrZero() > 0,
            addTimeMessage = resourceProvider.getString(R.string.copy_message_no_earnings_additional_pay_ally_delay)
        )

        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.ALLY_DELAY_INIT.value,
            subTitle = R.string.copy_subtitle_ally_delay,
            bodyData = modelBody
        )

        updateState(state)

        // Only an explicit false opens the release screen; true or null releases the order right
        // away through the retry path.
        primaryAction = {
            if (response.waitingTimeInStoreExceeded == false)
                generateReleaseFlow(response)
            else {
                releaseCurrentOrderOnRetry(response)
            }
        }

        // Secondary skips the release and shows the success screen.
        secondaryAction = { generateGenericSuccessFlow(response) }

        finishAction = { updateFinishAction(true) }
    }

    /**
     * Lists initial and extra earnings as two items, then the total. Each amount passes through
     * formatCurrency, and the total is read from totalEarnings rather than summed here.
     */
    private fun generateEarningBadOrderFlow(response: RescueFlowResponseModel) {

        val secondTitle = resourceProvider.getString(R.string.copy_message_earnings_bad_order)

        val earnings = arrayListOf(
            EarningsBadOrderItem(
                label = resourceProvider.getString(R.string.copy_first_earnings_bad_order),
                amount = formatCurrency(response.initialEarnings.doubleOrZero())
            ),
            EarningsBadOrderItem(
                label = resourceProvider.getString(R.string.copy_second_earnings_bad_order),
                amount = formatCurrency(response.extraEarnings.doubleOrZero())
            )
        )

        val earningsTotalTitle = resourceProvider.getString(R.string.copy_total_earnings_bad_order)

        val earningsTotalMoney = formatCurrency(
            response.totalEarnings.doubleOrZero()
        )

        val footerTitle = resourceProvider.getString(R.string.copy_footer_label_earnings_bad_order)

        val colors = ColorPalette.accentColor

        val modelBody = EarningBadOrderUiModel(
            message = secondTitle,
            itemsEarnings = earnings,
            earningsLabel = earningsTotalTitle,
            amountEarnings = earningsTotalMoney,
            footerLabel = footerTitle,
            colorTint = colors
        )

        val state = ModelUiRescueFlow(
            startWithLoading = false,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.EARNINGS_BAD_ORDER_FLOW.value,
            subTitle = R.string.copy_title_no_reason_earnings,
            bodyData = modelBody
        )

        updateState(state)

        primaryAction = { generateReleaseFlow(response) }

        // Confirms the extra earnings for the first order id of the stored request, converted to
        // Long; with no request or no ids the id becomes 0. The storekeeper id is read from the
        // profile manager when the button is clicked.
        secondaryAction = {
            val request = ConfirmEarnings(
                earnings = EarningsConfirm(
                    releasePreventionEarnings = response.extraEarnings.doubleOrZero()
                ),
                orderId = currentRequest?.orderIds?.firstOrNull()?.toLong().longOrZero(),
                storekeeperId = profileManager.id
            )

            callConfirmEarnings(request)
        }

        finishAction = { updateFinishAction(true) }

    }

    /**
     * Numbers are read from remote config when the screen is built; a missing value becomes an
     * empty string for display.
     */
    private fun generateEmergencySelectionFlow(response: RescueFlowResponseModel) {

        val number = RemoteConfig.getString(
            "emergency_call"
        ).orEmpty()

        val numberEmergency = RemoteConfig.getString(
            "valvavan_emergency_call"
        ).orEmpty()

        // The first option shows the company emergency number; the police and mechanic-failure
        // options both show the general emergency number.
        val modelUi = ModelUiBodyEmergency (
            title = resourceProvider.getString(R.string.copy_emergency_message),
            options = arrayListOf(
                EmergencyOption(
                    title = resourceProvider.getString(R.string.copy_emergency_option_emergency),
                    message = numberEmergency,
                    icon = R.drawable.ic_van_icon,
                    action = { callEmergency(OptionsEmergency.EMERGENCY) }
                ),
                EmergencyOption(
                    title = resourceProvider.getString(R.string.copy_police_option_emergency),
                    message = number,
                    icon = R.drawable.ic_moustache_icon,
                    action = { callEmergency(OptionsEmergency.POLICE) }
                ),
                EmergencyOption(
                    title = resourceProvider.getString(R.string.copy_fail_option_emergency),
                    icon = R.drawable.ic_motobike_icon,
                    message = number,
                    action = { callEmergency(OptionsEmergency.MECHANIC_FAIL) }
                )
            )
        )

        // Unlike the other screens, this one sets startWithLoading to true. Back rebuilds the
        // screen for the response's flow and primary opens the release screen.
        val state = ModelUiRescueFlow(
            startWithLoading = true,
            image = R.drawable.img_rescue_flow_vehicle,
            flowType = TypesComposeReleaseFlow.HELP_OPTIONS_FLOW.value,
            subTitle = R.string.copy_emergency_lines,
            bodyData = modelUi
        )

        updateState(state)

        secondaryAction = { updateFinishAction(true) }

        primaryAction = { generateReleaseFlow(response) }

        finishAction = { routeFlow(response) }

    }

    /**
     * Reads the number again at call time, so it can differ from the number shown on the screen.
     * EMERGENCY dials the company number; POLICE and MECHANIC_FAIL both dial the general number.
     */
    private fun callEmergency(emergency: OptionsEmergency) {

        when (emergency) {
            OptionsEmergency.EMERGENCY -> dialPhone(
                RemoteConfig.getString(
                    "valvavan_emergency_call"
                )
            )
            else -> dialPhone(
                RemoteConfig.getString(
                    "emergency_call"
                )
            )
        }
    }

    /**
     * Reads the profile cached at that moment and does not follow later updates; a missing profile
     * or flag gives false.
     */
    private fun loadAutoTake() {
        val data: ProfileResponse? = profileManager.userProfileSubject
            .value

        autoTakeLiveData.value = data?.autoTake.booleanOrFalse()
    }

    /**
     * Emits on viewModelScope, so the new state arrives asynchronously after the builder has
     * already reassigned the actions.
     */
    private fun updateState(state: ModelUiRescueFlow) {
        viewModelScope.launch {
            mutableStateFlow.emit(state)
        }
    }

    /**
     * Called with true everywhere in this class; the value is emitted on viewModelScope like the
     * screen state.
     */
    private fun updateFinishAction(finish: Boolean) {
        viewModelScope.launch {
            mutableFinishFlow.emit(finish)
        }
    }
}
