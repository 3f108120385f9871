/*
 * Holds the state shared by the slots screens: it loads the courier's delivery zones, keeps which
 * of them are selected, saves the selection, and picks the next screen by writing a string into
 * navigationEvent. loadZones fetches zones through zonesProvider and hands the response to
 * handleZonesResponse, which marks the zones the server preselected. It then chooses between a
 * schedule, the reservation screen and the zone list, and a slot stored earlier with
 * setSelectedSlot overrides that choice. updateZoneSelection compares the user's selection with
 * that preselection to drive hasPendingChanges, and saveSelectedZones sends it and moves on to
 * reservation. Zones, reservation data and flags survive recreation through createSavedState and
 * onRestoreState, and filter state through the instance-state map.
 */
package com.valvavan.rennenia.viewModels.slots

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.providers.ZonesProvider
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.SlotFilter
import com.rennenia.slots.models.SlotReservationData
import com.rennenia.slots.models.ZoneModel
import com.rennenia.slots.network.model.SaveZonesBody
import com.rennenia.slots.network.model.ZonesResponse
import unnamed.AnalyticsEvent
import unnamed.AnalyticsViewModel
import unnamed.ErrorMessageResolver
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.NotifyNewOrderUseCase
import unnamed.PointSource
import unnamed.PrefsManager
import unnamed.ReservationRepository
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import unnamed.newConfirmationDialog
import unnamed.putOptionalBoolean
import unnamed.putOptionalParcelable
import unnamed.slotsTutorialModel
import unnamed.titleDrawable

