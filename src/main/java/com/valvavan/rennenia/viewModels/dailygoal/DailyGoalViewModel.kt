/*
 * Holds the state for setting a daily delivery goal and viewing a weekly goal summary, and exposes
 * it as LiveData to the screens. setDailyGoal seeds the goal value from the range default,
 * applyGoalStep turns a step index into a goal value, and saveDailyGoal sends that value to the
 * repository. After a successful save it refreshes the profile, tracks an analytics event and
 * updates the model. openWeeklyResume opens the summary fragment and starts the load; a failed
 * load sets an error state that retryWeeklySummary checks before loading again. The summary and
 * the selected day are carried through the saved-state Bundle.
 */
package com.valvavan.rennenia.viewModels.dailygoal

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.DailyGoalBody
import com.valvavan.rennenia.network.models.profile.CourierStatusLevel
import com.valvavan.rennenia.network.models.profile.DailyGoalWeeklyResponse
import com.valvavan.rennenia.ui.fragments.dailyGoal.DailyGoalWeeklyResumeFragment
import com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel
import unnamed.AnalyticsViewModel
import unnamed.DailyGoalRepository
import unnamed.DateTimeUtils
import unnamed.ErrorMessageResolver
import unnamed.NotifyNewOrderUseCase
import unnamed.update
import androidx.lifecycle.MutableLiveData

