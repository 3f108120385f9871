/*
 * Drives a slot-reservation schedule screen. It fetches one day's schedule for a chosen date and
 * zone, then publishes the zone list, date title, banners and slot items through LiveData, and
 * re-filters those items on the client whenever the applied filters change. Booking, forced
 * booking after a conflict, and release each refetch the schedule on success and send analytics
 * events. The last response, the selected date index and the selected zone id are shared by
 * fetching, filtering, analytics and dialogs. Callers must run initialize and assign dateList
 * before anything reads the filter, fetches, or moves between dates.
 */
package com.valvavan.rennenia.viewModels.slots

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.rennenia.extensions.appendDrawable
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.slots.ReserveConflictDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.FiltersTypeList
import com.rennenia.slots.models.ReservationType
import com.rennenia.slots.models.SlotFilter
import com.rennenia.slots.models.SlotFiltersModel
import com.rennenia.slots.models.SlotScheduleBanner
import com.rennenia.slots.models.SlotScheduleItems
import com.rennenia.slots.models.SlotScheduleModel
import com.rennenia.slots.models.ZoneScheduleData
import com.rennenia.slots.network.model.BookingItem
import com.rennenia.slots.network.model.Metrics
import com.rennenia.slots.network.model.ReservationScheduleResponse
import com.rennenia.slots.network.model.ReserveBookingResponse
import com.rennenia.slots.network.model.SaveBookingBody
import com.rennenia.slots.network.model.Slot
import com.rennenia.slots.network.model.StreakBanner
import com.rennenia.slots.network.model.Zone
import java.util.Locale
import retrofit2.HttpException
import unnamed.ApiCallStateHolder
import unnamed.DateTimeUtils
import unnamed.ErrorEvent
import unnamed.ErrorMessageResolver
import unnamed.ReservationRepository
import unnamed.ResourceProvider
import unnamed.AnalyticsEvent
import unnamed.TimeRangeUtils
import unnamed.emptyString
import unnamed.LocationInfo
import unnamed.booleanOrFalse
import unnamed.newBottomConfirmationDialog
import unnamed.renderToSize

/**
 * Every network call sends the time zone id read from profileManager. resourceProvider supplies
 * all user-facing strings, plurals, dimensions and the context used for drawables.
 */
