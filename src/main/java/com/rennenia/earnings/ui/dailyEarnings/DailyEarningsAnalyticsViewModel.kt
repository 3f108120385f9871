/*
 * Holds the selected day, fetches that day's earnings, and exposes the result, a loading flag and
 * a not-today flag as read-only LiveData. Loading starts at construction for today, and changeDate
 * or reload start later fetches. A response is applied only if its requested date is still the
 * current one.
 */
package com.rennenia.earnings.ui.dailyEarnings

import androidx.lifecycle.LiveData
import unnamed.BaseEarningsViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsDailyView
import unnamed.DateTimeUtils
import unnamed.PaymentsApi
import unnamed.ProfileInfo
import unnamed.StateLiveData
import unnamed.applySchedulers

class DailyEarningsAnalyticsViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileViewModel: ProfileInfo
) : BaseEarningsViewModel() {

    private val dailyEarnings = StateLiveData<AnalyticsDailyView>()
    private val loadingFlag = StateLiveData(false)
    private val dateChanged = StateLiveData(false)
    var date: String = DateTimeUtils.formatNow("yyyy-MM-dd")
        private set

    /**
     * Runs after the property initializers above it, so every field loadEarnings touches already
     * exists.
     */
    init {
        loadEarnings()
    }

    val dailyEarningsLiveData: LiveData<AnalyticsDailyView>
        get() = dailyEarnings

    val loadingLiveData: LiveData<Boolean>
        get() = loadingFlag

    val dateChangedLiveData: LiveData<Boolean>
        get() = dateChanged

    /**
     * Calendar.DATE rolls over months and years, so the last day of a month plus one gives the
     * first of the next.
     */
    private fun computeShiftedDate(dateText: String, days: Int, forward: Boolean): String {
        val currentCal = DateTimeUtils.parseCalendarWithLocale(dateText, "yyyy-MM-dd", Locale.getDefault())

        if (forward) {
            currentCal.add(Calendar.DATE, days)
        } else {
            currentCal.add(Calendar.DATE, -days)
        }

        val newTimeInMillis = currentCal.timeInMillis
       return DateTimeUtils.formatDate(Date(newTimeInMillis),"yyyy-MM-dd")

    }
    private fun loadEarnings() {
        // Captured so a response arriving after changeDate has moved on is dropped. The loading
        // flag is then left for the newer request to clear.
        val requestedDate = date
        loadingFlag.update(true)
        disposables.add(
            paymentsApi.getDailyEarnings(requestedDate, profileViewModel.id).applySchedulers()
                .subscribe(
                    { model ->
                        if (requestedDate == date) {
                            dailyEarnings.update(AnalyticsDailyView(model))
                            loadingFlag.update(false)
                        }
                    },
                    { if (requestedDate == date) loadingFlag.update(false) })
        )
    }

    /**
     * Compares against today on every call, so the result can flip after midnight even when date
     * itself has not changed.
     */
    private fun isDateChanged(): Boolean {
        return date != DateTimeUtils.formatNow("yyyy-MM-dd")
    }

    fun reload() {
        loadEarnings()
    }

    fun changeDate(forward: Boolean) {
        date = computeShiftedDate(date, 1, forward)
        dateChanged.update(isDateChanged())
        loadEarnings()
    }
}
