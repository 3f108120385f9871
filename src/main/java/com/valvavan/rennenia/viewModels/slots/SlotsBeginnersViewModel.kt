/*
 * Drives the beginner slot-booking flow. It loads onboarding zones with their map centers, the
 * reservation days and a per-day schedule of slots. It turns booking, release and conflict replies
 * into LiveData states, dialogs and notifications. A day is chosen by dateIndex into dateList and
 * a zone by selectedZoneId; getLocationsAndDates reads both, so dateList must be set before any
 * day or schedule call. Each successful booking or release adjusts reservedCount and reloads the
 * schedule, while a failed load stores an ERROR_ status that retryFailedLoad maps back to the
 * matching loader.
 */
package com.valvavan.rennenia.viewModels.slots

import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.providers.ZonesProvider
import com.valvavan.rennenia.ui.dialogs.slots.ReserveConflictDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.location.LocationController
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.ReservationType
import com.rennenia.slots.models.SlotReservationData
import com.rennenia.slots.models.SlotScheduleItems
import com.rennenia.slots.models.SlotScheduleModel
import com.rennenia.slots.models.ZoneModel
import com.rennenia.slots.models.ZoneScheduleData
import com.rennenia.slots.network.model.BookingItem
import com.rennenia.slots.network.model.ReservationResponse
import com.rennenia.slots.network.model.ReservationScheduleResponse
import com.rennenia.slots.network.model.ReserveBookingResponse
import com.rennenia.slots.network.model.SaveBookingBody
import com.rennenia.slots.network.model.Slot
import com.rennenia.slots.network.model.Zone
import com.rennenia.slots.network.model.ZonesResponse
import retrofit2.HttpException
import unnamed.AnalyticsEvent
import unnamed.DateTimeUtils
import unnamed.ErrorMessageResolver
import unnamed.LocationTracker
import unnamed.LocationInfo
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReservationRepository
import unnamed.ResourceProvider
import unnamed.empty
import unnamed.newBottomConfirmationDialog
import unnamed.orZero
import unnamed.putOptionalParcelable
import java.net.HttpURLConnection
import java.util.Locale

