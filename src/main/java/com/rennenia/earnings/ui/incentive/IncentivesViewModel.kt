/*
 * Backs an incentives screen with three tabs: tab 0 lists available incentives grouped by start
 * day and narrowed by zone, time-of-day and slot filters, tab 1 lists incentives in progress, and
 * tab 2 lists finished ones. getIncentives fetches all three lists in one zipped request, and
 * storeIncentives caches them along with the set of zones they cover. updateState then rebuilds
 * the current tab's data, empty state, banner flags and filter state from that cache. Filter edits
 * go to draftFilters and take effect only once applyFilters copies them into appliedFilters. Tab,
 * slot filter, date, position, applied filters and a pending redirect are saved and restored
 * through the instance-state map.
 */
package com.rennenia.earnings.ui.incentive

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import unnamed.BaseEarningsViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.rennenia.earnings.models.DataIncentiveResponse
import com.rennenia.earnings.models.FinishedIncentives
import com.rennenia.earnings.models.Incentive
import com.rennenia.earnings.models.SignUpIncentivesBody
import com.rennenia.earnings.models.LevelIncentiveResponse
import com.rennenia.earnings.modelsViews.FilterState
import com.rennenia.earnings.modelsViews.IncentiveModelView
import com.rennenia.earnings.modelsViews.SelectedFilters
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import unnamed.DateTimeUtils
import unnamed.EarningsColors
import unnamed.EarningsDrawables
import unnamed.EarningsStrings
import unnamed.EarningsAnalyticsEvent
import unnamed.ErrorViewModel
import unnamed.IncentivesApi
import unnamed.DataIncentive
import unnamed.LocationTracker
import unnamed.ProfileHeader
import unnamed.ResourceProvider
import unnamed.IncentiveCalendarItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers

