package com.valvavan.rennenia.viewModels.dailygoal

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.DailyGoalBody
import com.valvavan.rennenia.network.models.profile.DailyGoalWeeklyResponse
import com.valvavan.rennenia.ui.fragments.dailyGoal.DailyGoalWeeklyResumeFragment
import com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel
import unnamed.AnalyticsViewModel
import unnamed.CourierLevelModel
import unnamed.DailyGoalRepository
import unnamed.DateUtils
import unnamed.ErrorMessageResolver
import unnamed.NotifyNewOrderUseCase
import unnamed.reduce
import unnamed.ri6

class DailyGoalViewModel(
        private val dailyGoalApi: DailyGoalRepository,
        private val profileManager: ProfileManager,
        analyticsManager: CourierAnalyticsManager,
        notifyNewOrderUseCase: NotifyNewOrderUseCase

) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val status = ri6<BaseStatus>(BaseStatus("complete"))
    private val goalValue = ri6<Int>()
    private val goalReached = ri6<Boolean>()

    private val dailyGoal = ri6<DailyGoalModel>()
    private val courierLevel = ri6<CourierLevelModel>()
    private val weeklySummary = ri6<DailyGoalWeeklySummaryModel>()
    private val selectedDay = ri6<DailyGoalDayDetailModel>()

    init {
        loadCourierLevel()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Each value is restored only if createSavedState wrote its key.
        savedInstanceState.getParcelable<DailyGoalWeeklySummaryModel>(EXTRA_DAILY_GOAL_WEEKLY_SUMMARY)?.let {
            weeklySummary.p(it)
        }
        savedInstanceState.getParcelable<DailyGoalDayDetailModel>(EXTRA_DAILY_GOAL_SELECTED_DAY)?.let {
            selectedDay.p(it)
        }
    }

    override fun createSavedState(): Bundle {
        return Bundle().apply {
            weeklySummary.f()?.let {
                putParcelable(EXTRA_DAILY_GOAL_WEEKLY_SUMMARY, it)
            }
            selectedDay.f()?.let {
                putParcelable(EXTRA_DAILY_GOAL_SELECTED_DAY, it)
            }
        }
    }

    fun getDailyGoalLiveData(): LiveData<DailyGoalModel> = dailyGoal

    // Goal value for the given step, counted from the minimum of the goal range
    fun applyGoalStep(step: Int) {
        // Without a loaded goal or its range, nothing is computed or changed.
        val range = dailyGoal.f()?.goalRange ?: return
        // Goal for a step index counted from minGoal, e.g. minGoal 10, step 5 and step index 3
        // give 25.
        val progress = range.minGoal + (step * range.step)
        goalValue.m(progress)
        // Counts as reached only when the chosen value equals the default goal exactly.
        goalReached.m(range.defaultGoal == progress)
    }

    fun retryWeeklySummary() {
        // Retries only after the weekly summary failed; this state string must match the one
        // posted in loadWeeklyResume.
        if (status.f()?.state == "ERROR_WEEKLY_SUMMARY") {
            loadWeeklyResume()
        }
    }

    fun getSelectedDayLiveData(): LiveData<DailyGoalDayDetailModel> = selectedDay

    fun getGoalReachedLiveData(): ri6<Boolean> = goalReached

    fun getGoalValueLiveData(): ri6<Int> = goalValue

    fun getStatusLiveData(): LiveData<BaseStatus> = status

    fun getCourierLevelLiveData(): ri6<CourierLevelModel> = courierLevel

    fun getWeeklySummaryLiveData(): LiveData<DailyGoalWeeklySummaryModel> = weeklySummary

    fun saveDailyGoal() {
        val userId = profileManager.id
        val value = goalValue.f()
        // Nothing is sent while no goal value has been chosen.
        value?.let {
            val apiDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm")
            val dailyGoalBody = DailyGoalBody(value, apiDate)

            disposables.b(dailyGoalApi.saveDailyGoal(userId, dailyGoalBody)
                .q { showLoading() }
                .n { hideLoading() }
                .I({
                    // Uses the value sent in the body, so a later change to goalValue does not
                    // alter what is recorded.
                    handleDailyGoalSaved(dailyGoalBody.goalValue)
                }, ::showServiceError))
        }
    }

    fun selectDay(day: DailyGoalDayDetailModel) {
        selectedDay.m(day)
    }

    fun setDailyGoal(dailyGoalModel: DailyGoalModel?) {
        // A null model is still posted, and goal value and reached flag then keep their earlier
        // values.
        dailyGoal.m(dailyGoalModel)
        dailyGoalModel?.let {
            it.goalRange?.let { range ->
                goalValue.m(range.defaultGoal)
                // The default goal is applied, so it counts as reached, matching the rule in
                // applyGoalStep.
                goalReached.m(true)
            }
        }
    }

    private fun loadCourierLevel() {
        // With no courier level on the profile, the level is never set.
        val courierLevelModel = CourierLevelModel(profileManager.courierLevel ?: return)
        courierLevel.p(courierLevelModel)
    }

    fun openWeeklyResume() {
        addFragmentRequestSource.m(AddFragmentModel(DailyGoalWeeklyResumeFragment::class.java))
        loadWeeklyResume()
    }

    private fun loadWeeklyResume() {
        val userId = profileManager.id
        disposables.b(dailyGoalApi.getWeeklyResume(userId)
            .applyLoadingToSingle()
            .r { status.m(BaseStatus("complete")) }
            .I(::handleWeeklySummaryResponse, {
                // This is the state retryWeeklySummary checks before reloading.
                postStatusError("ERROR_WEEKLY_SUMMARY", it)
            }))
    }

    private fun postStatusError(errorState: String, it: Throwable) {
        status.m(BaseStatus(errorState, ErrorMessageResolver.resolve(it)))
    }

    private fun getCourierAnalyticsManager(): CourierAnalyticsManager =
        analyticsManager as CourierAnalyticsManager

    private fun handleWeeklySummaryResponse(responseBody: DailyGoalWeeklyResponse) {
        val summary = DailyGoalWeeklySummaryModel(responseBody.resume)
        weeklySummary.m(summary)
        // The first day is preselected; with no days the earlier selection stays.
        summary.days.firstOrNull()?.let {
            selectedDay.m(it)
        }
    }

    private fun handleDailyGoalSaved(goalValue : Int) {
        profileManager.updateProfileOnBackground()
        // Analytics reports the default goal as 0 when no range is loaded.
        getCourierAnalyticsManager().trackEvent(
            CourierAnalyticsEvent.SetDailyGoal(
                goalValue,
                dailyGoal.f()?.goalRange?.defaultGoal ?: 0
            )
        )

        // Keeps the cached goal in line with the saved value.
        dailyGoal.reduce {
            copy(goalValue = goalValue)
        }
    }

    companion object {
        private const val EXTRA_DAILY_GOAL_WEEKLY_SUMMARY = "EXTRA_DAILY_GOAL_WEEKLY_SUMMARY"
        private const val EXTRA_DAILY_GOAL_SELECTED_DAY = "EXTRA_DAILY_GOAL_SELECTED_DAY"
    }

}
