/*
 * Decides what the user sees when starting courier activation. invoke resolves the current
 * location and sends its coordinates to the activation status endpoint. handleActivationState then
 * picks one outcome: the queue dialog, screen data, a restricted-slot dialog, or the activation
 * activity. Every outcome, along with loading and errors, is published as a UIStatus event through
 * the inherited ProviderUtils helpers. Callers must therefore observe uiStatus before calling
 * invoke, and call dispose when finished.
 */
package com.valvavan.rennenia.usecases.activation

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.activation.CourierActivationApi
import com.valvavan.rennenia.network.models.profile.ActivateStatusBody
import com.valvavan.rennenia.network.models.profile.ActivationStatusResponse
import com.valvavan.rennenia.network.models.profile.SlotData
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.dialogs.activation.ControlConnectionFutureSlotDialog
import com.valvavan.rennenia.ui.modelViews.FutureSlotModel
import com.rennenia.location.LocationController
import com.valvavan.storekeeper.R
import unnamed.ConnectionErrorEvent.SelectConnectionErrorItem
import unnamed.ConnectionErrorEvent.ViewConnectionError
import unnamed.HtmlUtils
import unnamed.QueueScreenDialog
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import unnamed.getDefaultSuppliers
import unnamed.isValvavanInstalled
import unnamed.newBottomConfirmationDialog
import unnamed.slotsModel

class ActivationActivityUseCase(
    private val courierActivationApi: CourierActivationApi,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val courierAnalyticsManager: CourierAnalyticsManager,
) : ProviderUtils() {

    /**
     * Created once per use case from the resource provider's context and reused by every invoke
     * call.
     */
    private val locationController = LocationController(resourceProvider.getContext(), 15000L, 8000L)

    /**
     * Shared by the future-slot dialog and the without-slot dialog, so both log the same
     * SEE_SLOTS_BUTTON item before opening the slots screen.
     */
    private fun launchActivitySlot() {
        courierAnalyticsManager.trackEvent(SelectConnectionErrorItem("CONTROL_CONNECTION", "SEE_SLOTS_BUTTON"))
        startActivity(slotsModel())
    }

    /**
     * Shared by every dismiss path (secondary button and close view) in both restricted dialogs,
     * so each dismissal logs the same CLOSE_BUTTON item.
     */
    private fun registerEventConnectionErrorClose() {
        courierAnalyticsManager.trackEvent(SelectConnectionErrorItem("CONTROL_CONNECTION", "CLOSE_BUTTON"))
    }

    private fun showQueueScreen() {
        courierAnalyticsManager.registerEvent("VIEW_QUEUE_CONNECTION_ERROR", getDefaultSuppliers())
        showDialog(QueueScreenDialog.newInstance())
    }

    private fun showDialogRestrictedFutureSlot(data: SlotData?) {
        courierAnalyticsManager.trackEvent(ViewConnectionError("CONTROL_CONNECTION", "RESTRICTED_FUTURE_SLOT"))
        // The view event is tracked even when no slot is sent. In that case the dialog is skipped
        // and the user falls through to the normal activation check.
        if (data != null) {
            showDialog(
                ControlConnectionFutureSlotDialog.create(
                    FutureSlotModel(
                        nameZone = data.name,
                        startTime = data.startsAt,
                        endTime = data.endsAt,
                        dataSlot = data.reservationDate
                    ), { launchActivitySlot() }, { registerEventConnectionErrorClose() })
            )
        } else {
            proceedToActivation()
        }
    }

    /**
     * Both the secondary button and the close icon (enabled by showClose) record the close event,
     * so either way of leaving the dialog is counted.
     */
    private fun showDialogRestrictedWithoutSlot() {
        courierAnalyticsManager.trackEvent(ViewConnectionError("CONTROL_CONNECTION", "RESTRICTED_WITHOUT_SLOT"))
        showDialog(newBottomConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_bottom
            title = resourceProvider.getString(R.string.copy_dialog_restricted_without_slot_title)
            subTitle = HtmlUtils.toSpanned(resourceProvider.getString(R.string.copy_dialog_restricted_without_slot_info))
            primaryButtonText = resourceProvider.getString(R.string.copy_see_available_slots)
            secondaryButtonText = resourceProvider.getString(R.string.button_understood)
            onPrimaryButtonClicked = { launchActivitySlot() }
            onSecondaryButtonClicked = { registerEventConnectionErrorClose() }
            onCloseView = { registerEventConnectionErrorClose() }
            showClose = true
            subTitleHtml = true
        })
    }

    /**
     * Opens activation only when isValvavanInstalled returns false; otherwise an error is shown
     * instead of the screen.
     */
    fun proceedToActivation() {
        if (!isValvavanInstalled(profileManager.isBetaEnabled("no_allow_valvavan_user"))) {
            startActivity(StartActivityModel(ActivateUserActivity::class.java, requestCode = 1023))
        } else {
            // Wrapping the message in a Throwable routes it through the same Error status as a
            // failed request.
            showServiceError(Throwable(resourceProvider.getString(R.string.copy_error_multiple_valvavan_apps)))
        }
    }

    operator fun invoke() {
        // doOnSubscribe sits after the location source, so loading shows while the location is
        // resolved as well as during the API call. doOnTerminate fires on success or failure of
        // either stage. Only the first component of the location result is used.
        locationController.getCurrentLocation2()
            .doOnSubscribe { showLoading() }
            .flatMap { (coordinates, _) -> courierActivationApi.getActivationStatus(ActivateStatusBody(coordinates.latitude, coordinates.longitude)) }
            .doOnTerminate { hideLoading() }
            .subscribe({ handleActivationState(it) }, { showServiceError(it) })
            .also { disposables.add(it) }
    }

    /**
     * Order of the branches matters. For example, a response with inQueue true and a non-null
     * activityPeriod shows only the queue screen. A null inQueue counts as false. A missing
     * controlConnection or an unrecognised reason falls through to proceedToActivation.
     */
    private fun handleActivationState(response: ActivationStatusResponse) {
        val period = response.activityPeriod
        when {
            response.inQueue.booleanOrFalse() -> showQueueScreen()
            // activityPeriod is passed straight to notifyScreenData, so it carries the same
            // ActivationProcessResponse data the push-notifications flow shows.
            period != null -> notifyScreenData(period)
            response.controlConnection?.reason == "restricted_without_slot" -> showDialogRestrictedWithoutSlot()
            response.controlConnection?.reason == "restricted_future_slot" -> showDialogRestrictedFutureSlot(response.controlConnection?.slot)
            else -> proceedToActivation()
        }
    }
}