class SlotsViewModel(
    private val slotsApi: ReservationRepository,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val zonesProvider: ZonesProvider,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val locationManager: PointSource

) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    /**
     * Starts in GETTING_ZONES, so an observer sees a loading state before loadZones runs;
     * retryZonesIfFailed reloads only when this holds ERROR_ZONES.
     */
    private val loadingStatus = ConsumerLiveData<BaseStatus>(BaseStatus(STATE_GETTING_ZONES))
    private val completeEvents = ConsumerLiveData<Unit>()
    private val addFragmentEvents = ConsumerLiveData<AddFragmentModel>()
    private val isLoading = MutableLiveData(false)
    private val zonesShown = MutableLiveData(false)
    private val showContainerFadeArea = MutableLiveData(false)
    private val zones = MutableLiveData<List<ZoneModel>>()
    private val hasPendingChanges = MutableLiveData(false)
    private val slotReservationData = MutableLiveData<SlotReservationData?>()
    /**
     * Zone ids the server marked as selected in the last response; the baseline
     * updateZoneSelection compares against to decide whether there is something to save.
     */
    private var preSelectedZoneIds: List<Int> = emptyList()
    private val outOfCoverageClicks = PublishLiveData<Unit>()
    /**
     * Together with selectedSlotIndex, a slot chosen before zones arrive; only when both are
     * non-null does handleZonesResponse open a schedule instead of the zone or reservation screen.
     */
    private val selectedIdZone = MutableLiveData<String?>()
    private val selectedSlotIndex = MutableLiveData<Int?>()
    /**
     * Its state is written into and read back from the instance-state map, not the Bundle.
     */
    val slotFilter = SlotFilter()
    private val navigationEvent = MutableLiveData<String>()
    private val currentLocation = MutableLiveData<LocationInfo>()
    val locationLiveData: LiveData<LocationInfo> = currentLocation
    private val zoneToEdit = MutableLiveData<ZoneModel>()
    /**
     * Read only when opening the slots tutorial.
     */
    private var pageTitle = ""
    private val cityStreakActive = MutableLiveData<Boolean>()
    // What the slots screens report about themselves, for the activity hosting them.
    private val screenActive = MutableLiveData(false)
    private val showBottomAppBar = MutableLiveData(false)
    private val zoneSelectionVisible = MutableLiveData(false)
    private val shownZones = MutableLiveData<List<ZoneModel>>(emptyList())
    private val pendingRefresh = MutableLiveData(false)
    private val releaseSlotsMinutes = MutableLiveData<String>()
    val screenActiveLiveData: LiveData<Boolean> = screenActive
    val showBottomAppBarLiveData: LiveData<Boolean> = showBottomAppBar
    val zoneSelectionVisibleLiveData: LiveData<Boolean> = zoneSelectionVisible
    val shownZonesLiveData: LiveData<List<ZoneModel>> = shownZones
    val pendingRefreshLiveData: LiveData<Boolean> = pendingRefresh
    val releaseSlotsMinutesLiveData: LiveData<String> = releaseSlotsMinutes

    /**
     * When true, a response that already has preselected zones still shows the zone list instead
     * of going to reservation.
     */
    private var openZoneInEditMode = false

    val completeLiveData: LiveData<Unit> = completeEvents
    val addFragmentData: LiveData<AddFragmentModel> = addFragmentEvents
    val outOfCoverageLiveData: LiveData<Unit> = outOfCoverageClicks
    val slotReservationLiveData: LiveData<SlotReservationData?> = slotReservationData
    val hasPendingChangesLiveData: LiveData<Boolean> = hasPendingChanges
    val navigationLiveData: LiveData<String> = navigationEvent
    val loadingStatusLiveData: LiveData<BaseStatus> = loadingStatus
    val isLoadingLiveData: LiveData<Boolean> = isLoading
    val zonesShownLiveData: LiveData<Boolean> = zonesShown
    val zonesLiveData: LiveData<List<ZoneModel>> = zones
    val zoneToEditLiveData: LiveData<ZoneModel> = zoneToEdit

    /**
     * Location is read once here; refreshZone uses it and falls back to LocationHolder values when
     * it is missing.
     */
    init {
        loadCurrentLocation()
    }

    private fun isZonesNotificationShown(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.zonesNotificationShownKey)
    }

    private fun setZonesNotificationShown(value: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.zonesNotificationShownKey, value)
    }

    private fun handleZonesResponse(response: ZonesResponse) {
        // A null list counts as no preselection, which sends the user to the zone screen below.
        preSelectedZoneIds = response.preSelectedZoneIds ?: emptyList()
        // The selection now matches the server again, so nothing is pending.
        hasPendingChanges.value = false
        val zone = response.zones.map {
            ZoneModel(it)
        }
        // Example: preselected [3, 7] and zones 3, 5, 7 leave 3 and 7 selected and 5 unselected.
        zone.forEach { it.isSelected = preSelectedZoneIds.contains(it.id) }
        var shouldNavigateToRegisterSlotSuccessFul = false
        val idZone = selectedIdZone.value
        val slotSelected = selectedSlotIndex.value
        // A pending slot wins: its zone id becomes both the selected zone and the only zone in the
        // list, and setSlotReservationData emits the navigation, so none of the branches below
        // run.
        if (null != idZone && null != slotSelected) {
            setSlotReservationData(SlotReservationData(idZone, listOf(idZone), slotSelected))
            shouldNavigateToRegisterSlotSuccessFul = true
        }
        if (!shouldNavigateToRegisterSlotSuccessFul) {
            // Example: preselected [3, 7] outside edit mode emits NAVIGATE_TO_RESERVATION and
            // leaves the zone list as it was; in edit mode the zones are shown instead.
            if (!openZoneInEditMode && preSelectedZoneIds.isNotEmpty()) {
                navigationEvent.value = NAVIGATE_TO_RESERVATION
            } else {
                // LiveData notifies observers even when the same value is set again, so the check
                // keeps an already pending zone navigation from firing twice.
                if (preSelectedZoneIds.isEmpty() && navigationEvent.value != NAVIGATE_TO_ZONE) {
                    navigationEvent.value = NAVIGATE_TO_ZONE
                }
                showZones(zone)
            }
        }
    }

    /**
     * Calling with no arguments clears both values, so the next zones response no longer jumps to
     * a schedule.
     */
    fun setSelectedSlot(idZone: String? = null, slotSelected: Int? = null) {
        selectedIdZone.value = idZone
        selectedSlotIndex.value = slotSelected
    }

    private fun setErrorState(errorType: String, throwable: Throwable) {
        // The error type becomes the state string, which retryZonesIfFailed later compares
        // against.
        loadingStatus.value = BaseStatus(errorType, ErrorMessageResolver.getUserErrorMessage(throwable))
    }

    private fun loadCurrentLocation() {
        currentLocation.value = locationManager.getPosition()
    }

    /**
     * An empty zone list means there is no coverage here, so the out-of-coverage dialog opens as
     * well.
     */
    private fun showZones(zones: List<ZoneModel>) {
        this.zones.value = zones
        zonesShown.value = true
        if (zones.isEmpty()) {
            showOutOfSlotsCoverageDialog()
        }
    }

    fun clearSlotReservation() {
        // postValue applies the null later on the main thread, so reading the value right after
        // this call can still return the old data.
        slotReservationData.postValue(null)
    }

    fun setSlotReservationData(slotReservationData: SlotReservationData) {
        this.slotReservationData.value = slotReservationData
        // Calls from handleZonesResponse always pass a non-null zone id and so always lead to the
        // specific schedule.
        val nav = if (slotReservationData.selectedIdZone != null) {
            NAVIGATE_TO_SPECIFIC_SCHEDULE
        } else {
            NAVIGATE_TO_RESERVATION_SCHEDULE
        }
        navigationEvent.value = nav
    }

    /**
     * Values are posted, so they reach observers after the main thread runs them; a key missing
     * from the Bundle reads as false for the booleans and leaves zones and reservation data
     * untouched.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        val hasPendingChanges =
            savedInstanceState.getBoolean(EXTRA_HAS_PENDING_TO_SAVE_ZONES)
        this.hasPendingChanges.postValue(hasPendingChanges)
        savedInstanceState.getParcelableArrayList<ZoneModel>(EXTRA_ZONES)?.let {
            zones.postValue(it)
        }
        val reservationData =
            savedInstanceState.getParcelable<SlotReservationData>(EXTRA_SLOT_RESERVATION_DATA)
        reservationData?.let {
            slotReservationData.postValue(it)
        }

        val isZoneContentShown = savedInstanceState.getBoolean(EXTRA_SHOW_ZONE_CONTENT)
        this.zonesShown.postValue(isZoneContentShown)

        // Set directly, not posted, so it is in effect before any zones response that follows.
        openZoneInEditMode = savedInstanceState.getBoolean(EXTRA_OPEN_ZONE_IN_EDIT_MODE)
        val isCityStreakActive = savedInstanceState.getBoolean(EXTRA_CITY_STREAK_ACTIVE)
        this.cityStreakActive.postValue(isCityStreakActive)
    }

    /**
     * The zone list is copied into an ArrayList because Bundle.putParcelableArrayList accepts only
     * that type.
     */
    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        zones.value?.let {
            val list: ArrayList<ZoneModel> = arrayListOf()
            list.addAll(it)
            bundle.putParcelableArrayList(EXTRA_ZONES, list)
        }
        bundle.putOptionalBoolean(EXTRA_HAS_PENDING_TO_SAVE_ZONES, hasPendingChanges.value)
        bundle.putOptionalParcelable(EXTRA_SLOT_RESERVATION_DATA, slotReservationData.value)
        bundle.putOptionalBoolean(EXTRA_SHOW_ZONE_CONTENT, zonesShown.value)
        bundle.putBoolean(EXTRA_OPEN_ZONE_IN_EDIT_MODE, openZoneInEditMode)
        bundle.putBoolean(EXTRA_CITY_STREAK_ACTIVE, cityStreakActive.value.booleanOrFalse())
        // Written here although onRestoreState does not read it back.
        bundle.putBoolean(EXTRA_SHOW_CONTAINER_FADE_AREA, showContainerFadeArea.value.booleanOrFalse())
        return bundle
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        slotFilter.restoreFiltersState(instanceState)
    }

    /**
     * Filter state is added on top of whatever the base class puts in the map.
     */
    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        slotFilter.setFilterState(map)
        return map
    }

    fun openSlotsTutorial() {
        // Passes the stored page title and whether the city streak is active, using false when
        // that was never set.
        startActivityState.value = slotsTutorialModel(pageTitle, cityStreakActive.value.booleanOrFalse())
    }

    fun addZoneToBackStack() {
        // Clears any pending slot before the zone screen is pushed, so returning with a zones
        // response does not reopen a schedule.
        setSelectedSlot() //clean selected slot status
        navigationEvent.postValue(NAVIGATE_TO_ZONE_ADD_TO_BACKS_TACK)
    }

    /**
     * Does nothing when zones have never been loaded; hides the zone content before the request,
     * and on failure it stays hidden while the error is shown and tracked.
     */
    fun saveSelectedZones() {
        var location = zones.value ?: return
        // Example: zones 3 (selected), 5, 7 (selected) give the body [3, 7].
        val selectedZoneIds: List<Int> = location.filter { it.isSelected }.map { it.id }
        val saveZonesBody = SaveZonesBody(selectedZoneIds)
        zonesShown.value = false
        // The request carries the time zone id from the profile along with the selected ids.
        val saveCompletable = slotsApi.saveZones(profileManager.getTimeZoneId(), saveZonesBody)
        disposables.add(saveCompletable
                .applyLoadingToCompletable()
                .subscribe({
                    refreshZone()
                    trackSelectedZones()
                    // Set with value, not postValue, so the subscriber is expected to run on the
                    // main thread.
                    navigationEvent.value = NAVIGATE_TO_RESERVATION
                    hasPendingChanges.value = false
                }, { error ->
                    showError(error)
                    trackZonesError(error)
                })
        )
    }

    /**
     * The comparison uses the isSelected flags already set on the zones list; the argument is only
     * stored as the zone to edit.
     */
    fun updateZoneSelection(zoneModel: ZoneModel) {
        val selectedZones = zones.value?.filter { it.isSelected }?.map { it.id } ?: emptyList()
        // Example: preselected [3, 7]; a selection of [3] differs in size, so it is pending; [7,
        // 3] has the same size and is contained, so it is not.
        val hasChangesFromPreSelectedValues = preSelectedZoneIds.size != selectedZones.size || !preSelectedZoneIds.containsAll(selectedZones)
        zoneToEdit.value = zoneModel
        // An empty selection is never pending, even when it differs from the preselection, so it
        // cannot be saved.
        hasPendingChanges.value = hasChangesFromPreSelectedValues && selectedZones.isNotEmpty()
    }

    fun setScreenActive(isActive: Boolean) {
        screenActive.value = isActive
    }

    fun setShowBottomAppBar(show: Boolean) {
        showBottomAppBar.value = show
    }

    fun setZoneSelectionVisible(isVisible: Boolean) {
        zoneSelectionVisible.value = isVisible
    }

    fun setShownZones(zones: List<ZoneModel>) {
        shownZones.value = zones
    }

    fun setPendingRefresh(isPending: Boolean) {
        pendingRefresh.value = isPending
    }

    fun setReleaseSlotsMinutes(minutes: String) {
        releaseSlotsMinutes.value = minutes
    }

    fun setCityStreakActive(isActive: Boolean) {
        this.cityStreakActive.value = isActive
    }

    fun setPageTitle(title: String) {
        this.pageTitle = title
    }

    fun setOpenZoneInEditMode(isInEditMode: Boolean) {
        this.openZoneInEditMode = isInEditMode
    }

    /**
     * Shows the choose-a-zone notification at most once, and only when the given list has no
     * selected zone.
     */
    fun checkSelectedZones(zones: List<ZoneModel>) {
        val haveSelectedZones = zones.any { it.isSelected }
        val haveAlreadyShownZonesNotification = isZonesNotificationShown()
        if (!haveSelectedZones && !haveAlreadyShownZonesNotification) {
            val zonesMessage = resourceProvider.getString(R.string.slots_select_zone_message)
            val model = BaseNotificationLocalModel(
                message = zonesMessage,
                icon = R.drawable.ic_pin_hours,
                tintColor = R.color.green
            )
            customViewsSource.value = CustomViewModel.BaseNotificationLocal(model)
            // Stored through prefsManager so later calls skip the notification.
            setZonesNotificationShown(true)
        }
    }

    /**
     * Posted, so it can be called from any thread.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading.postValue(isLoading)
    }

    fun showSlotFragment(slotFragmentData: AddFragmentModel) {
        addFragmentEvents.value = slotFragmentData
    }

    /**
     * Returns early when there is no status at all; a completed or in-progress load is left alone.
     */
    fun retryZonesIfFailed() {
        val errorType = loadingStatus.value?.state ?: return
        if (errorType == STATE_ERROR_ZONES) {
            loadZones()
        }
    }

    /**
     * Hides zone content and resets the status to GETTING_ZONES before the request. On success the
     * status becomes complete in doOnSuccess, before handleZonesResponse runs in the subscriber;
     * on failure the status carries ERROR_ZONES and a user message.
     */
    fun loadZones() {
        zonesShown.value = false
        loadingStatus.value = BaseStatus(STATE_GETTING_ZONES)
        val singleLoad = zonesProvider.loadZones()
                .applyLoadingToSingle()
                .doOnSuccess { loadingStatus.value = BaseStatus(STATE_COMPLETE) }
        disposables.add(singleLoad
                .subscribe({
                    handleZonesResponse(it)
                }, {
                    setErrorState(STATE_ERROR_ZONES, it)
                })
        )
    }

    /**
     * Asks the provider to update the zone for the current position; neither the result nor an
     * error is used here.
     */
    private fun refreshZone() {
        val latitude = currentLocation.value?.latitude
                ?: LocationHolder.latitudeOrFallback
        val longitude = currentLocation.value?.longitude
                ?: LocationHolder.longitudeOrFallback
        val zoneSingle = zonesProvider.updateZoneOnBackground(latitude, longitude)
        disposables.add(
                zoneSingle.subscribe( {  }, {})
        )
    }

    private fun trackSelectedZones() {
        zones.value?.let {
            // Names are joined by List.toString, e.g. selected North and Centre become "[North,
            // Centre]".
            val zonesSelectedNames = it.filter { zone -> zone.isSelected }.map { zone -> zone.name }.toString()
            courierAnalyticsManager.trackEvent(AnalyticsEvent.Zones(zones = zonesSelectedNames))
        }
    }

    private fun trackZonesError(errorResponse: Throwable) {
        // The error payload is built by the base class analyticsManager from the throwable.
        courierAnalyticsManager.trackEvent(AnalyticsEvent.Zones(errorEvent = analyticsManager.buildErrorEvent(errorResponse)))
    }

    private fun showOutOfSlotsCoverageDialog() {
        dialogFragmentsSource.value = newConfirmationDialog {
            titleDrawable {
                setDrawableRes(R.drawable.ic_slots_out_of_coverage)
                setDrawablePaddingRes(R.dimen.spacing_medium)
            }
            titleRes = R.string.slots_out_of_coverage_title
            subTitleRes = R.string.slots_out_of_coverage_message
            primaryButtonTextRes = R.string.copy_understood
            // Tapping the button emits on outOfCoverageLiveData so the view can react after the
            // dialog is confirmed.
            onPrimaryButtonClicked = { outOfCoverageClicks.value = Unit }
        }
    }

    /**
     * State strings are compared inside this class, and NAVIGATE_* values are the only strings
     * emitted through navigationLiveData.
     */
    companion object {
        private const val STATE_COMPLETE = "complete"
        private const val STATE_GETTING_ZONES = "GETTING_ZONES"
        private const val STATE_ERROR_ZONES = "ERROR_ZONES"
        private const val EXTRA_ZONES = "EXTRA_ZONES"
        private const val EXTRA_HAS_PENDING_TO_SAVE_ZONES = "EXTRA_HAS_PENDING_TO_SAVE_ZONES"
        private const val EXTRA_SLOT_RESERVATION_DATA = "EXTRA_SLOT_RESERVATION_DATA"
        private const val EXTRA_SHOW_ZONE_CONTENT = "EXTRA_SHOW_ZONE_CONTENT"
        private const val EXTRA_OPEN_ZONE_IN_EDIT_MODE = "EXTRA_OPEN_ZONE_IN_EDIT_MODE"
        private const val EXTRA_CITY_STREAK_ACTIVE = "EXTRA_CITY_STREAK_ACTIVE"
        private const val EXTRA_SHOW_CONTAINER_FADE_AREA = "EXTRA_SHOW_CONTAINER_FADE_AREA"
        private const val NAVIGATE_TO_ZONE = "NAVIGATE_TO_ZONE"
        private const val NAVIGATE_TO_ZONE_ADD_TO_BACKS_TACK = "NAVIGATE_TO_ZONE_ADD_TO_BACKS_TACK"
        private const val NAVIGATE_TO_RESERVATION = "NAVIGATE_TO_RESERVATION"
        private const val NAVIGATE_TO_RESERVATION_SCHEDULE = "NAVIGATE_TO_RESERVATION_SCHEDULE"
        private const val NAVIGATE_TO_SPECIFIC_SCHEDULE = "NAVIGATE_TO_SPECIFIC_SCHEDULE"

    }
}