class SlotsBeginnersViewModel constructor(
    private val resourceProvider: ResourceProvider,
    private val zonesProvider: ZonesProvider,
    private val profileManager: ProfileManager,
    private val slotsApi: ReservationRepository,
    private val prefsManager: PrefsManager,
    private val analyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * Built from the provider's context. subscribeToLocation in the later init block reads it, so
     * it must stay declared above that block.
     */
    private val locationController = LocationController(resourceProvider.context)
    private val addFragmentLiveData = ConsumerLiveData<AddFragmentModel>()
    private val stateLiveData = MutableLiveData<LocationInfo>()
    /**
     * Counts bookings made minus releases done through this view model; getHasReservedLiveData
     * turns it into a boolean.
     */
    private val reservedCount = MutableLiveData<Int>(0)
    /**
     * Zone whose reserved slots count as CURRENT_ZONE and whose chip is marked selected. Null
     * means the next schedule reply picks its first zone, and selectDate resets it to null.
     */
    private var selectedZoneId: Int? = null

    init {
        // Created but never stored
        MutableLiveData(false)
    }

    private var zoneModels = MutableLiveData<List<ZoneModel>>()
    /**
     * Starts in GETTING_ZONES. The ERROR_ states posted by onLoadError are what retryFailedLoad
     * switches on.
     */
    private val statusLiveData = ConsumerLiveData(BaseStatus("GETTING_ZONES"))
    private val dateCount = MutableLiveData<Int>(0)
    /**
     * Starts at 1 to match the initial dateIndex, until a schedule reply posts the real index.
     */
    private val currentDayIndexLiveData = MutableLiveData<Int>(1)
    /**
     * Only dismissTooltip sets this, and nothing in this class sets it back to false.
     */
    var tooltipDismissed = false
        private set
    /**
     * Id of the slot just booked, used to flag its tooltip on the next schedule reply, then reset
     * to 0.
     */
    private var selectedSlotId = MutableLiveData<Int>()
    private val dateTitle = MutableLiveData(String.empty())
    private val zoneSchedules = MutableLiveData<List<ZoneScheduleData>>()

    private val days = MutableLiveData<List<DayModel>>()
    private val slotReservation = MutableLiveData<SlotReservationData>()
    private val navigationEvent = MutableLiveData<String>()
    private val scheduleItems = MutableLiveData<SlotScheduleItems>()

    private val summaryEvent = PublishLiveData<Unit>()
    /**
     * Must be assigned from outside before selectDate, nextDay, previousDay or
     * getLocationsAndDates, since all of them index into it.
     */
    lateinit var dateList: List<String>
    /**
     * Index into dateList of the day whose schedule is shown. It starts at 1, so dateList needs at
     * least two entries before a schedule is loaded with the initial index.
     */
    private var dateIndex = 1

    private val customNotifications = PublishLiveData<CustomViewModel>()

    private var eventTracker = LocationTracker()

    private val scheduleUnavailableEvent = PublishLiveData<Unit>()

    val addFragmentModel: LiveData<AddFragmentModel>
        get() = addFragmentLiveData

    val zoneSchedulesLiveData: LiveData<List<ZoneScheduleData>>
        get() = zoneSchedules

    val stateModel: LiveData<LocationInfo>
        get() = stateLiveData

    /**
     * Runs after every property initializer above, because Kotlin executes initializers and init
     * blocks in declaration order, so locationController already exists.
     */
    init {
        subscribeToLocation()
    }

    /**
     * Reads the reservation-slot-viewed key; while it is false, handleReservationScheduleResponse
     * marks the just-booked slot's tooltip.
     */
    fun isSelectedSlotReserved(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.reservationSlotViewedKey)
    }

    fun refreshZones() {
        disposables.add(
            // The cache is dropped first so the onboarding zones are fetched, not reused.
            zonesProvider.run { clearZones(); loadZones(zoneMode = "onboarding") }
                .applyLoadingToSingle()
                .subscribe({ this.applyZones(it) }, {
                    this.onLoadError(
                        "ERROR_ZONES",
                        it
                    )
                })
        )
    }

    /**
     * Restores only a non-null saved reservation and otherwise leaves the current value alone. The
     * key must match the one written in createSavedState.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        val slotReservationSaved =
            savedInstanceState.getParcelable<SlotReservationData>("EXTRA_SLOT_RESERVATION_DATA")
        if (slotReservationSaved != null) {
            slotReservation.value = slotReservationSaved
        }
    }

    override fun createSavedState(): Bundle {
        val result = Bundle()
        result.putOptionalParcelable("EXTRA_SLOT_RESERVATION_DATA", slotReservation.value)
        return result
    }

    fun postAddFragment(addFragmentModel: AddFragmentModel) {
        this.addFragmentLiveData.postValue(addFragmentModel)
    }

    fun openReservationSummary() {
        analyticsManager.trackEvent(AnalyticsEvent.NamedEvent("ON_BOARDING_RESERVATION_SUMMARY"))
        summaryEvent.postValue(Unit)
    }

    /**
     * Reruns the loader that produced the current error status; any other state, including null,
     * does nothing. The reservation retry always uses isPreselect false.
     */
    fun retryFailedLoad() {
        when (statusLiveData.value?.state) {
            "ERROR_ZONES" -> refreshZones()
            "ERROR_RESERVATION" -> loadReservation(false)
            "ERROR_RESERVATION_SCHEDULE" -> getLocationsAndDates()
        }
    }

    fun enableStreak() = setStreakPref(true)

    fun enableOnboarding() = setOnboardingPref(true)

    fun refreshZonesAction() {
        zonesProvider.clearZones()
    }

    /**
     * The status flips to complete in doOnSuccess, before storeDays posts the days. Any failure
     * posts ERROR_RESERVATION so that retryFailedLoad can repeat this call.
     */
    fun loadReservation(isPreselect: Boolean = false) {
        disposables.add(
            slotsApi.fetchReservation(profileManager.getTimeZoneId(), "onboarding")
                .applyLoadingToSingle()
                .doOnSuccess { _ ->
                    statusLiveData.postValue(
                        BaseStatus("complete")
                    )
                }
                .subscribe({ this.storeDays(it, isPreselect) }, {
                    this.onLoadError(
                        "ERROR_RESERVATION",
                        it
                    )
                })
        )
    }

    /**
     * Clearing the zone makes the next schedule reply select that day's first zone. This only
     * moves the index; the caller has to load the schedule.
     */
    fun selectDate(date: String?) {
        selectedZoneId = null
        // A blank or null date, or one that isn't an entry of dateList, picks index 0.
        dateIndex = if (date.isNullOrBlank()) 0 else dateList.indexOf(date).coerceAtLeast(0)
    }

    fun isOnboardingPref(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.slotsBeginnersTutorialViewedKey)
    }

    /**
     * Stops at the last entry: with three dates and dateIndex 2, nothing changes and nothing
     * reloads. Otherwise the new day's schedule is fetched with the current selectedZoneId.
     */
    fun nextDay() {
        if (dateIndex < dateList.size - 1) {
            dateIndex++
            getLocationsAndDates()
        }
    }

    /**
     * Mirror of nextDay: at index 0 it does nothing, otherwise it steps back and reloads.
     */
    fun previousDay() {
        if (dateIndex > 0) {
            dateIndex--
            getLocationsAndDates()
        }
    }

    /**
     * isPreselect chooses between DayModel.fromDaySlot and DayModel.fromDay for every day in the
     * reply.
     */
    private fun storeDays(slots: ReservationResponse, isPreselect: Boolean) {
        days.postValue(slots.days.map { day ->
            if (isPreselect) DayModel.fromDaySlot(resourceProvider.context, day)
            else DayModel.fromDay(resourceProvider.context, day)
        })
    }

    /**
     * A reserved slot opens a bottom dialog whose positive button releases it; a free slot is
     * booked at once.
     */
    fun selectSlot(slot: SlotScheduleModel) {
        if (slot.reserved) {
            dialogFragmentsSource.postValue(
                newBottomConfirmationDialog {
                    layoutRes = R.layout.dialog_bottom_slot_confirmation
                    title = getReleaseConfirmText()
                    subTitle = buildScheduleText(slot)
                    setPrimaryButtonTextRes(R.string.slots_release_reservation)
                    setOnPositiveClick { releaseSlot(slot.id) }
                    setSecondaryButtonTextRes(R.string.copy_cancel)
                }
            )
        } else {
            saveSlotBooking(slot)
        }
        // Only a newly booked slot is remembered for the tooltip
        (if (slot.reserved) null else slot.id)
            ?.run { selectedSlotId.postValue(this) }
    }

    /**
     * Success decrements reservedCount and reloads through onSlotReleased; errors go to
     * handleSlotLiberationError.
     */
    private fun releaseSlot(slotId: Int) {
        disposables.add(
            slotsApi.cancelSlot(profileManager.getTimeZoneId(), slotId.toString())
                .applyLoadingToCompletable()
                .subscribe(
                    { this.onSlotReleased() },
                    this::handleSlotLiberationError
                )
        )
    }

    private fun onSlotReleased() {
        // Reads the current count. With one booking recorded this posts 0, which
        // getHasReservedLiveData maps to false.
        reservedCount.postValue(reservedCount.value.orZero() - 1)
        getLocationsAndDates()
    }

    /**
     * Books under the onboarding mode. Success reports with the slot's own isStreak flag, and
     * failures are sorted by status code in onSlotBookingSaveError.
     */
    private fun saveSlotBooking(slot: SlotScheduleModel) {
        disposables.add(
            slotsApi.reserveBooking(
                profileManager.getTimeZoneId(),
                "onboarding",
                body = SaveBookingBody(slot.id)
            )
                .applyLoadingToSingle()
                .subscribe({ this.showBookingSuccess(slot.isStreak()) },
                    this::onSlotBookingSaveError)
        )
    }

    /**
     * Both spans cover the whole text, because start and sizeStart are both 0 on the empty
     * builder: the text gets bold plus the subtitle pixel size.
     */
    private fun getReleaseConfirmText(): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val size =
            resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
        val sizeStart = sb.length
        var start = sb.length
        sb.append(resourceProvider.getString(R.string.slots_release_confirm))
        sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            AbsoluteSizeSpan(size),
            sizeStart,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * appendLabeledValue starts each entry with its own newline, so the extra newlines here leave
     * an empty line between date, zone and time range, and the text begins with a line break. Only
     * the date label gets ": " added here.
     */
    private fun buildScheduleText(slot: SlotScheduleModel): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val textSize =
            resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_body)
        var start = builder.length
        appendLabeledValue(
            builder,
            resourceProvider.getString(R.string.finances_date) + ": ",
            formatDateForRequest(slot.startAt)
        )
        builder.append('\n')
        appendLabeledValue(
            builder,
            resourceProvider.getString(R.string.slots_start_zone),
            slot.zoneName
        )
        builder.append('\n')
        appendLabeledValue(
            builder,
            resourceProvider.getString(R.string.slots_booking),
            slot.getSlotTimeRange("HH:mm")
        )
        // The body size span covers everything appended from start 0. The alignment span after it
        // also covers all of it, with exclusive-exclusive flags.
        builder.setSpan(
            AbsoluteSizeSpan(textSize),
            start,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder
            .setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                0,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        return builder
    }

    /**
     * Posts complete before the zones, then maps each zone with the first ring of its polygon. A
     * zone without a polygon passes null to computeZoneCenter.
     */
    private fun applyZones(data: ZonesResponse) {
        statusLiveData.postValue(BaseStatus("complete"))
        zoneModels.postValue(data.zones.map { z ->
            val coordinates =
                z.polygon?.coordinates?.first()
            ZoneModel(z, computeZoneCenter(coordinates))
        })
    }

    /**
     * A 409 goes to conflict parsing and a 406 to a warning notification. Any other code shows the
     * error and reloads the schedule so the list reflects the server.
     */
    private fun onSlotBookingSaveError(throwable: Throwable) {
        when (ErrorMessageResolver.getHttpStatusCode(throwable)) {
            HttpURLConnection.HTTP_CONFLICT -> {
                handleConflictError(throwable)
            }
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                showNotAcceptableError(throwable)
            }

            else -> {
                showError(throwable)
                getLocationsAndDates()
            }
        }
    }

    /**
     * Returns the center of the bounding box, not of the polygon's area. Points [10,50] and
     * [12,52] become LatLng(50,10) and LatLng(52,12), giving a center of (51,11).
     */
    private fun computeZoneCenter(points: List<List<Double>>?): LatLng {
        val b = LatLngBounds.Builder()
        // Points are stored as [longitude, latitude]
        (points ?: emptyList()).forEach {
            b.include(LatLng(it[1], it[0]))
        }
        val lb = b.build()
        return LatLng(lb.center.latitude, lb.center.longitude)
    }

    /**
     * Starts with a newline, then adds a bold label and the plain value. The bold span uses
     * inclusive-exclusive flags.
     */
    private fun appendLabeledValue(sb: SpannableStringBuilder, label: String, value: String?) {
        sb.append('\n')
        val start = sb.length
        sb.append(label)
        sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(value)
    }

    /**
     * Used both for direct bookings and for bookings accepted from the conflict dialog. The
     * message differs only by isStreak, and the schedule reloads afterwards.
     */
    private fun showBookingSuccess(isStreak: Boolean) {
        reservedCount.postValue(reservedCount.value.orZero() + 1)
        showNotification(
            resourceProvider.getString(if (isStreak) R.string.slots_streak_successful else R.string.slots_booking_successful),
            R.drawable.ic_check_notification
        )
        getLocationsAndDates()
    }

    private fun isStreakPrefEnabled(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.slotsStreakKey)
    }

    /**
     * Reads the HTTP error body as JSON into ReserveBookingResponse. A non-HttpException, a parse
     * exception, or a body without onConflictSlots falls back to the no-longer-available dialog.
     */
    private fun handleConflictError(throwable: Throwable) {
        val data: ReserveBookingResponse? = try {
            if (throwable is HttpException) {
                val body = throwable.response()?.errorBody()
                Gson().fromJson(
                    ErrorMessageResolver.getBody(body),
                    ReserveBookingResponse::class.java
                )
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (data == null || data.onConflictSlots == null) {
            showBookingFailedDialog()
        } else {
            showBookingConflicts(data)
        }
    }

    /**
     * On a 406 the server's user message is shown as a warning notification. Every other failure
     * goes to showError without reloading.
     */
    private fun handleSlotLiberationError(throwable: Throwable) {
        if (ErrorMessageResolver.getHttpStatusCode(throwable) == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            showNotification(ErrorMessageResolver.getUserErrorMessage(throwable), R.drawable.ic_warning_circle_outline)
        } else {
            showError(throwable)
        }
    }

    /**
     * Falls back to a fixed string only when the throwable's message is null or empty; otherwise
     * the resolver's user message is shown.
     */
    private fun showNotAcceptableError(throwable: Throwable) {
        showNotification(
            if (throwable.message.isNullOrEmpty()) resourceProvider.getString(R.string.slots_error_not_acceptable) else ErrorMessageResolver.getUserErrorMessage(throwable),
            R.drawable.ic_warning_circle_outline
        )
    }

    /**
     * requiredSlot here collects the conflicting slots, each with isRequired false, while slot
     * holds the server's required slot with isRequired true. Accepting the dialog books the
     * required slot's id through selectedSlotIdForBooking.
     */
    private fun showBookingConflicts(bookings: ReserveBookingResponse) {
        val requiredSlot = mutableListOf<SlotScheduleModel>()

        val slot = bookings.requiredSlot?.run {
            SlotScheduleModel(this.slot).apply {
                type = this@run.type
                isRequired = true
            }
        }
        bookings.onConflictSlots?.forEach { c ->
            SlotScheduleModel(c.slot).also { m ->
                m.type = c.type
                m.isRequired = false
                requiredSlot.add(m)
            }
        }

        assignReservationType(slot, requiredSlot)

        // handleConflictError calls this only when onConflictSlots is non-null, so on that path
        // the dialog is always posted.
        val conflictText = bookings.onConflictSlots?.let { buildConflictText(it) }
        conflictText?.let {
            dialogFragmentsSource.postValue(
                ReserveConflictDialog.newInstance(it, slot, ArrayList(requiredSlot)).apply {
                    setOnAcceptListener { _ ->
                        bookings.requiredSlot?.let { item -> selectedSlotIdForBooking(item.id) }
                    }
                }
            )
        }
    }

    /**
     * Compares the required slot's zone with the first conflict's zone, ignoring case: "North"
     * against "north" gives CURRENT_ZONE, and any other name gives OTHER_ZONE. An empty list or a
     * null slot leaves the type unchanged.
     */
    private fun assignReservationType(slot: SlotScheduleModel?, requiredSlot: MutableList<SlotScheduleModel>?) {
        slot?.zoneName.also { zoneName ->
            when {
                requiredSlot.isNullOrEmpty() -> Unit
                zoneName.equals(requiredSlot[0].zoneName, true) -> slot?.reservationType = ReservationType.CURRENT_ZONE
                else -> slot?.reservationType = ReservationType.OTHER_ZONE
            }
        }
    }

    /**
     * Same booking call as saveSlotBooking, but with true as the third argument. The streak flag
     * comes from the reply's booking slot type being "core_streak", not from a local model.
     */
    private fun selectedSlotIdForBooking(slotId: Int) {
        disposables.add(
            slotsApi.reserveBooking(
                profileManager.getTimeZoneId(),
                "onboarding",
                true,
                SaveBookingBody(slotId)
            )
                .applyLoadingToSingle()
                .subscribe({ this.showBookingSuccess(it.booking?.slot?.type == "core_streak") },
                    this::onSlotBookingSaveError)
        )
    }

    /**
     * Both plural strings are picked by the number of conflicting slots and joined with a space.
     * The size span covers the whole text from 0.
     */
    private fun buildConflictText(conflictSlots: List<BookingItem>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val size =
            resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
        val sizeStart = sb.length
        sb.run {
            append(
                resourceProvider.getQuantityString(
                    R.plurals.slot_reservation_conflict,
                    conflictSlots.size
                )
            )
            append(" ")
            append(
                resourceProvider.getQuantityString(
                    R.plurals.slots_reservation_conflict_subtitle_end,
                    conflictSlots.size
                )
            )
            setSpan(AbsoluteSizeSpan(size), sizeStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    /**
     * The positive button only reloads the schedule, so the list is refreshed from the server.
     */
    private fun showBookingFailedDialog() {
        val newDialog = newBottomConfirmationDialog {
            layoutRes = R.layout.dialog_bottom_slot_confirmation
            setTitleRes(R.string.slots_reservation_no_longer_available_title)
            setSubTitleRes(R.string.slots_reservation_no_longer_available_message)
            setPrimaryButtonTextRes(R.string.slots_reservation_no_longer_available_button)
            setOnPositiveClick { getLocationsAndDates() }
        }
        dialogFragmentsSource.postValue(newDialog)
    }

    /**
     * Every notification posted here is dismissed by a vertical swipe.
     */
    private fun showNotification(message: String, @DrawableRes icon: Int) {
        customNotifications.postValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = message,
                    icon = icon,
                    swipeDismissDirection = SwipeDismissDirection.VERTICAL
                )
            )
        )
    }

    fun trackReservationDays() {
        analyticsManager.trackEvent(AnalyticsEvent.NamedEvent("ON_BOARDING_RESERVATION_DAYS"))
    }

    fun navigateToDays() {
        analyticsManager.trackEvent(AnalyticsEvent.NamedEvent("ON_BOARDING_START_POINTS"))
        navigationEvent.postValue("NAVIGATE_TO_BEGINNERS_DAYS")
    }

    /**
     * Writes the tutorial key before posting the navigation event.
     */
    fun navigateToBookingAndClearStack() {
        enableOnboarding()
        navigationEvent.postValue("NAVIGATE_TO_BEGINNERS_BOOKING_AND_REMOVE_BACK_STACK")
    }

    fun navigateToBookingResume() {
        analyticsManager.trackEvent(AnalyticsEvent.NamedEvent("ON_BOARDING_RESERVATION"))
        navigationEvent.postValue("NAVIGATE_TO_BEGINNERS_BOOKING_RESUME")
    }

    /**
     * Posts the reservation first and the navigation type second, both through postValue.
     */
    fun setReservation(slotReservationData: SlotReservationData, navigationType: String) {
        this.slotReservation.postValue(slotReservationData)
        this.navigationEvent.postValue(navigationType)
    }

    fun getDaysLiveData(): LiveData<List<DayModel>> {
        return days
    }

    val slotReservationLiveData: LiveData<SlotReservationData>
        get() = slotReservation

    /**
     * zoneId, when given, overrides selectedZoneId for this request only and is not stored. The
     * loading status posts first; a failure becomes ERROR_RESERVATION_SCHEDULE, which
     * retryFailedLoad reloads.
     */
    fun getLocationsAndDates(zoneId: Int? = null) {
        statusLiveData.postValue(BaseStatus("GETTING_RESERVATION_SCHEDULE"))
        disposables.add(
            slotsApi.fetchSchedule(
                profileManager.getTimeZoneId(),
                "onboarding",
                dateList[dateIndex],
                zoneId ?: selectedZoneId
            )
                .applyLoadingToSingle()
                .subscribe(this::handleReservationScheduleResponse, {
                    this.onLoadError(
                        "ERROR_RESERVATION_SCHEDULE",
                        it
                    )
                })
        )
    }

    /**
     * When no zone is selected, the first zone in the reply becomes selected before zones and
     * slots are mapped, so both use the same id.
     */
    private fun handleReservationScheduleResponse(scheduleResponse: ReservationScheduleResponse) {
        val zones = scheduleResponse.zones.orEmpty()
        if (selectedZoneId == null && zones.isNotEmpty()) {
            selectedZoneId = zones.first().id
        }

        zoneSchedules.postValue(mapZones(zones))
        dateCount.postValue(dateList.size)
        currentDayIndexLiveData.postValue(dateIndex)

        dateTitle.postValue(formatDateTitle(dateList[dateIndex]))

        val mapSlotsToModels = mapSlotsToModels(scheduleResponse.slots, selectedZoneId)

        // The tooltip flag is set only while the reservation-slot-viewed key is false and a slot
        // was just booked.
        if (!isSelectedSlotReserved() && selectedSlotId.value != null) {
            markTooltipSlot(mapSlotsToModels, scheduleResponse)
        }

        // Reset to 0 so that later replies look for id 0 instead of the slot already flagged.
        selectedSlotId.postValue(0)

        scheduleItems.postValue(SlotScheduleItems(null, mapSlotsToModels))

        statusLiveData.postValue(BaseStatus("complete"))

        // Fires on every reply while the streak key is false; enableStreak stops it.
        if (!isStreakPrefEnabled()) {
            scheduleUnavailableEvent.postValue(Unit)
        }
    }

    /**
     * A zone is marked selected when its id equals selectedZoneId, or when it is first and
     * selectedZoneId is 0. Names get their first letter titlecased in the default locale, and
     * zone.copy keeps every other field.
     */
    private fun mapZones(apiZones: List<Zone>): MutableList<ZoneScheduleData> {
        return mutableListOf<ZoneScheduleData>().apply {
            addAll(apiZones.mapIndexed { index, zone ->
                ZoneScheduleData(
                    zone.copy(name = zone.name?.replaceFirstChar { it.titlecase(Locale.getDefault()) }),
                    index == 0 && selectedZoneId == 0 || selectedZoneId == zone.id
                )
            })
        }
    }

    /**
     * Sorts by startAt, then labels each slot: reserved in zoneId is CURRENT_ZONE, reserved
     * elsewhere is OTHER_ZONE, and anything else is NONE. With zoneId 7, a reserved slot in zone 3
     * is OTHER_ZONE. A null list gives an empty one.
     */
    private fun mapSlotsToModels(apiSlots: List<Slot>?, zoneId: Int?): List<SlotScheduleModel> =
        apiSlots?.sortedWith(compareBy { it.startAt })?.map { slot ->
            SlotScheduleModel(
                slot,
                when {
                    slot.reserved && slot.zoneId == zoneId -> ReservationType.CURRENT_ZONE
                    slot.reserved -> ReservationType.OTHER_ZONE
                    else -> ReservationType.NONE
                }
            )
        }.orEmpty()

    /**
     * Flags the first model whose id matches selectedSlotId and copies the time-limit message,
     * using "" when the reply has none.
     */
    private fun markTooltipSlot(
        slotScheduleModel: List<SlotScheduleModel>,
        scheduleResponse: ReservationScheduleResponse
    ) {
        slotScheduleModel.find { it.id == selectedSlotId.value }?.apply {
            showTooltipSlot = true
            bookingTimeLimit = scheduleResponse.bookingTimeLimitMessage ?: ""
        }
    }

    /**
     * Builds "weekday day, month" from a yyyy-MM-dd date with the patterns "EEEE d" and "MMMM".
     * The first letter of each part is titlecased with Locale.ROOT.
     */
    private fun formatDateTitle(date: String): String {
        val dayName =
            DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "EEEE d").replaceFirstChar { firstChar ->
                firstChar.titlecase(
                    Locale.ROOT
                )
            }
        val monthName = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "MMMM").replaceFirstChar { firstChar ->
            firstChar.titlecase(
                Locale.ROOT
            )
        }
        return "$dayName, $monthName"
    }

    /**
     * The status string is what retryFailedLoad dispatches on; the message comes from the
     * resolver.
     */
    private fun onLoadError(status: String, error: Throwable) {
        statusLiveData.postValue(
            BaseStatus(
                status,
                ErrorMessageResolver.getUserErrorMessage(error)
            )
        )
    }

    fun getNotificationsLiveData(): LiveData<CustomViewModel> {
        return customNotifications
    }

    /**
     * True while reservedCount is above 0; a null count counts as 0.
     */
    fun getHasReservedLiveData(): LiveData<Boolean> = reservedCount.map { it.orZero() > 0 }

    private fun setStreakPref(enable: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.slotsStreakKey, enable)
    }

    fun dismissTooltip() {
        tooltipDismissed = true
    }

    fun setOnboardingPref(onboarding: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.slotsBeginnersTutorialViewedKey, onboarding)
    }

    /**
     * Location updates are posted to stateLiveData, and the subscription joins disposables.
     */
    private fun subscribeToLocation() {
        disposables.addAll(
            locationController.getLocationUpdates()
                .subscribe(stateLiveData::postValue)
        )
    }

    /**
     * Turns yyyy-MM-dd into dd-MM-yyyy; it is used for the date line of the release dialog.
     */
    private fun formatDateForRequest(date: String): String {
        return DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "dd-MM-yyyy")
    }

    fun getZoneModelsLiveData(): LiveData<List<ZoneModel>> {
        return zoneModels
    }

    /**
     * Stores the zone and reloads the current day's schedule for it.
     */
    fun selectZone(zoneId: Int) {
        selectedZoneId = zoneId
        getLocationsAndDates()
    }

    fun getScheduleItemsLiveData(): LiveData<SlotScheduleItems> = scheduleItems

    fun getSummaryNavigationEvent(): PublishLiveData<Unit> {
        return summaryEvent
    }

    fun getNavigationLiveData(): LiveData<String> {
        return navigationEvent
    }

    fun getDateTitleLiveData(): LiveData<String> {
        return dateTitle
    }

    fun getStatusLiveData(): LiveData<BaseStatus> {
        return statusLiveData
    }

    fun getCurrentDayIndexLiveData(): LiveData<Int> {
        return currentDayIndexLiveData
    }

    /**
     * Exposes dateCount, the size of dateList that is posted with each schedule reply.
     */
    fun getReservationCountLiveData(): LiveData<Int> {
        return dateCount
    }

    fun getEventTracker(): LocationTracker {
        return eventTracker
    }

    fun getScheduleUnavailableEvent(): PublishLiveData<Unit> {
        return scheduleUnavailableEvent
    }

}
