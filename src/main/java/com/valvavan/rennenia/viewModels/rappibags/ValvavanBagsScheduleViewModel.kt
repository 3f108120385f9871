/*
 * Drives the form for requesting bags, step by step. Choosing a city loads pick-up points for the
 * profile's city address, choosing a point loads its available dates, and choosing a date enables
 * the send button. Sending submits the point and date, shows a local notification and closes the
 * view. Both lists end with a placeholder entry, a pick-up point with id -1 and the
 * copy_reservation_date label, and picking either keeps sending disabled. Any failed network call
 * closes the view. The current choices live in private fields, and picking a new point clears the
 * chosen date.
 */
package com.valvavan.rennenia.viewModels.rappibags

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.rappibags.AvailableDatesResponse
import com.valvavan.rennenia.network.models.rappibags.PickUpPoint
import com.valvavan.rennenia.network.models.rappibags.PickUpPointsResponse
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsRequest
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ValvavanBagsRepository
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import unnamed.emptyString
import unnamed.intOrZero
import androidx.lifecycle.MutableLiveData

class ValvavanBagsScheduleViewModel(
    private val profileManager: ProfileManager,
    private val valvavanBagsController: ValvavanBagsRepository,
    private val resourceProvider: ResourceProvider,
    private val localNotificationManager: LocalNotificationManager,
    private val prefsManager: PrefsManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, analyticsManager) {

    /**
     * Used only as the city label in analytics events; the pick-up point lookup uses the profile's
     * cityAddressId instead.
     */
    private var selectedCityId = 0
    private val pickUpPointsLiveData = MutableLiveData<List<PickUpPoint>>()
    /**
     * Starts out holding only the placeholder date entry, so the date picker has one item before
     * any point is chosen.
     */
    private val availableDatesLiveData = MutableLiveData<List<String>>(withReservationDateOption(emptyList()))
    private val sendButtonEnabled = MutableLiveData(false)
    /**
     * Together with an empty selectedDate, -1 means nothing has been chosen. sendRequestValvavanBags
     * needs both to be set.
     */
    private var selectedPickUpPointId = -1
    private var selectedDate = ""

    fun selectCity(cityId: Int) {
        selectedCityId = cityId

        getPickUpPoints()
    }

    fun getAvailableDates(): LiveData<List<String>> = availableDatesLiveData

    fun getSendButtonEnabled(): LiveData<Boolean> = sendButtonEnabled

    /**
     * The null check only covers an unset list; a position outside the list makes List.get throw.
     */
    fun selectDate(position: Int) {
        availableDatesLiveData.getValue()?.get(position)?.let {
            selectedDate = it

            // The placeholder is recognized by its text; it is still stored in selectedDate, but
            // the button stays disabled and no event is tracked.
            if (it == resourceProvider.getString(R.string.copy_reservation_date)) {
                sendButtonEnabled.setValue(false)
            } else {
                trackDateClick()
                sendButtonEnabled.setValue(true)
            }
        }
    }

    fun onClickPickUpPoint(position: Int) {
        val selectedId =
            pickUpPointsLiveData.getValue()?.get(position)?.id.intOrZero()

        selectedPickUpPointId = selectedId
        // Dates belong to the previous point, so the choice is cleared and sending stays off until
        // a new date is picked.
        selectedDate = ""
        sendButtonEnabled.setValue(false)

        // The placeholder item has id -1; picking it fetches nothing and leaves the old date list
        // on screen.
        if (selectedId == -1) {
            sendButtonEnabled.setValue(false)
        } else {
            trackPickUpPointClick()
            // On success the date list is replaced, with the placeholder appended again; on error
            // the view is closed.
            disposables.add(
                valvavanBagsController.fetchAvailableDates(
                    this.selectedPickUpPointId
                )
                    .applyLoadingToSingle()
                    .subscribe({ showAvailableDates(it) }, { closeView() })
            )
        }
    }

    fun getPickUpPointItems(): LiveData<List<PickUpPoint>> = pickUpPointsLiveData

    fun sendRequestValvavanBags() {
        // Both choices are required; for example, point 7 with an empty date sends nothing, and
        // point 7 with a chosen date submits ValvavanBagsRequest(7, date).
        if (selectedPickUpPointId != -1 && selectedDate.length > 0) {
            trackRequestClick()
            disposables.add(
                valvavanBagsController.submitRequest(
                    ValvavanBagsRequest(
                        selectedPickUpPointId,
                        selectedDate
                    )
                )
                    .applyLoadingToCompletable()
                    .subscribe({
                        // The confirmation is shown before closeView, and only on success; a
                        // failure closes the view without it.
                        showRequestNotification()
                        closeView()
                    }, { closeView() })
            )
        }
    }

    private fun trackPickUpPointClick() {
        getCourierAnalytics().trackEvent(
            PickingAnalyticsEvents.SelectPickUpLocation(
                prefsManager.getString(UserPreferenceKeys.storekeeperIdKey),
                selectedCityId.toString()
            )
        )
    }

    private fun trackDateClick() {
        getCourierAnalytics().trackEvent(
            PickingAnalyticsEvents.SelectReservationDate(
                prefsManager.getString(UserPreferenceKeys.storekeeperIdKey),
                selectedCityId.toString()
            )
        )
    }

    private fun trackRequestClick() {
        getCourierAnalytics().trackEvent(
            PickingAnalyticsEvents.SelectSendRequest(
                prefsManager.getString(UserPreferenceKeys.storekeeperIdKey),
                selectedCityId.toString()
            )
        )
    }

    private fun getPickUpPoints() {
        // Without a profile nothing is requested and the pick-up list keeps its previous value.
        val profile = profileManager.profile

        if (profile != null) {
            disposables.add(
                valvavanBagsController.fetchPickUpPoints(profile.cityAddressId)
                    .applyLoadingToSingle()
                    .subscribe(
                        { showPickUpPoints(it) },
                        { closeView() }
                    )
            )
        }
    }

    private fun showPickUpPoints(pickUpPointsResponse: PickUpPointsResponse) {
        pickUpPointsLiveData.setValue(
            buildPickUpPointItems(
                pickUpPointsResponse
            )
        )
    }

    private fun showAvailableDates(response: AvailableDatesResponse) {
        availableDatesLiveData.setValue(withReservationDateOption(response.availableDates))
    }

    private fun showRequestNotification() {
        localNotificationManager.show(
            LocalNotificationEvent.Message(
                resourceProvider.getString(R.string.valvavan_bags_request_notification)
            )
        )
    }

    /**
     * The placeholder is appended last, so the final position in the list always maps to id -1.
     */
    private fun buildPickUpPointItems(it: PickUpPointsResponse): MutableList<PickUpPoint> {
        val pickUpPoints = mutableListOf<PickUpPoint>()

        pickUpPoints.addAll(it.pickUpPoints)
        pickUpPoints.add(createCopyLocationItem())
        return pickUpPoints
    }

    /**
     * The same placeholder pattern as the pick-up list; the reservation-date label is always the
     * last entry.
     */
    private fun withReservationDateOption(list: List<String>) = mutableListOf<String>().apply {
        addAll(list)
        add(resourceProvider.getString(R.string.copy_reservation_date))
    }

    // Placeholder entry; id -1 means no pick-up point is selected.
    private fun createCopyLocationItem() =
        PickUpPoint(
            -1,
            resourceProvider.getString(R.string.copy_pick_up_location),
            String.emptyString(),
            String.emptyString()
        )

    /**
     * Casts the base class's manager to CourierAnalyticsManager; any other runtime type would
     * throw ClassCastException.
     */
    private fun getCourierAnalytics(): ValvavanAnalyticsManager =
        getAnalyticsManager() as CourierAnalyticsManager
}