class ReservationScheduleViewModel(
    private val profileManager: ProfileManager,
    private val slotsApi: ReservationRepository,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * Starts in the loading state, so the screen shows loading before the first fetch. A response
     * sets it to "complete" and a failure sets it to "error".
     */
    private val status: MutableLiveData<BaseStatus> =
        MutableLiveData(BaseStatus("GETTING_RESERVATION_SCHEDULE"))
    /**
     * dateCount, dateIndexState and dateTitle are republished only after a successful response, so
     * they keep their old values while a fetch is pending or has failed.
     */
    private val dateCount: MutableLiveData<Int> = MutableLiveData(0)
    private val dateIndexState: MutableLiveData<Int> = MutableLiveData(1)
    private val dateTitle: MutableLiveData<String> = MutableLiveData(String.emptyString())
    private val zones: MutableLiveData<List<ZoneScheduleData>> = MutableLiveData()
    private val slotItems: MutableLiveData<SlotScheduleItems> = MutableLiveData()
    /**
     * Assigned only in handleSlotScheduleResponse. publishScheduleItems reads it, so it must run
     * only after that assignment.
     */
    private lateinit var reservationScheduleResponse: ReservationScheduleResponse
    /**
     * Must be assigned before any fetch, date move or analytics call, because each of them indexes
     * it with selectedDateIndex.
     */
    lateinit var dateList: List<String>
    private val customNotifications: PublishLiveData<CustomViewModel> = PublishLiveData()
    private val filtersVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val filtersApplied: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Refreshed from every response in buildBanners. filterSlots reads it to decide whether
     * unavailable slots are dropped, and getNotifications2 exposes it.
     */
    private val streakAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val unavailableSlotBanner: MutableLiveData<StreakBanner?> = MutableLiveData()
    /**
     * True only when the response flag is true and its unavailable-slot banner reports itself
     * visible.
     */
    private val unavailableSlot: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts true. It is written with postValue, so setProgressVisible may be called off the main
     * thread.
     */
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Set only by initialize. The filter getters and actions throw if they are used before that.
     */
    private lateinit var slotFilter: SlotFilter
    /**
     * Index into dateList. It starts at 1, so fetching before selectDate needs at least two dates.
     * The navigation methods keep it within 0..size-1.
     */
    private var selectedDateIndex = 1

    /**
     * When empty, it suppresses the schedule-screen and booking events. The metrics, release,
     * load-error and filter events are still sent.
     */
    private var source: String = ""
    /**
     * Null until a response or the caller picks a zone. The first response with zones fills it
     * with the first zone's id. selectDate clears it.
     */
    private var selectedZoneId: Int? = null

    var apiCallState = ApiCallStateHolder()
        private set

    /** The courier's last location, as the slots screen reports it, for the schedule's events. */
    val pendingEvents = PendingEvents()

    /**
     * Outside code can read location but can change it only through updateLocation. Passing null
     * clears it.
     */
    class PendingEvents {
        var location: LocationInfo? = null
            private set

        fun updateLocation(location: LocationInfo?) {
            this.location = location
        }
    }

    /**
     * Must run before any filter getter or action. The source stored here gates several analytics
     * events.
     */
    fun initialize(source: String, slotFilter: SlotFilter) {
        this.source = source
        this.slotFilter = slotFilter
    }

    /**
     * applyFilters reads this model's value for analytics right after asking slotFilter to apply
     * it. getFilteredSlotItems filters by the model from getSlotFilterChanges instead.
     */
    fun getEditableFilterChanges(): LiveData<SlotFiltersModel> = slotFilter.onEditableFiltersChanged()

    fun getSlotFilterChanges(): LiveData<SlotFiltersModel> = slotFilter.onApplyFiltersChanged()

    fun getZones(): LiveData<List<ZoneScheduleData>> = zones

    fun getProgressVisible(): LiveData<Boolean> = progressVisible

    /**
     * Stops at index 0 and refetches only when the index actually moved. The current zone is kept
     * because getSlotSchedule falls back to the stored zone id.
     */
    fun selectPreviousDate() {
        if (selectedDateIndex > 0) {
            selectedDateIndex--
            getSlotSchedule()
        }
    }

    /**
     * Stops at the last index. For example, with two dates and index 1 nothing happens.
     */
    fun selectNextDate() {
        if (selectedDateIndex < dateList.size - 1) {
            selectedDateIndex++
            getSlotSchedule()
        }
    }

    /**
     * Only sets state and does not fetch, so the caller must call getSlotSchedule afterwards. A
     * date missing from dateList gives indexOf -1, which is coerced to 0, the same as a null or
     * blank date. Clearing the zone makes the next response choose the first zone.
     */
    fun selectDate(date: String?) {
        selectedZoneId = null
        selectedDateIndex = if (!date.isNullOrBlank()) {
            dateList.indexOf(date).coerceAtLeast(0)
        } else {
            0
        }
    }

    fun getDateTitle(): LiveData<String> = dateTitle

    fun getDateIndex(): LiveData<Int> = dateIndexState

    fun getDateCount(): LiveData<Int> = dateCount

    fun getStatusLiveData(): LiveData<BaseStatus> = status

    fun getResourceProviderValue(): LiveData<CustomViewModel> = customNotifications

    /**
     * The argument overrides the stored zone for this request only. The stored selection changes
     * only if the response contains that zone. Success goes to handleSlotScheduleResponse and
     * failure goes to notifyServiceError.
     */
    fun getSlotSchedule(selectedZoneId: Int? = null) {
        status.setValue(BaseStatus("GETTING_RESERVATION_SCHEDULE"))
        disposables.add(applyLoadingToSingle(
            slotsApi.fetchSchedule(
                timeZoneId = profileManager.getTimeZoneId(),
                date = dateList[selectedDateIndex],
                zoneId = selectedZoneId ?: this.selectedZoneId,
                version = 2
            )
        ).subscribe({ handleSlotScheduleResponse(it, selectedZoneId) }, ::notifyServiceError))
    }

    /**
     * The order of steps matters. The response is stored first because publishScheduleItems reads
     * it. The zone is resolved before the zone list and slot items are built, because both the
     * isSelected flags and the reservation types depend on selectedZoneId. For example, with
     * preferred id 7 and response zones [3, 5], the selection stays as it was.
     */
    private fun handleSlotScheduleResponse(
        response: ReservationScheduleResponse,
        preferredZoneId: Int?
    ) {
        reservationScheduleResponse = response
        val zones = response.zones.orEmpty()

        // A requested zone is only taken when the response contains it; otherwise the first zone is the default
        preferredZoneId?.let { zoneId ->
            if (zones.any { it.id == zoneId }) {
                this.selectedZoneId = zoneId
            }
        } ?: run {
            // This runs only when no preferred id was passed. With a preferred id, the let block
            // returns Unit even when that id is absent, so the run block is skipped and the
            // previous selection stays.
            if (this.selectedZoneId == null && zones.isNotEmpty()) {
                this.selectedZoneId = zones.first().id
            }
        }

        unavailableSlot.setValue(response.unavailableSlot.booleanOrFalse() && response.unavailableSlotBanner?.isVisible().booleanOrFalse())
        unavailableSlotBanner.setValue(response.unavailableSlotBanner)
        // Published after the zone is resolved, so the isSelected flags match the current
        // selection.
        this.zones.setValue(buildZoneScheduleData(zones))
        dateCount.setValue(dateList.size)
        dateIndexState.setValue(selectedDateIndex)
        // A yyyy-MM-dd entry becomes the weekday and day number, then a comma, then the month
        // name.
        dateTitle.setValue(formatDateTitle(dateList[selectedDateIndex]))

        publishScheduleItems()
        // Completion is signalled only after the items are published. Analytics run after that, so
        // a failing tracker cannot leave the screen loading.
        status.setValue(BaseStatus("complete"))
        trackScheduleAnalytics(response)
        trackMetrics(response.metrics)
    }

    /**
     * Zones with no name are reported as empty strings. The zone list is null when the response
     * has no zones. hasSlots looks only at the regular slots, not the priority ones.
     */
    private fun trackScheduleAnalytics(response: ReservationScheduleResponse) {
        val source = source
        val zones = response.zones?.map {
            it.name.orEmpty()
        }

        val isAvailableSlots = response.slots.isNullOrEmpty().not()

        val event = AnalyticsEvent.NewScheduleScreen(
            source = source,
            zones = zones,
            hasSlots = isAvailableSlots
        )
        trackEvent(event)
    }

    private fun trackEvent(event: AnalyticsEvent.NewScheduleScreen) {
        if (source.isNotEmpty()) {
            analyticsManager.trackEvent(event)
        }
    }

    /**
     * Puts an entry with id -1, labelled from slots_zones, in front of the fetched zones, and
     * capitalises each zone name with the default locale. For example, zones [4, 9] with 9
     * selected give [-1, 4, 9 selected]. A selected id of 0 also marks whichever zone comes first.
     */
    private fun buildZoneScheduleData(zones: List<Zone>): List<ZoneScheduleData> {
        val zonesList = ArrayList<ZoneScheduleData>()

        val zoneSlotize =
            Zone(-1, resourceProvider.getString(R.string.slots_zones))

        zonesList.add(
            ZoneScheduleData(
                zone = zoneSlotize
            )
        )

        val orderedZones = zones.mapIndexed { index, zone ->
            ZoneScheduleData(
                zone = Zone(
                    id = zone.id,
                    name = zone.name?.capitalize(Locale.getDefault()),
                    polygon = zone.polygon
                ),
                isSelected = (index == 0 && selectedZoneId == 0) || selectedZoneId == zone.id
            )
        }

        zonesList.addAll(orderedZones)

        return zonesList
    }

    /**
     * Handles a failed release. It records a SlotRelease event carrying the error. A 406 shows the
     * server message as a warning notification, and any other failure goes to showError. The
     * schedule is not refetched on this path.
     */
    private fun handleSlotLiberationError(throwable: Throwable) {
        trackBookingFailure(throwable)
        if (ErrorMessageResolver.getHttpStatusCode(throwable) == HTTP_NOT_ACCEPTABLE_CODE) {
            showNotification(
                ErrorMessageResolver.getUserErrorMessage(throwable),
                R.drawable.ic_warning_circle_outline
            )
        } else {
            showError(throwable)
        }
    }

    /**
     * Sends a SlotsAvailable event carrying the error, regardless of source. Within this class it
     * is called only from notifyServiceError, after a schedule fetch fails.
     */
    private fun trackReleaseError(throwable: Throwable) {
        val slotsAvailableEvent = AnalyticsEvent.SlotsAvailable(
            errorEvent = analyticsManager.buildErrorEvent(throwable)
        )
        analyticsManager.trackEvent(slotsAvailableEvent)
    }

    /**
     * Handles a failed schedule fetch. It sends a NewScheduleScreen error event if source is set,
     * then a SlotsAvailable error event, then moves status to error with the user message. The
     * zones and items keep their previous values.
     */
    private fun notifyServiceError(throwable: Throwable) {
        publishBookingError(throwable)
        trackReleaseError(throwable)
        status.setValue(
            BaseStatus(
                state = "error",
                data = ErrorMessageResolver.getUserErrorMessage(throwable)
            )
        )
    }

    /**
     * A null throwable gives a null errorEvent, which is how onSlotReleased reports a successful
     * release with this same event type.
     */
    private fun trackBookingFailure(throwable: Throwable? = null) {
        val slotReleaseEvent = AnalyticsEvent.SlotRelease(
            errorEvent = throwable?.let(analyticsManager::buildErrorEvent)
        )
        analyticsManager.trackEvent(slotReleaseEvent)
    }

    /**
     * A reserved slot first asks for confirmation before it is released. An unreserved slot is
     * booked at once, with no dialog.
     */
    fun onSlotClicked(slot: SlotScheduleModel) {
        if (slot.reserved) {
            dialogFragmentsSource.setValue(getReleaseConfirmBottomSheet(slot))
        } else {
            saveSlotBooking(slot)
        }
    }

    /**
     * The release happens only from the positive button. The title is either the streak text or
     * the plain text, sized as a subtitle, and the message lists the slot's date, zone and time
     * range.
     */
    private fun getReleaseConfirmBottomSheet(slotScheduleModel: SlotScheduleModel): BottomConfirmationDialog {
        return newBottomConfirmationDialog {
            setLayoutRes(R.layout.dialog_bottom_slot_confirmation)
            val spannableString =
                SpannableStringBuilder()

            val normalFont = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(
                    R.dimen.font_subtitle
                )
            )
            // The builder is still empty here, so the subtitle size span covers the whole title
            // that follows.
            val proteinLabelStart = spannableString.length

            if (slotScheduleModel.isStreak()) {
                appendStreakReleaseTextBuilder(spannableString)
            } else {
                appendReleaseConfirmTextBuilder(spannableString)
            }

            spannableString.setSpan(
                normalFont,
                proteinLabelStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            setTitleText(spannableString)
            setMessageText(getSlotDetailsText(slotScheduleModel))
            setPositiveButtonText(R.string.slots_release_reservation_confirm)
            setOnPositiveClick {
                releaseSlot(slotScheduleModel.id, slotScheduleModel.startAt)
            }
            setSecondaryButtonTextRes(R.string.copy_cancel)
        }
    }

    /**
     * Only the question text is bold. The span ends before the spaces, the icon and the question
     * mark are appended.
     */
    private fun appendStreakReleaseTextBuilder(spannableString: SpannableStringBuilder) {
        val boldTitle = StyleSpan(Typeface.BOLD)
        val skillsStart = spannableString.length
        spannableString.append(resourceProvider.getString(R.string.slots_streak_release_confirm))
        spannableString.setSpan(
            boldTitle,
            skillsStart,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Two spaces before the flame icon and one after. The icon is only added when the drawable
        // loads; otherwise the text goes straight on to the question mark.
        spannableString.append("  ")
        ContextCompat.getDrawable(
            resourceProvider.getContext(),
            R.drawable.ic_streak_flame
        )?.let {
            val resources = resourceProvider.getContext().resources
            it.renderToSize(
                resourceProvider.getContext(),
                resources.getDimensionPixelSize(R.dimen.spacing_large),
                resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            ).let { resized ->
                spannableString.appendDrawable(resized)
            }
        }
        spannableString.append(" ")
        spannableString.append(resourceProvider.getString(R.string.end_question_mark))
    }

    /**
     * Each appended line starts with a newline, so the text begins with a line break. Only the
     * date label gets ": " added here; the zone and booking labels are used exactly as the
     * resources give them.
     */
    private fun getSlotDetailsText(slotScheduleModel: SlotScheduleModel): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val normalFont = AbsoluteSizeSpan(
            resourceProvider.getContext().resources.getDimensionPixelSize(
                R.dimen.font_body
            )
        )
        val normalFontStart = spannable.length
        appendLabeledLine(
            spannable,
            resourceProvider.getString(R.string.finances_date) + ": ",
            formatStartDate(slotScheduleModel.startAt)
        )
        appendLabeledLine(
            spannable,
            resourceProvider.getString(R.string.slots_start_zone),
            slotScheduleModel.zoneName
        )
        appendLabeledLine(
            spannable,
            resourceProvider.getString(R.string.slots_booking),
            slotScheduleModel.getSlotTimeRange(HOUR_PATTERN)
        )
        spannable.setSpan(
            normalFont,
            normalFontStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Left-aligns the whole details text, independent of any alignment the dialog layout
        // applies.
        spannable.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Appends the plain release question and makes just that appended range bold.
     */
    private fun appendReleaseConfirmTextBuilder(spannable: SpannableStringBuilder) {
        val boldTextStyle = StyleSpan(Typeface.BOLD)
        val confirmLabel = spannable.length
        spannable.append(resourceProvider.getString(R.string.slots_release_confirm))
        spannable.setSpan(
            boldTextStyle,
            confirmLabel,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Writes a newline, then the label in bold, then the value. The bold span ends at the label,
     * so the value stays regular.
     */
    private fun appendLabeledLine(spannable: SpannableStringBuilder, label: String, value: String?) {
        spannable.append('\n')
        val boldTextStyle = StyleSpan(Typeface.BOLD)
        val labelStart = spannable.length
        spannable.append(label)
        spannable.setSpan(
            boldTextStyle,
            labelStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.append(value)
    }

    /**
     * Produces the weekday and day number, a comma, then the month name, with each part's first
     * letter capitalised using the root locale.
     */
    private fun formatDateTitle(date: String): String {
        val dayOfMonth = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "EEEE d").capitalize(Locale.ROOT)
        val monthName = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "MMMM").capitalize(Locale.ROOT)
        return "$dayOfMonth, $monthName"
    }

    /**
     * Converts a yyyy-MM-dd value into dd-MM-yyyy for the release details.
     */
    private fun formatStartDate(date: String?) = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "dd-MM-yyyy")

    /**
     * The slot id is sent as a string. Success goes to onSlotReleased and failure goes to
     * handleSlotLiberationError.
     */
    private fun releaseSlot(slotId: Int, slotDate: String?) {
        disposables.add(applyLoadingToCompletable(
            slotsApi.cancelSlot(
                timeZoneId = profileManager.getTimeZoneId(),
                slotId = slotId.toString()
            )
        ).subscribe({ onSlotReleased() }, ::handleSlotLiberationError))
    }

    /**
     * An unforced booking. It passes no slotId onward, so analytics take the id from the slot
     * itself, and streak status comes from the slot's own type.
     */
    private fun saveSlotBooking(slot: SlotScheduleModel) {
        disposables.add(applyLoadingToSingle(
            slotsApi.reserveBooking(
                timeZoneId = profileManager.getTimeZoneId(),
                body = SaveBookingBody(slotId = slot.id)
            )
        ).subscribe(
            { onBookingSucceeded(previousSlot = slot, isStreakBooking = slot.isStreak()) },
            { handleBookingError(previousSlot = slot, throwable = it) }
        ))
    }

    /**
     * Called after the user accepts a conflict, with force set to true. Streak status comes from
     * the returned booking's slot type matching SLOT_TYPE_STREAK. Errors go back through
     * handleBookingError, so another 409 can open the conflict dialog again.
     */
    private fun forceBooking(slotId: Int, previousSlot: SlotScheduleModel?) {
        disposables.add(applyLoadingToSingle(
            slotsApi.reserveBooking(
                timeZoneId = profileManager.getTimeZoneId(),
                force = true,
                body = SaveBookingBody(slotId = slotId)
            )
        ).subscribe({
            onBookingSucceeded(
                slotId = slotId,
                previousSlot = previousSlot,
                isStreakBooking = it.booking?.slot?.type == SLOT_TYPE_STREAK
            )
        }, { handleBookingError(slotId, previousSlot, it) }))
    }

    /**
     * A 406 shows a notification and a 409 tries the conflict flow; neither refetches here. Every
     * other failure shows the error and refetches the schedule.
     */
    private fun handleBookingError(slotId: Int? = null, previousSlot: SlotScheduleModel?, throwable: Throwable) {
        if (source.isNotEmpty()) {
            trackBookingEvent(slotId, previousSlot, analyticsManager.buildErrorEvent(throwable))
        }
        when (ErrorMessageResolver.getHttpStatusCode(throwable)) {
            HTTP_NOT_ACCEPTABLE_CODE -> handleNotAcceptable(throwable)
            HTTP_CONFLICT_CODE -> handleBookingConflict(throwable)
            else -> {
                showError(throwable)
                getSlotSchedule()
            }
        }
    }

    /**
     * An empty throwable message falls back to the generic not-acceptable text. Otherwise the
     * resolver's user message is shown.
     */
    private fun handleNotAcceptable(throwable: Throwable) {
        val detail = throwable.message.orEmpty()
        val message = if (detail.isEmpty()) {
            resourceProvider.getString(R.string.slots_error_not_acceptable)
        } else {
            ErrorMessageResolver.getUserErrorMessage(throwable)
        }
        showNotification(message, R.drawable.ic_warning_circle_outline)
    }

    /**
     * A non-HTTP error, an unparsable body, or a body without conflict slots ends in the
     * no-longer-available dialog instead of the conflict dialog.
     */
    private fun handleBookingConflict(throwable: Throwable) {
        // The error body of a conflict carries the required slot and the bookings it overlaps
        val bookings = try {
            if (throwable is HttpException) {
                val errorBody = throwable.response()?.errorBody()
                Gson().fromJson(
                    ErrorMessageResolver.getBody(errorBody),
                    ReserveBookingResponse::class.java
                )
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (bookings?.onConflictSlots != null) {
            showConflictDialog(bookings)
        } else {
            showBookingFailedDialog()
        }
    }

    /**
     * Builds the required slot's model flagged isRequired and each conflicting slot flagged not
     * required, then shows a dialog whose accept action forces a booking of the required slot.
     * When requiredSlot is absent, accepting does nothing. The message is never null here, because
     * the caller has already checked onConflictSlots.
     */
    private fun showConflictDialog(bookings: ReserveBookingResponse) {
        val conflicts = ArrayList<SlotScheduleModel>()

        val requiredSlotModel = bookings.requiredSlot?.let { requiredSlot ->
            SlotScheduleModel(
                slot = requiredSlot.slot
            ).also {
                it.type = requiredSlot.type
                it.isRequired = true
            }
        }

        bookings.onConflictSlots?.forEach { conflictSlot ->
            SlotScheduleModel(
                slot = conflictSlot.slot
            ).also {
                it.type = conflictSlot.type
                it.isRequired = false
                conflicts.add(it)
            }
        }

        assignReservationType(required = requiredSlotModel, conflicts = conflicts)

        val message = bookings.onConflictSlots?.let { slots ->
            buildConflictMessage(slots)
        }

        message?.let {
            ReserveConflictDialog.newInstance(
                it,
                requiredSlotModel,
                ArrayList(conflicts)
            ).apply {
                setOnAcceptListener {
                    bookings.requiredSlot?.let { requiredSlot ->
                        forceBooking(requiredSlot.id, requiredSlotModel)
                    }
                }
            }
        }?.let { dialogFragmentsSource.setValue(it) }
    }

    /**
     * Both plural resources are chosen by the number of conflicts, so one conflict and three
     * conflicts get different forms as the locale's plural rules allow. The two parts are joined
     * by a space and sized as a subtitle.
     */
    private fun buildConflictMessage(
        onConflictSlots: List<BookingItem>
    ) = SpannableStringBuilder().apply {
        val normalFont = AbsoluteSizeSpan(
            resourceProvider.getContext().resources.getDimensionPixelSize(
                R.dimen.font_subtitle
            )
        )
        val start = length
        append(
            resourceProvider.getQuantityString(
                R.plurals.slot_reservation_conflict,
                onConflictSlots.size
            )
        )
        append(" ")
        append(
            resourceProvider.getQuantityString(
                R.plurals.slots_reservation_conflict_subtitle_end,
                onConflictSlots.size
            )
        )
        setSpan(
            normalFont,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Sets a type only on the required slot, comparing its zone name case-insensitively against
     * the first conflict only. For example, "North" against "north" gives CURRENT_ZONE. A null or
     * empty conflict list leaves the type unchanged.
     */
    private fun assignReservationType(
        required: SlotScheduleModel?,
        conflicts: List<SlotScheduleModel>?
    ) {
        val requiredZoneName = required?.zoneName

        conflicts?.let {
            if (it.isNotEmpty()) {
                if (requiredZoneName.equals(it[0].zoneName, ignoreCase = true)) {
                    required?.reservationType = ReservationType.CURRENT_ZONE
                } else {
                    required?.reservationType = ReservationType.OTHER_ZONE
                }
            }
        }
    }

    /**
     * Refetches after the notification so the booked slot shows as reserved. The success text
     * depends only on isStreakBooking.
     */
    private fun onBookingSucceeded(
        slotId: Int? = null,
        previousSlot: SlotScheduleModel?,
        isStreakBooking: Boolean
    ) {
        if (source.isNotEmpty()) {
            trackBookingEvent(slotId, previousSlot)
        }
        val message = if (isStreakBooking) {
            R.string.slots_streak_successful
        } else {
            R.string.slots_booking_successful
        }
        showNotification(resourceProvider.getString(message), R.drawable.ic_check_notification)
        getSlotSchedule()
    }

    /**
     * Sends a SlotRelease event with no error, then refetches the schedule.
     */
    private fun onSlotReleased() {
        trackBookingFailure()
        getSlotSchedule()
    }

    /**
     * The explicit slotId wins over previousSlot's id. When both are null, the event gets the text
     * "null", because toString on a null value yields it; zoneId behaves the same way. The date is
     * the currently selected one, not the slot's own. For example, forceBooking with slotId 42
     * reports "42".
     */
    private fun trackBookingEvent(
        slotId: Int? = null,
        previousSlot: SlotScheduleModel?,
        error: ErrorEvent? = null
    ) {
        val requestedSlotId = slotId?.toString() ?: previousSlot?.id.toString()
        val startHour = previousSlot?.getSlotTimeRange(HOUR_PATTERN).orEmpty()
        val bookingEvent = AnalyticsEvent.SuccesfulBooking(
            slotId = requestedSlotId,
            zoneId = previousSlot?.zoneId.toString(),
            source = source,
            reservationDate = dateList[selectedDateIndex],
            reservationSchedule = startHour,
            errorEvent = error
        )
        analyticsManager.trackEvent(bookingEvent)
    }

    /**
     * Both lists are typed against the current zone. Building the banners updates streakAvailable
     * before slotItems changes, so getFilteredSlotItems re-filters with the current streak flag.
     */
    private fun publishScheduleItems() {
        val priorityList = getSlotsList(reservationScheduleResponse.prioritySlots, selectedZoneId)
        val slots = getSlotsList(reservationScheduleResponse.slots, selectedZoneId)

        val items = SlotScheduleItems(
            banner = buildBanners(reservationScheduleResponse).filterNotNull(),
            slots = slots,
            slotsPriority = priorityList
        )

        slotItems.setValue(items)
    }

    /**
     * A null list gives an empty list. For example, a reserved slot in zone 5 while zone 3 is
     * selected becomes OTHER_ZONE; an unreserved slot is always NONE.
     */
    fun getSlotsList(slotsList: List<Slot>?, zoneId: Int?): List<SlotScheduleModel> {
        if (slotsList == null) {
            return emptyList()
        }

        return slotsList.map { slot ->
            val reservationType = when {
                !slot.reserved -> ReservationType.NONE
                slot.zoneId == zoneId -> ReservationType.CURRENT_ZONE
                else -> ReservationType.OTHER_ZONE
            }
            SlotScheduleModel(slot = slot, reservationType = reservationType)
        }
    }

    /**
     * streakAvailable is updated even when no banners are returned. With no slots of either kind
     * the list is empty. Otherwise the order is streak, streak requirement, unavailable
     * requirement. For example, streak true, a visible streak banner, and a visible unavailable
     * banner with the unavailableSlot flag false give [Streak, StreakRequirement].
     */
    private fun buildBanners(response: ReservationScheduleResponse): List<SlotScheduleBanner?> {
        streakAvailable.setValue(response.streakAvailable.booleanOrFalse())

        if (response.prioritySlots.isNullOrEmpty() && response.slots.isNullOrEmpty()) {
            return emptyList()
        }

        val banners = mutableListOf<SlotScheduleBanner?>()

        if (response.streakAvailable.booleanOrFalse()) {
            banners.add(SlotScheduleBanner.Streak)
        }

        if (response.streakBanner != null && response.streakBanner?.isVisible() == true) {
            banners.add(response.streakBanner?.let(SlotScheduleBanner::StreakRequirement))
        }

        if (response.unavailableSlotBanner != null) {
            if (response.unavailableSlotBanner?.isVisible() == true && response.unavailableSlot == true) {
                banners.add(response.unavailableSlotBanner?.let(SlotScheduleBanner::UnavailableRequirement))
            }
        }

        return banners
    }

    fun setProgressVisible(visible: Boolean) {
        progressVisible.postValue(visible)
    }

    /**
     * Despite its name, it reports a failed schedule fetch as a NewScheduleScreen error holding
     * the status code as text and the user message. It is sent only when source is set.
     */
    private fun publishBookingError(throwable: Throwable) {
        val event = AnalyticsEvent.NewScheduleScreen(
            source = source,
            errorEvent = ErrorEvent(
                ErrorMessageResolver.getHttpStatusCode(throwable).toString(),
                ErrorMessageResolver.getUserErrorMessage(throwable)
            )
        )
        trackEvent(event)
    }

    /**
     * The editable model is read after applyFilters runs, and only then is the sheet hidden.
     */
    fun applyFilters() {
        slotFilter.applyFilters()
        trackFiltersApplied(slotFilter.onEditableFiltersChanged().value)
        hideFiltersSheet()
    }

    /**
     * Only stores the flag. Nothing in this class derives it from the filters.
     */
    fun setFiltersApplied(applied: Boolean) {
        filtersApplied.setValue(applied)
    }

    fun clearTimeFilters() {
        slotFilter.clearTimeFilters()
    }

    fun toggleFilterValue(type: FiltersTypeList, isAll: Boolean = false) {
        slotFilter.toggleFilterValue(type, isAll)
    }

    /**
     * Resets the editable filters and closes the sheet without applying anything.
     */
    fun resetFilters() {
        slotFilter.resetFiltersOnEdit()
        hideFiltersSheet()
    }

    /**
     * Nothing is sent when the model is null or parses to an empty list.
     */
    private fun trackFiltersApplied(filters: SlotFiltersModel?) {
        filters?.let { values ->
            val list = values.parseToList()
            if (!list.isNullOrEmpty()) {
                val event = AnalyticsEvent.AppliedFilter(
                    filters = list
                )
                analyticsManager.trackEvent(event)
            }
        }
    }

    fun getFiltersAppliedLiveData(): LiveData<Boolean> = filtersApplied

    /**
     * The zone is stored before fetching, so the response handling keeps it even if the response
     * lacks that zone.
     */
    fun setSelectedZoneId(zoneId: Int) {
        selectedZoneId = zoneId
        getSlotSchedule()
    }

    fun getFiltersVisible(): LiveData<Boolean> = filtersVisible

    fun showFiltersSheet() {
        filtersVisible.setValue(true)
    }

    fun hideFiltersSheet() {
        filtersVisible.setValue(false)
    }

    /**
     * Recomputes whenever the items or the applied filters change. Each call builds a new chain,
     * so the screen should observe a single call. It emits null when both filtered lists are
     * empty, because the banner is dropped too.
     */
    fun getFilteredSlotItems(): LiveData<SlotScheduleItems?> {
        return slotItems.switchMap { slotItems ->
            slotFilter.onApplyFiltersChanged().map { filtersConfirmed ->
                val filteredSlots = filterSlots(slotItems?.slots.orEmpty(), filtersConfirmed)
                val filteredPriority = filterSlots(slotItems?.slotsPriority.orEmpty(), filtersConfirmed)
                val banner = if (filteredSlots.isNotEmpty() || filteredPriority.isNotEmpty()) {
                    slotItems?.banner
                } else {
                    null
                }

                banner?.let {
                    SlotScheduleItems(it, filteredSlots, filteredPriority)
                }
            }
        }
    }

    /**
     * Works on a copy, so the published lists are never changed. Unavailable slots are removed
     * only when the available filter is on and no streak is available.
     */
    fun filterSlots(
        allSlots: List<SlotScheduleModel>,
        filterConfirmed: SlotFiltersModel
    ): List<SlotScheduleModel> {
        var filteredSlots = ArrayList(allSlots)

        if (filterConfirmed.hasSomeFilterMomentActive()) {
            filteredSlots = filterByTimeOfDay(filterConfirmed, filteredSlots)
        }

        filteredSlots = if (filterConfirmed.available && streakAvailable.value.booleanOrFalse().not()) {
            filterUnavailableSlots(filteredSlots)
        } else {
            filteredSlots
        }

        return filteredSlots
    }

    /**
     * Keeps only slots that are not reserved, are enabled, have a non-blank type, and are not sold
     * out.
     */
    private fun filterUnavailableSlots(list: ArrayList<SlotScheduleModel>): ArrayList<SlotScheduleModel> {
        val matchedElements = list.filter { slot ->
            !slot.reserved && !slot.isNotEnabled() && !slot.type.isNullOrBlank() && !slot.isSoldOut()
        }
        return ArrayList(matchedElements)
    }

    /**
     * Returns the union of the chosen windows, grouped in the order morning, noon, afternoon,
     * night, early, rather than in the original slot order. With no window flag set, the result is
     * empty.
     */
    private fun filterByTimeOfDay(
        filterConfirmed: SlotFiltersModel,
        list: List<SlotScheduleModel>
    ): ArrayList<SlotScheduleModel> {
        val filtered = ArrayList<SlotScheduleModel>()

        with(filterConfirmed) {
            if (morning) {
                filtered.addAll(list.filter { isInTimeRange(it, 6, 10) })
            }
            if (noon) {
                filtered.addAll(list.filter { isInTimeRange(it, 10, 14) })
            }
            if (afternoon) {
                filtered.addAll(list.filter { isInTimeRange(it, 14, 18) })
            }
            if (night) {
                filtered.addAll(list.filter { isInTimeRange(it, 18, 24) })
            }
            if (early) {
                filtered.addAll(list.filter { isInTimeRange(it, 0, 6) })
            }
        }

        return filtered
    }

    /**
     * Passes the slot start, converted through getDateTransformed with the API pattern, to
     * TimeRangeUtils together with the same pattern.
     */
    private fun isInTimeRange(slot: SlotScheduleModel, startHour: Int, endHour: Int): Boolean {
        return TimeRangeUtils.isWithinHours(
            slot.getDateTransformed(slot.startAt, API_DATE_FORMAT),
            startHour,
            endHour,
            API_DATE_FORMAT
        )
    }

    /**
     * Sent for every successful fetch, regardless of source. The counts are null when the response
     * has no metrics.
     */
    private fun trackMetrics(metrics: Metrics?) {
        val event = AnalyticsEvent.SlotsAvailable(
            totalSlots = metrics?.total,
            reservedSlots = metrics?.reserved,
            availableSlots = metrics?.available,
            zoneId = selectedZoneId,
            date = dateList[selectedDateIndex]
        )
        analyticsManager.trackEvent(event)
    }

    /**
     * Exposes the streak-availability flag set by buildBanners.
     */
    fun getNotifications2(): LiveData<Boolean> {
        return streakAvailable
    }

    /**
     * Refetches with the current date and zone.
     */
    fun reloadSchedule() {
        status.setValue(BaseStatus("GETTING_RESERVATION_SCHEDULE"))
        getSlotSchedule()
    }

    /**
     * Shown when a conflict response cannot be read. Its button refetches the schedule.
     */
    private fun showBookingFailedDialog() {
        val dialog = newBottomConfirmationDialog {
            setLayoutRes(R.layout.dialog_bottom_slot_confirmation)
            setTitleRes(R.string.slots_reservation_no_longer_available_title)
            setMessageRes(R.string.slots_reservation_no_longer_available_message)
            setPositiveButtonText(R.string.slots_reservation_no_longer_available_button)
            setOnPositiveClick {
                getSlotSchedule()
            }
        }

        dialogFragmentsSource.setValue(dialog)
    }

    /**
     * Published on customNotifications, which getResourceProviderValue exposes, with vertical
     * swipe to dismiss.
     */
    private fun showNotification(message: String, drawableRes: Int) {
        customNotifications.setValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = message,
                    icon = drawableRes,
                    swipeDismissDirection = SwipeDismissDirection.VERTICAL
                )
            )
        )
    }

    /**
     * The string is parsed into a Uri without validation and sent as an ACTION_VIEW start action.
     */
    fun openDeepLink(deepLink: String) {
        startActionSource.setValue(
            StartActionModel(
                action = Intent.ACTION_VIEW,
                uri = Uri.parse(deepLink)
            )
        )
    }

    /**
     * The HTTP codes select the booking and release error branches. HOUR_PATTERN formats slot time
     * ranges. SLOT_TYPE_STREAK is compared with the returned booking's slot type. API_DATE_FORMAT
     * reads slot start times with a literal Z.
     */
    companion object {
        private const val HTTP_CONFLICT_CODE = 409
        private const val HTTP_NOT_ACCEPTABLE_CODE = 406
        private const val HOUR_PATTERN = "HH:mm"
        private const val SLOT_TYPE_STREAK = "core_streak"
        private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
