/*
 * Lets the user view and set a daily goal, received as the "DAILY_GOAL" parcelable extra.
 * setupViewModel must run before subscribeViewModel, because the observers use viewModel. When the
 * goal model has no goalValue, a goal-setter layout is inflated from a ViewStub and bound to the
 * same view model, and its seekbar steps go to applyGoalStep. The view model's state is copied
 * into and out of the instance-state Bundle.
 */
package com.valvavan.rennenia.ui.activities.dailygoal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityDailyGoalBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.extensions.setSeekBarListener
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel
import com.valvavan.storekeeper.R
import unnamed.DailyGoalBinding
import unnamed.activityViewBinding

class DailyGoalActivity : BaseActivity() {

    lateinit var viewModel: DailyGoalViewModel

    /**
     * Stays null until the stub is inflated, so goal-reached updates before then change nothing.
     */
    private var goalSetterBinding: DailyGoalBinding? = null
    private val binding: ActivityDailyGoalBinding by activityViewBinding(R.layout.activity_daily_goal)

    private fun setupViewModel() {
        setupToolbar(binding.layoutToolbar.toolbar)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DailyGoalViewModel::class.java)

        // A missing extra passes null to setDailyGoal.
        val dailyGoalModel =
            intent?.extras?.getParcelable<DailyGoalModel>("DAILY_GOAL")

        viewModel.setDailyGoal(dailyGoalModel)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun onDailyGoalChanged(model: DailyGoalModel) {
        val goal = model.goalValue

        if (goal == null)
            inflateGoalSetterView()
    }

    private fun onSelectedDefaultGoalChanged(selected: Boolean) {
        // When selected, the goal text shows the recommended-value string. Otherwise it shows
        // copyAverage from the current goal range, or null when there is no model or range.
        goalSetterBinding?.goalText?.text = if (selected) {
            getString(R.string.daily_goal_recommended_value_set)
        } else {
            viewModel.getDailyGoalLiveData().value?.goalRange?.copyAverage
        }
    }

    private fun inflateGoalSetterView() {
        // The listener is registered before inflate, so the binding exists as soon as the view is
        // created.
        binding.goalSetterStub.setOnInflateListener { _, view ->
            goalSetterBinding = DataBindingUtil.bind(view)

            goalSetterBinding?.let {
                it.setViewModel(viewModel)
                it.lifecycleOwner = this
                it.seekbarDailyGoal.setSeekBarListener {
                    viewModel.applyGoalStep(it)
                }
            }
        }

        // ViewStubProxy returns a null viewStub once inflated, so later null-goal updates do not
        // inflate again.
        binding.goalSetterStub.viewStub?.inflate()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.getGoalReachedLiveData().observe(this) { selectedGoalReached ->
            onSelectedDefaultGoalChanged(selectedGoalReached)
        }

        viewModel.getDailyGoalLiveData().observe(this) { model ->
            onDailyGoalChanged(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        subscribeViewModel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Called after onCreate, so viewModel is already initialised here.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's Bundle is merged in before super adds the view hierarchy state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
