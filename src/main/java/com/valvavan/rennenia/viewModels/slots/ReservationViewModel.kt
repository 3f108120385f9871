/*
 * Loads a courier's slot reservation and turns it into LiveData for a screen: level information,
 * banner text, formatted reserved and available times, the day list, a release-time message and
 * the city streak flag. loadReservation runs one Single chain that, until a start date is stored,
 * first asks for time information to choose a time zone, then fetches the reservation. On success
 * the status becomes complete and handleReservationResponse fills every LiveData; on failure the
 * status carries a user error message. Durations become plural hour and minute texts, with
 * reserved times colored by a span, and preference flags decide which notice is pushed on each
 * load.
 */
package com.valvavan.rennenia.viewModels.slots

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.time.TimeInformationResponse
import com.valvavan.rennenia.ui.dialogs.slots.ReservationInfoDialog
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.LevelConfigurationModel
import com.rennenia.slots.models.ReservedTimeSummaryModel
import com.rennenia.slots.network.model.Booking
import com.rennenia.slots.network.model.LevelConfiguration
import com.rennenia.slots.network.model.LevelInformation
import com.rennenia.slots.network.model.ReservationResponse
import com.rennenia.slots.network.model.ReservedSummary
import io.reactivex.Single
import java.util.Date
import unnamed.AnalyticsEvent
import unnamed.AnalyticsViewModel
import unnamed.DateTimeUtils
import unnamed.ErrorMessageResolver
import unnamed.LocationTracker
import unnamed.NotifyNewOrderUseCase
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReservationRepository
import unnamed.ResourceProvider
import unnamed.slotsTutorialModel
import unnamed.TimeUtils

