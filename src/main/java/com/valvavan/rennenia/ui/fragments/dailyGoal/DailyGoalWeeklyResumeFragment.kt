/*
 * Shows a week of daily goals from the activity-scoped DailyGoalViewModel, turning its weekly
 * summary, selected day and status LiveData into views. Each summary redraws one DayGoalView per
 * day; tapping a day asks the view model to select it, and the selected-day update then highlights
 * the matching view. The activity title is replaced while this screen is shown and restored on
 * detach.
 */
package com.valvavan.rennenia.ui.fragments.dailyGoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.databinding.FragmentDailyGoalWeeklyResumeBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.DayGoalView
import unnamed.fragmentViewBinding

class DailyGoalWeeklyResumeFragment : BaseScreenFragment() {

    private val binding: FragmentDailyGoalWeeklyResumeBinding by fragmentViewBinding(R.layout.fragment_daily_goal_weekly_resume)
    private lateinit var viewModel: DailyGoalViewModel

    /**
     * Stays null until the first onResume saves the activity title; later resumes keep that value,
     * and onDetach puts it back.
     */
    private var previousTitle: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(DailyGoalViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        bindViewModel()
        observeViewModel()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        activity?.title = previousTitle
    }

    override fun onResume() {
        super.onResume()
        // The title found on the first resume is saved before it is overwritten, so onDetach can restore it.
        if (previousTitle == null) previousTitle = activity?.title
        activity?.title = getString(R.string.daily_goal_week_summary)
    }

    private fun createDayView(dayDetail: DailyGoalDayDetailModel): DayGoalView {
        // context!! throws when detached; day views are built only from the summary observer,
        // which runs while the view lifecycle is active.
        return DayGoalView(context!!).apply {
            this.dayDetail = dayDetail
            setSingleClickListener {
                selectDay(dayDetail)
            }
        }
    }

    // Private Methods

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun renderWeeklySummary(data: DailyGoalWeeklySummaryModel) {
        // Clearing first makes each summary replace the old views: two emissions of seven days
        // leave seven views, not fourteen.
        binding.viewDaysContainer.removeAllViews()
        data.days.forEach { day -> binding.viewDaysContainer.addView(createDayView(day)) }
    }

    private fun selectDay(dayDetail: DailyGoalDayDetailModel) {
        // Days with a null goalReached cannot be selected, so taps on them do nothing.
        dayDetail.goalReached?.let {
            viewModel.selectDay(dayDetail)
        }
    }

    private fun updateStatus(status: BaseStatus) {
        // Only this exact state counts as an error; any other state shows the content and hides
        // the retry button.
        val isError = (status.state == "ERROR_WEEKLY_SUMMARY")
        binding.layoutContainer.isVisible = !isError
        binding.buttonRetry.isVisible = isError

        if (isError && status.data is String) {
            showError(binding.root, status.data as String)
        }
    }

    private fun refreshSelectedView(selectedDay: DailyGoalDayDetailModel) {
        // Each DayGoalView is marked selected only if its dayDetail equals the selected day; all
        // others are cleared.
        binding.viewDaysContainer.children.filter { it is DayGoalView }.forEach {
            (it as DayGoalView).isSelected = (it.dayDetail == selectedDay)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties these observers to the current view, and LiveData
        // hands each new observer its latest value, so a recreated view redraws itself.
        viewModel.getWeeklySummaryLiveData().observe(viewLifecycleOwner) { renderWeeklySummary(it) }
        viewModel.getSelectedDayLiveData().observe(viewLifecycleOwner) { refreshSelectedView(it) }
        viewModel.getStatusLiveData().observe(viewLifecycleOwner) { updateStatus(it) }
    }
}