class DailyGoalViewModel(
        private val dailyGoalApi: DailyGoalRepository,
        private val profileManager: ProfileManager,
        analyticsManager: CourierAnalyticsManager,
        notifyNewOrderUseCase: NotifyNewOrderUseCase

) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Starts as "complete"; only the weekly summary load changes it afterwards.
     */
    private val status = MutableLiveData<BaseStatus>(BaseStatus("complete"))
    private val goalValue = MutableLiveData<Int>()
    private val goalReached = MutableLiveData<Boolean>()

    private val dailyGoal = MutableLiveData<DailyGoalModel>()
    private val courierLevel = MutableLiveData<CourierStatusLevel>()
    private val weeklySummary = MutableLiveData<DailyGoalWeeklySummaryModel>()
    private val selectedDay = MutableLiveData<DailyGoalDayDetailModel>()

    init {
        // Runs once, at construction; if the profile has no courier level, this LiveData stays
        // empty.
        loadCourierLevel()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Each value is restored only if the Bundle holds it, so a missing key leaves that
        // LiveData untouched.
        savedInstanceState.getParcelable<DailyGoalWeeklySummaryModel>(EXTRA_DAILY_GOAL_WEEKLY_SUMMARY)?.let {
            weeklySummary.postValue(it)
        }
        savedInstanceState.getParcelable<DailyGoalDayDetailModel>(EXTRA_DAILY_GOAL_SELECTED_DAY)?.let {
            selectedDay.postValue(it)
        }
    }

    override fun createSavedState(): Bundle {
        return Bundle().apply {
            // A null value writes no key, which matches the null checks in onRestoreState.
            weeklySummary.getValue()?.let {
                putParcelable(EXTRA_DAILY_GOAL_WEEKLY_SUMMARY, it)
            }
            selectedDay.getValue()?.let {
                putParcelable(EXTRA_DAILY_GOAL_SELECTED_DAY, it)
            }
        }
    }

    fun getDailyGoalLiveData(): LiveData<DailyGoalModel> = dailyGoal

    // Goal value for the given step, counted from the minimum of the goal range
    fun applyGoalStep(step: Int) {
        val range = dailyGoal.getValue()?.goalRange ?: return
        // For example, with minGoal 10, a getStep() of 5 and step 3, the value is 10 + 3 * 5 = 25.
        val progress = range.minGoal + (step * range.getStep())
        goalValue.setValue(progress)
        // Reached is true only when the computed value equals the range default.
        goalReached.setValue(range.defaultGoal == progress)
    }

    fun retryWeeklySummary() {
        // Retrying is a no-op unless the last weekly summary load failed.
        if (status.getValue()?.state == "ERROR_WEEKLY_SUMMARY") {
            loadWeeklyResume()
        }
    }

    fun getSelectedDayLiveData(): LiveData<DailyGoalDayDetailModel> = selectedDay

    fun getGoalReachedLiveData(): MutableLiveData<Boolean> = goalReached

    fun getGoalValueLiveData(): MutableLiveData<Int> = goalValue

    fun getStatusLiveData(): LiveData<BaseStatus> = status

    fun getCourierLevelLiveData(): MutableLiveData<CourierStatusLevel> = courierLevel

    fun getWeeklySummaryLiveData(): LiveData<DailyGoalWeeklySummaryModel> = weeklySummary

    fun saveDailyGoal() {
        val userId = profileManager.id
        // If no goal value has been set yet, nothing is sent.
        val value = goalValue.getValue()
        value?.let {
            // The current time is sent with the goal in "yyyy-MM-dd HH:mm" form.
            val apiDate = DateTimeUtils.formatNow("yyyy-MM-dd HH:mm")
            val dailyGoalBody = DailyGoalBody(value, apiDate)

            disposables.add(dailyGoalApi.saveDailyGoal(userId, dailyGoalBody)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    // Uses the value that was sent, not the current goalValue, which may change
                    // while the request is running.
                    handleDailyGoalSaved(dailyGoalBody.goalValue)
                }, ::showServiceError))
        }
    }

    fun selectDay(day: DailyGoalDayDetailModel) {
        selectedDay.setValue(day)
    }

    fun setDailyGoal(dailyGoalModel: DailyGoalModel?) {
        dailyGoal.setValue(dailyGoalModel)
        dailyGoalModel?.let {
            it.goalRange?.let { range ->
                goalValue.setValue(range.defaultGoal)
                // The default goal counts as reached, in line with the check in applyGoalStep.
                goalReached.setValue(true)
            }
        }
    }

    private fun loadCourierLevel() {
        // The return inside the argument exits before posting when the profile has no level.
        courierLevel.postValue(profileManager.getCourierLevel() ?: return)
    }

    fun openWeeklyResume() {
        // The fragment is requested first; its data arrives later through the weeklySummary and
        // selectedDay LiveData.
        addFragmentRequestSource.setValue(AddFragmentModel(DailyGoalWeeklyResumeFragment::class.java))
        loadWeeklyResume()
    }

    private fun loadWeeklyResume() {
        val userId = profileManager.id
        disposables.add(dailyGoalApi.getWeeklyResume(userId)
            .applyLoadingToSingle()
            .doOnSuccess { status.setValue(BaseStatus("complete")) }
            .subscribe(::handleWeeklySummaryResponse, {
                postStatusError("ERROR_WEEKLY_SUMMARY", it)
            }))
    }

    private fun postStatusError(errorState: String, it: Throwable) {
        // The user-facing message is derived from the throwable.
        status.setValue(BaseStatus(errorState, ErrorMessageResolver.getUserErrorMessage(it)))
    }

    private fun getCourierAnalyticsManager(): CourierAnalyticsManager =
        analyticsManager as CourierAnalyticsManager

    private fun handleWeeklySummaryResponse(responseBody: DailyGoalWeeklyResponse) {
        val summary = DailyGoalWeeklySummaryModel(responseBody.resume)
        weeklySummary.setValue(summary)
        // An empty day list keeps whatever day was selected before.
        summary.days.firstOrNull()?.let {
            selectedDay.setValue(it)
        }
    }

    private fun handleDailyGoalSaved(goalValue : Int) {
        profileManager.updateProfileOnBackground()
        getCourierAnalyticsManager().trackEvent(
            CourierAnalyticsEvent.SetDailyGoal(
                goalValue,
                dailyGoal.getValue()?.goalRange?.defaultGoal ?: 0
            )
        )

        // Replaces the model with a copy that holds the saved goal value.
        dailyGoal.update {
            it.copy(goalValue = goalValue)
        }
    }

    companion object {
        /**
         * These keys pair createSavedState with onRestoreState.
         */
        private const val EXTRA_DAILY_GOAL_WEEKLY_SUMMARY = "EXTRA_DAILY_GOAL_WEEKLY_SUMMARY"
        private const val EXTRA_DAILY_GOAL_SELECTED_DAY = "EXTRA_DAILY_GOAL_SELECTED_DAY"
    }

}