class ReservationViewModel(
    private val slotsApi: ReservationRepository,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val prefsManager: PrefsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    /**
     * Its latitude and longitude are sent with the time-information request.
     */
    private var requestParams: LocationTracker = LocationTracker()
    /**
     * Starts at GETTING_RESERVATION, becomes "complete" on success, or ERROR_RESERVATION with a
     * user message on failure.
     */
    private val status = MutableLiveData(BaseStatus("GETTING_RESERVATION"))
    private val levelInformation = MutableLiveData<LevelInformation>()
    private val bannerMessage = MutableLiveData<String>()
    private val reservedTimeSummary = MutableLiveData<ReservedTimeSummaryModel>()
    private val hasLevel = MutableLiveData<Boolean>()
    private val releaseMessage = MutableLiveData<String>()
    private val cityStreakActive = MutableLiveData<Boolean>()
    private val days = MutableLiveData<List<DayModel>>()
    /**
     * While this stays empty, trackReservations sends no analytics event.
     */
    private var source: String = ""
    /**
     * Stays null if the time-information Result fails, so the next load asks for time information
     * again.
     */
    private var reservationStartDate: Date? = null
    /**
     * Null until a response carries configurations; a later response without them keeps the
     * previous list, and showLevelInfoDialog does nothing while it is null.
     */
    private var levelConfigurations: ArrayList<LevelConfigurationModel>? = null

    fun getRequestParams(): LocationTracker = requestParams

    /**
     * doOnSuccess runs before the subscribe callback, so observers of status see "complete" before
     * the other LiveData are filled; the subscription goes into disposables.
     */
    fun loadReservation() {
        disposables.add(applyLoadingToSingle(getTimeInfoAndReservation())
            .doOnSuccess { status.value = BaseStatus("complete") }
            .subscribe({ handleReservationResponse(it) }, { notifyServiceError(it) })
        )
    }

    // The time information is only requested until a reservation start date is known.
    private fun getTimeInfoAndReservation(): Single<ReservationResponse> = if (reservationStartDate == null) {
        // A failed Result or a missing zone falls back to the profile's stored time zone id, so a
        // failed lookup does not stop the reservation request.
        profileManager.loadTimeInformation2(requestParams.getLatitude(), requestParams.getLongitude())
            .doOnSuccess { setReservationStartDate(it) }
            .map { it.getOrNull()?.timeZone?.timeZone ?: profileManager.getTimeZoneId() }
            .flatMap { getReservationResponse(it) }
    } else {
        // Once a start date is known, later loads use the stored time zone id directly.
        getReservationResponse(profileManager.getTimeZoneId())
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun markHighDemandNoticeSeen() {
        setHighDemandNoticeSeen(true)
    }

    fun markSlotsIntroSeen() {
        setSlotsIntroSeen(true)
    }

    fun getBannerMessage(): LiveData<String> = bannerMessage

    fun getDays(): LiveData<List<DayModel>> = days

    fun getLevelInformation(): LiveData<LevelInformation> = levelInformation

    fun getReleaseMessage(): LiveData<String> = releaseMessage

    fun getReservedTimeSummary(): LiveData<ReservedTimeSummaryModel> = reservedTimeSummary

    /**
     * Unlike loadReservation, this first resets the status so observers can show loading again.
     */
    fun refreshReservation() {
        status.value = BaseStatus("GETTING_RESERVATION")
        loadReservation()
    }

    fun getStatus(): LiveData<BaseStatus> = status

    fun getCityStreakActive(): LiveData<Boolean> = cityStreakActive

    /**
     * The dialog is emitted through dialogFragmentsSource and receives the configuration list as a
     * bundle argument.
     */
    fun showLevelInfoDialog() {
        levelConfigurations?.let { configurations ->
            dialogFragmentsSource.value = ReservationInfoDialog().apply {
                arguments = bundleOf("LEVEL_INFORMATION" to configurations)
            }
        }
    }

    fun getHasLevel(): LiveData<Boolean> = hasLevel

    private fun handleReservationResponse(response: ReservationResponse) {
        levelInformation.value = response.levelInformation
        bannerMessage.value = response.levelInformation?.slotBannerMessage.orEmpty()
        // This must run before hasLevel is computed below, which reads levelConfigurations.
        response.levelConfigurations?.let { levelConfigurations = toLevelConfigurationModels(it) }
        // The summary uses only the response's own hasLevel flag, not the combined check that
        // hasLevel gets below.
        reservedTimeSummary.value = buildReservedTimeSummary(
            response.reservedSummary,
            response.levelInformation?.hasLevel ?: false
        )
        // The elvis binds tighter than &&, so hasLevel is true only with a non-empty configuration
        // list and a true flag; an empty list gives false even when the flag is true.
        hasLevel.value = !levelConfigurations.isNullOrEmpty() &&
            response.levelInformation?.hasLevel ?: false
        days.value = response.days.map { DayModel.fromDay(resourceProvider.getContext(), it) }
        trackReservations(response)

        // A missing value defaults to 10 minutes; when the split gives zero hours for a positive
        // total, only the minutes part appears.
        val releaseTimeMessage = formatReleaseTime(response.releaseSlotMinutes ?: 10)
        val isClb = response.cityStreakActive ?: false
        releaseMessage.value = releaseTimeMessage
        cityStreakActive.value = isClb

        // At most one notice is pushed: the intro when no city streak is active, the high-demand
        // notice when one is, each only while its preference flag is unset.
        when {
            isClb.not() && isSlotsIntroSeen().not() -> showReleaseNotice(releaseTimeMessage, false)
            isClb && isHighDemandNoticeSeen().not() -> showReleaseNotice(releaseTimeMessage, true)
        }
    }

    private fun notifyServiceError(e: Throwable) {
        status.value = BaseStatus(
            "ERROR_RESERVATION",
            ErrorMessageResolver.getUserErrorMessage(e)
        )
    }

    /**
     * startActivityState comes from the base view model; the flag selects which notice variant is
     * built.
     */
    private fun showReleaseNotice(message: String, isHighDemand: Boolean) {
        startActivityState.value = slotsTutorialModel(message, isHighDemand)
    }

    private fun buildReservedTimeSummary(
        reservedSummary: ReservedSummary,
        hasLevel: Boolean
    ): ReservedTimeSummaryModel {
        // Built once and reused: without a level it uses a newline and also fills the high-demand
        // field; with a level it uses a space.
        val availableHoursText = buildAvailableHoursText(reservedSummary.availableMinutes, hasLevel)

        return ReservedTimeSummaryModel(
            reservedTime = buildReservedText(reservedSummary.bookingMinutes),
            highDemandReservedTime = if (hasLevel)
                buildHighDemandReservedText(reservedSummary.highDemandMinutes)
            else
                availableHoursText,
            availableTime = availableHoursText,
        )
    }

    /**
     * Only a successful Result sets the date; the timestamp is turned into milliseconds by
     * TimeUtils.toMillis.
     */
    private fun setReservationStartDate(timeInfoResponse: Result<TimeInformationResponse>) {
        timeInfoResponse.getOrNull()?.let { response ->
            reservationStartDate = Date(TimeUtils.toMillis(response.timestamp))
        }
    }

    private fun getReservationResponse(timeZoneId: String): Single<ReservationResponse> =
        slotsApi.fetchReservation(timeZoneId)

    private fun buildAvailableHoursText(
        availableHoursMinutes: Int,
        hasLevel: Boolean
    ): CharSequence = StringBuilder(
        resourceProvider.getString(R.string.slots_available_hours)
    ).apply {
        if (hasLevel) {
            append(" ")
        } else {
            append("\n")
        }
    }.append(
        formatDuration(availableHoursMinutes)
    )

    private fun buildHighDemandReservedText(minutes: Int): CharSequence =
        buildColoredReservedSpan(R.string.slots_high_demand_reserved_hours, minutes)

    private fun buildReservedText(minutes: Int): CharSequence =
        buildColoredReservedSpan(R.string.slots_reserved_hours, minutes)

    private fun buildColoredReservedSpan(
        @StringRes template: Int,
        minutes: Int
    ): CharSequence {
        val formattedHours = formatDuration(minutes)
        // getText keeps any styling in the template; spanStart is taken before the newline, so the
        // color covers the newline and the duration, and text inserted at the span start also
        // takes the color.
        return SpannableStringBuilder(resourceProvider.getText(template))
            .apply {
                val color = resourceProvider.getColor(R.color.green)
                val spanStart = length
                append("\n")
                append(formattedHours)
                setSpan(
                    ForegroundColorSpan(color),
                    spanStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    /**
     * A positive total with zero hours drops the hours text, while a total of 0 still formats the
     * plural for 0 hours; the two parts are joined with no separator added here.
     */
    private fun formatDuration(minutes: Int): String {
        val (hours, remainingMinutes) = TimeUtils.toHoursAndMinutes(minutes)

        val hoursText = formatQuantity(
            minutes > 0,
            R.plurals.slot_hours_quantity_short,
            hours,
            hours
        )
        val minutesText = if (remainingMinutes > 0) {
            resourceProvider.getStringWithArgs(R.string.slots_minutes_short, remainingMinutes)
        } else {
            ""
        }
        return hoursText + minutesText
    }

    /**
     * With a total of 0 the hours plural for 0 is shown and the minutes part is empty; with zero
     * hours and a positive total the hours part is empty.
     */
    private fun formatReleaseTime(slotMinutes: Int): String {
        val (hours, minutes) = TimeUtils.toHoursAndMinutes(slotMinutes)
        return formatHoursPart(slotMinutes, hours) + formatMinutesPart(minutes)
    }

    private fun formatHoursPart(slotMinutes: Int, hours: Int): String {
        return formatQuantity(
            slotMinutes > 0,
            R.plurals.slots_hours_quantity,
            hours,
            hours
        )
    }

    /**
     * Passing true means a zero minute count always yields an empty text.
     */
    private fun formatMinutesPart(minutes: Int): String {
        return formatQuantity(
            true,
            R.plurals.slots_minutes_quantity,
            minutes,
            minutes
        )
    }

    // A zero quantity yields an empty text when skipping it is allowed.
    private fun formatQuantity(
        condition: Boolean,
        @PluralsRes quantityRes: Int,
        quantity: Int,
        vararg args: Any
    ): String = if (condition && quantity == 0) {
        ""
    } else {
        resourceProvider.getQuantityStringWithArgs(quantityRes, quantity, *args)
    }

    /**
     * These preference flags are read by handleReservationResponse on every load, so a notice
     * keeps being pushed until the matching mark method is called.
     */
    private fun setHighDemandNoticeSeen(isSeen: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.highDemandNoticeSeenKey, isSeen)
    }

    private fun isHighDemandNoticeSeen(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.highDemandNoticeSeenKey)
    }

    private fun setSlotsIntroSeen(isSeen: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.slotsIntroSeenKey, isSeen)
    }

    private fun isSlotsIntroSeen(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.slotsIntroSeenKey)
    }

    /**
     * The days text lists only days with bookings, as {date, [{09:00, 13:00, type}]} joined by
     * commas, while bookingsAmount counts bookings across all days, treating null lists as zero.
     */
    private fun trackReservations(reservationResponse: ReservationResponse) {
        val filteredDays = reservationResponse.days
            .filter { day -> day.bookings.isNullOrEmpty().not() }
        val days = filteredDays
            .joinToString(prefix = "", postfix = "", separator = ", ") { day ->
                "{" +
                    day.date +
                    ", " +
                    "[" +
                    day.bookings?.joinToString(separator = ", ") { booking ->
                        formatBooking(booking)
                    } +
                    "]" +
                    "}"
            }
        val bookingsAmount = reservationResponse.days.fold(0) { total, day ->
            total + (day.bookings?.size ?: 0)
        }

        // The days text and count are built first, but the event is sent only when a source has
        // been set.
        if (source.isNotEmpty()) {
            courierAnalyticsManager.trackEvent(
                AnalyticsEvent.Reservation(
                    source,
                    bookingsAmount,
                    "[$days]",
                    reservationResponse.reservedSummary.availableMinutes
                )
            )
        }
    }

    /**
     * Both times are read with the pattern yyyy-MM-dd'T'HH:mm:ss and rewritten as HH:mm, so a
     * startAt ending in T09:30:00 becomes 09:30.
     */
    private fun formatBooking(booking: Booking): String {
        val startFormatted = DateTimeUtils
            .reformatDate(booking.startAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
        val endFormatted = DateTimeUtils
            .reformatDate(booking.endAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
        return "{$startFormatted, $endFormatted, ${booking.type}}"
    }

    /**
     * Wraps each configuration in a model and returns an ArrayList, the type of the field that
     * showLevelInfoDialog puts into the dialog arguments.
     */
    private fun toLevelConfigurationModels(levelConfiguration: List<LevelConfiguration>): ArrayList<LevelConfigurationModel> =
        arrayListOf(*levelConfiguration.map { configuration -> LevelConfigurationModel(configuration) }
            .toTypedArray())
}