class IncentivesViewModel(
    private val incentivesApi: IncentivesApi,
    private val profileManager: ProfileManager,
    private val locationManager: LocationTracker,
    private val resourceProvider: ResourceProvider,
) : BaseEarningsViewModel() {

    /**
     * Receives every event this class records, through registerEvent and handleEvent; toErrorModel
     * turns a failure into the error part of an event.
     */
    private val analytics = ErrorViewModel(resourceProvider)
    /**
     * Set once in init from a profile beta flag and not read anywhere else in this class.
     */
    val complexOrderEnabled: Boolean
    /**
     * Cache of the last successful load, replaced together with the two fields below by
     * storeIncentives; a failed load leaves the previous lists in place.
     */
    private var allIncentives = listOf<Incentive>()
    private var inProgressIncentives = listOf<Incentive>()
    private var finishedIncentives: FinishedIncentives? = null
    /**
     * Changed by toggleTimeOfDay and toggleZone, but the lists ignore it until applyFilters copies
     * it into appliedFilters; updateFilterChanged resets it to a copy of appliedFilters.
     */
    var draftFilters = SelectedFilters()
        private set
    /**
     * The filters the tab-0 list actually uses; computeFilterState also reads them to decide
     * FILTERS_APPLIED.
     */
    private var appliedFilters = SelectedFilters()

    // Tab
    private var currentTab = 0
    /**
     * Day position in the week strip. It is saved with the instance state and re-emitted through
     * selectedPositionState on restore, but onDateSelected only stores it.
     */
    private var selectedPosition = 0
    /**
     * Set by requestRedirectSlot and cleared by consumeRedirect, so one request triggers at most
     * one reload; it is saved, so a pending redirect survives a restore.
     */
    private var redirectSlot: Boolean = false

    private val _dateHeader = MutableLiveData<ProfileHeader>()

    /**
     * Union of the zones of the currently available incentives, rebuilt on each successful load;
     * hasActiveFilters ignores applied zones that are not in it.
     */
    private var activeZones = hashSetOf<String>()
    private val activeZonesData = MutableLiveData<HashSet<String>>()
    private val _incentivesData = MutableLiveData<DataIncentive>()
    private val _filtersEvent = MutableLiveData<SelectedFilters>()
    private val _messageResId = MutableLiveData<Int>()
    private val _tabChange = MutableLiveData<Int>()
    private val _incentiveCount = MutableLiveData<Int>()
    private val _restoreEvent = MutableLiveData<Unit>()
    private val _loadingEvent = PublishLiveData<Boolean>()
    private val emptyStateData = MutableLiveData(false)
    val emptyState: LiveData<Boolean> = emptyStateData


    private val _selectedPositionState = MutableLiveData<Int>()


    val isFirstTab: Boolean
        get() = currentTab == 0
    /**
     * Starts with the tab at construction and changes only when a tab turns out empty, so it names
     * the tab whose empty message is showing, not always the current tab.
     */
    val currentTabField = ObservableField(currentTab)
    val filterButtonVisible = ObservableField(false)
    val firstTabSelected = ObservableField(false)
    val filtersChanged = ObservableField(false)

    /**
     * Starts at 1, so until selectFilter is called, tab 0 shows only incentives without a slot.
     */
    private val _currentFilter = MutableLiveData(1)
    private val _filterState = MutableLiveData(FilterState.DISABLED)
    /**
     * Date sent with the available-incentives request, in yyyy-MM-dd form; it starts as today and
     * is replaced on each getIncentives call.
     */
    private var selectedDate = getTodayDate()

    private val _levelIncentive = MutableLiveData<LevelIncentiveResponse>()
    private val _bannerVisible = MutableLiveData(false)
    private val _hasIncentiveLevel = PublishLiveData(false)

    val filtersEvent: LiveData<SelectedFilters> = _filtersEvent
    val incentivesData: LiveData<DataIncentive> = _incentivesData
    val messageResId: LiveData<Int> = _messageResId
    val incentiveCount: LiveData<Int> = _incentiveCount


    val dateHeader: LiveData<ProfileHeader> = _dateHeader
    val hasIncentiveLevel: LiveData<Boolean> = _hasIncentiveLevel
    val currentFilter: LiveData<Int> = _currentFilter
    val selectedPositionState: LiveData<Int> = _selectedPositionState
    val tabChange: LiveData<Int> = _tabChange
    val filterState: LiveData<FilterState> = _filterState
    val restoreEvent: LiveData<Unit> = _restoreEvent
    val levelIncentive: LiveData<LevelIncentiveResponse> = _levelIncentive
    val bannerVisible: LiveData<Boolean> = _bannerVisible

    val loadingEvent: LiveData<Boolean> = _loadingEvent

    /**
     * The lists are requested before the level info, so the first updateState for tab 0 can find
     * no level response and report hasIncentiveLevel as false until processCheckInfoLevelIncentive
     * sets it.
     */
    init {
        // The profile's flag for this key; false when it is not set.
        complexOrderEnabled = profileManager.isBetaEnabled("earnings_complex_order")
        analytics.registerEvent("SELECT_PROMOTIONS")
        getIncentives()
        checkInfoLevelIncentive()
    }

    /**
     * Pushes the restored tab, slot filter and position to their LiveData so the view reselects
     * them, then reloads for the restored date. draftFilters keeps its default until
     * updateFilterChanged copies appliedFilters into it.
     */
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // Each key is cast without a check, so the map must hold every key that createInstanceState
        // writes, or the cast fails.
        currentTab = instanceState["CURRENT_TAB"] as Int
        val saveFilterSelected = instanceState["CURRENT_FILTER"] as Int
        redirectSlot = instanceState["REDIRECT_SLOT"] as Boolean
        selectedDate = instanceState["SELECTED_DATE"] as String
        selectedPosition = instanceState["SELECTED_POSITION"] as Int
        appliedFilters = instanceState["SELECTED_FILTERS"] as SelectedFilters
        _tabChange.setValue(currentTab)
        _currentFilter.setValue(saveFilterSelected)
        _selectedPositionState.setValue(selectedPosition)
        getIncentives()
    }

    /**
     * Writes exactly the keys onRestoreInstanceState reads back. CURRENT_FILTER holds an Int,
     * because _currentFilter starts at 1 and is only ever set to an Int here.
     */
    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        map["CURRENT_TAB"] = currentTab
        map["CURRENT_FILTER"] = _currentFilter.value
        map["REDIRECT_SLOT"] = redirectSlot
        map["SELECTED_DATE"] = selectedDate
        map["SELECTED_POSITION"] = selectedPosition
        map["SELECTED_FILTERS"] = appliedFilters
        return map
    }

    /**
     * Formats the device's current date as yyyy-MM-dd, the same pattern onDateSelected uses.
     */
    private fun getTodayDate(): String = DateTimeUtils.formatDate(Date(), "yyyy-MM-dd")

    /**
     * The slot filter is not part of draftFilters, so it takes effect at once without
     * applyFilters.
     */
    fun selectFilter(filter: Int) {
        _currentFilter.setValue(filter)
        updateState()
    }

    /**
     * Edits only the draft; because the target is a set, adding a value twice or removing an
     * absent value leaves it unchanged.
     */
    fun toggleTimeOfDay(time: String, checked: Boolean) {
        if (checked) draftFilters.timesOfDay.add(time) else draftFilters.timesOfDay.remove(time)
    }

    fun toggleZone(zone: String, checked: Boolean) {
        if (checked){
            draftFilters.zones.add(zone)
        } else{
            draftFilters.zones.remove(zone)
        }
    }

    /**
     * Shows the selection message on any tab, but records a detail-open event only on tabs 0 and
     * 1.
     */
    fun onIncentiveClicked(incentive: IncentiveModelView) {
        _messageResId.setValue(EarningsStrings.incentiveSelected)
        emitIncentiveClick(incentive.id)
    }

    /**
     * postValue queues the value for delivery on the main thread, unlike the setValue calls
     * elsewhere, which must run there.
     */
    fun showIncentiveInfo() {
        _messageResId.postValue(EarningsStrings.incentiveInfo)
    }

    fun requestRedirectSlot() {
        redirectSlot = true
    }

    /**
     * Does nothing unless requestRedirectSlot ran since the last call; otherwise it reloads, emits
     * restoreEvent and flips the flag back to false.
     */
    fun consumeRedirect() {
        if (redirectSlot) {
            getIncentives()
            _restoreEvent.setValue(Unit)
            redirectSlot = !redirectSlot
        }
    }

    /**
     * Snapshots the draft into appliedFilters, publishes it and rebuilds the lists.
     * updateFilterChanged(false) then resets the draft to a copy of the new applied filters and
     * clears filtersChanged.
     */
    fun applyFilters() {
        appliedFilters = draftFilters.copy()
        _filtersEvent.setValue(appliedFilters)
        updateState()
        updateFilterChanged(false)
    }

    /**
     * Resets both filter sets, so computeFilterState falls to NO_FILTERS_APPLIED, or to DISABLED
     * when nothing is loaded; filtersChanged keeps its value.
     */
    fun clearFilters() {
        draftFilters = SelectedFilters()
        appliedFilters = SelectedFilters()
        _filtersEvent.setValue(appliedFilters)
        updateState()
    }

    /**
     * Rebuilds the new tab from the cached lists only; no request is made.
     */
    fun setCurrentTab(tab: Int) {
        currentTab = tab
        updateState()
    }

    /**
     * Returns seven days, starting today. Each item gets its own Calendar copied from the running
     * one; passing the running Calendar itself would leave all seven items sharing one object that
     * ends a week ahead.
     */
    fun buildWeekCalendar(): List<IncentiveCalendarItem> {
        val days = mutableListOf<IncentiveCalendarItem>()
        val calendar = Calendar.getInstance()
        repeat(7) {
            val dayCalendar = Calendar.getInstance().apply { time = calendar.time }
            days.add(IncentiveCalendarItem(dayCalendar))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return days
    }

    /**
     * Drops unapplied toggles by copying appliedFilters back into the draft; when isChanged is
     * true, it also re-emits the applied filters so the view can redraw them.
     */
    fun updateFilterChanged(isChanged: Boolean) {
        draftFilters = appliedFilters.copy()
        filtersChanged.set(isChanged)

        if(isChanged) _filtersEvent.setValue(appliedFilters)
    }

    /**
     * The chosen day becomes selectedDate inside getIncentives, so later reloads without an
     * argument keep using it.
     */
    fun onDateSelected(position: Int, calendar: Calendar) {
        selectedPosition = position
        val dateString = DateTimeUtils.formatDate(calendar.time, "yyyy-MM-dd")
        getIncentives(dateString)
    }

    /**
     * The default argument reads the stored date, so a call without arguments reloads the same
     * day.
     */
    fun getIncentives(selectedDate: String = this.selectedDate) {
        this.selectedDate = selectedDate
        // The header is built from the profile and posted before the request, so it is set even if
        // loading fails.
        val headerDate = ProfileHeader(
            profileManager.userName,
            profileManager.profile?.profilePic.orEmpty(),
            profileManager.getLevelName()
        )
        _dateHeader.setValue(headerDate)

        // The zipped Single emits only if all three requests succeed; if any fails, nothing is
        // stored and the error path runs. The date affects only the available list. doFinally
        // hides loading after success, error or disposal.
        disposables.add(
            Single.zip(
                incentivesApi.getAvailableIncentives(
                    profileManager.id,
                    profileManager.cityAddressId,
                    locationManager.getLatitude(),
                    locationManager.getLongitude(),
                    selectedDate
                ),
                incentivesApi.getInscribedIncentives(
                    profileManager.id,
                    profileManager.cityAddressId
                ),
                incentivesApi.getFinishedIncentives(profileManager.id),
                { all, inProgress, finished ->
                    storeIncentives(all, inProgress, finished)
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe(
                    { updateState() },
                    { showServicesError(it) }
                )
        )
    }

    /**
     * Sends position, city, user and incentive ids. Success and failure both end in a
     * SubscribeIncentive analytics event, which carries the error only on failure.
     */
    fun signUpIncentive(incentiveId: Int) {
        disposables.add(
            incentivesApi.signUpIncentives(
                locationManager.getLatitude(),
                locationManager.getLongitude(),
                profileManager.cityAddressId,
                SignUpIncentivesBody(profileManager.id, incentiveId)
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe(
                    { showSignUpSuccess(incentiveId) },
                    { showSignUpError(incentiveId, it) }
                )
        )
    }

    /**
     * Shared by list-load and level-info failures. Besides the generic error, it records the
     * current tab's view event; only tab 0 attaches the error to it.
     */
    private fun showServicesError(error: Throwable) {
        showError(error)
        handleTabError(error)
    }

    /**
     * Sets loadingEvent to true, shows a success notification, reloads all three lists, and
     * records SubscribeIncentive with no error through emitSignUpError.
     */
    private fun showSignUpSuccess(incentiveId: Int) {
        _loadingEvent.setValue(true)
        customViewsSource.setValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = resourceProvider.getString(EarningsStrings.incentiveSignUpSuccess),
                    icon = EarningsDrawables.notificationSuccess,
                    tintColor = resourceProvider.getColor(EarningsColors.notificationSuccess)
                )
            )
        )
        getIncentives()
        emitSignUpError(incentiveId)
    }

    private fun showSignUpError(incentiveId: Int, error: Throwable) {
        emitSignUpError(incentiveId, error)
        showError(error)
    }

    /**
     * Works only from cached data. Each call records the tab's view event through
     * handleTabError(null), so filter and tab changes log it again. For tab 2, the list counts as
     * empty only when both incompleteIncentives and completedIncentives are null or empty.
     */
    private fun updateState() {
        val data = buildIncentiveData()
        handleTabError(null)

        val isEmpty = when (currentTab) {
            1 -> {
                // The tab-1 banner shows only once a level response has arrived and carries
                // bannerInactiveInfo.
                _bannerVisible.setValue(levelIncentive.value?.bannerInactiveInfo != null)
                _hasIncentiveLevel.setValue(false)
                data.incentives.isNullOrEmpty()
            }

            2 -> {
                _bannerVisible.setValue(false)
                _hasIncentiveLevel.setValue(false)
                data.incentivesFinished?.incompleteIncentives.isNullOrEmpty() &&
                    data.incentivesFinished?.completedIncentives.isNullOrEmpty()
            }

            else -> {
                // This branch covers tab 0 and any tab other than 1 or 2; the level flag comes
                // from the last level response and is false when none has arrived.
                _bannerVisible.setValue(false)
                _hasIncentiveLevel.setValue(levelIncentive.value?.hasIncentiveLevel ?: false)
                data.groupedIncentives.isNullOrEmpty()
            }
        }

        updateEmptyState(isEmpty, currentTab)
        // The filter button is visible only on tab 2.
        filterButtonVisible.set(currentTab == 2)
        firstTabSelected.set(isFirstTab)

        _incentivesData.setValue(data)
        // The badge count is always the in-progress size, whichever tab is shown.
        _incentiveCount.setValue(inProgressIncentives.size)
        _filterState.setValue(computeFilterState())
    }

    /**
     * Puts the current tab in its empty state, so the empty message replaces the list.
     */
    fun showEmptyMessage() {
        updateEmptyState(true, currentTab)
    }

    /**
     * Only a true value moves currentTabField; going non-empty leaves it on the last empty tab.
     */
    private fun updateEmptyState(isEmpty: Boolean, currentTab: Int) {
        emptyStateData.setValue(isEmpty)
        if(isEmpty){
            currentTabField.set(currentTab)
        }
    }

    /**
     * A null response changes nothing, and a missing hasIncentiveLevel counts as false.
     */
    private fun processCheckInfoLevelIncentive(levelIncentiveResponse: DataIncentiveResponse?) {
        levelIncentiveResponse?.let {
            _levelIncentive.setValue(it.levelIncentiveResponse)
            _hasIncentiveLevel.setValue(it.levelIncentiveResponse.hasIncentiveLevel ?: false)
        }
    }

    /**
     * Tab 0 carries the unfiltered list plus a filtered map grouped by start day; tab 1 gets the
     * in-progress list; any other tab gets the finished data.
     */
    private fun buildIncentiveData(): DataIncentive {
        return when (currentTab) {
            0 -> DataIncentive(
                0,
                allIncentives,
                filterIncentives()
                    .groupBy {
                        // Keys have the form yyyy-MM-dd, so toSortedMap's string order is day
                        // order; a start date that fails to convert is grouped under an empty key,
                        // which sorts ahead of all others.
                        DateTimeUtils.convertDate(it.startsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd") ?: ""
                    }
                    .toSortedMap()
            )

            1 -> DataIncentive(1, inProgressIncentives)
            else -> DataIncentive(2, incentivesFinished = finishedIncentives)
        }
    }

    /**
     * Tab 0 sends ShowAvailableIncentives with an error model only when error is set; tabs 1 and 2
     * log a fixed view event and ignore the error; other tab values log nothing.
     */
    private fun handleTabError(error: Throwable?) {
        when (currentTab) {
            0 -> analytics.handleEvent(EarningsAnalyticsEvent.ShowAvailableIncentives(error?.let(analytics::toErrorModel)))
            1 -> analytics.registerEvent("VIEW_IN_PROGRESS")
            2 -> analytics.registerEvent("VIEW_FINISHED")
        }
    }

    private fun emitIncentiveClick(incentiveId: Int) {
        when (currentTab) {
            0 -> analytics.handleEvent(EarningsAnalyticsEvent.OpenDetailAvailableIncentive(incentiveId))
            1 -> analytics.handleEvent(EarningsAnalyticsEvent.OpenDetailProgressIncentive(incentiveId))
        }
    }

    /**
     * A null error, the default, records the subscription as successful.
     */
    private fun emitSignUpError(incentiveId: Int, error: Throwable? = null) {
        analytics.handleEvent(EarningsAnalyticsEvent.SubscribeIncentive(incentiveId, error?.let(analytics::toErrorModel)))
    }

    /**
     * The empty check comes first, so the state is DISABLED before the first load and whenever no
     * incentives are available, whatever filters are set.
     */
    private fun computeFilterState(): FilterState {
        return when {
            allIncentives.isEmpty() -> FilterState.DISABLED
            hasActiveFilters() -> FilterState.FILTERS_APPLIED
            else -> FilterState.NO_FILTERS_APPLIED
        }
    }

    /**
     * Example: with applied zones {north}, activeZones {south} and no times of day, the zone is
     * not counted, so the result is false.
     */
    private fun hasActiveFilters(): Boolean {
       return appliedFilters.timesOfDay.isNotEmpty() || appliedFilters.zones.any { activeZones.contains(it) }
    }

    /**
     * An incentive is kept when it matches both the zone and time filters and its slot fits the
     * current filter. Example: filter 1, slotId null, time night, applied times {night}, no zones:
     * both match, so slot is false and it is kept; under filter 0, slot is true and it is dropped.
     */
    private fun filterIncentives(): List<Incentive> {
        val filtered = mutableListOf<Incentive>()
        allIncentives.forEach {
            val matchesZone = matchesZones(it, appliedFilters.zones)
            val matchesTimeOfDay = matchesTimeOfDay(it, appliedFilters.timesOfDay)
            val hasMatchingFilters = matchesZone && matchesTimeOfDay
            // Filter 0 keeps slot incentives, any other filter keeps incentives without a slot
            val slot = when (_currentFilter.value) {
                0 -> it.slotId == null || !hasMatchingFilters
                else -> it.slotId != null || !hasMatchingFilters
            }
            if (!slot) {
                filtered.add(it)
            }
        }
        return filtered
    }

    /**
     * An empty set means no zone filter; otherwise one shared zone is enough.
     */
    private fun matchesZones(incentive: Incentive, zones: HashSet<String>): Boolean {
        return incentive.incentiveZones.any { zones.contains(it) }
            || zones.isEmpty()
    }

    /**
     * An empty set means no time filter; otherwise the incentive's single time of day must be in
     * it.
     */
    private fun matchesTimeOfDay(incentive: Incentive, timeOfDay: HashSet<String>): Boolean {
        return timeOfDay.contains(incentive.timeOfDay)
            || timeOfDay.isEmpty()
    }

    /**
     * Runs in zip's combiner once all three responses have arrived. It replaces the caches and
     * rebuilds activeZones from the available incentives only, with duplicate zones collapsing in
     * the set.
     */
    private fun storeIncentives(
        all: List<Incentive>,
        inProgress: List<Incentive>,
        finished: FinishedIncentives
    ) {
        allIncentives = all
        inProgressIncentives = inProgress
        finishedIncentives = finished
        activeZones = hashSetOf<String>().apply {
            all.forEach { incentive ->
                addAll(incentive.incentiveZones)
            }
        }
        activeZonesData.setValue(activeZones)
    }

    /**
     * The level info is requested only when either flag is on; otherwise levelIncentive stays
     * unset, so the tab-1 banner stays hidden and tab 0 reports no level.
     */
    private fun checkInfoLevelIncentive() {
        if (profileManager.isBetaEnabled("show_dialog_future_level") || profileManager.isBetaEnabled("show_dialog_incentive_by_level")) {
            disposables.add(incentivesApi
                .getRecurrentLevel()
                .subscribe(
                    { processCheckInfoLevelIncentive(it) },
                    { error -> showServicesError(error) }
                )
            )
        }
    }

    /**
     * Emits the union of available zones after each successful load.
     */
    fun getActiveZones(): LiveData<HashSet<String>> = activeZonesData


}
