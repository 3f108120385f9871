/*
 * Shows a skills list and a course list fed by SkillsViewModel's LiveData. onCreate binds the
 * layout. loadData then gets the view model, either opens one skill's detail from an intent extra
 * or shows the list tutorial, and subscribes the observers. Last, setupView attaches the adapters
 * and click listeners. Skills data goes through loadSkillsItems, which sets the final visibility
 * of every section, while status updates only switch the screen into the executing state. Tapping
 * a course launches another activity for a result, and the course id it returns is passed back to
 * the view model.
 */
package com.valvavan.rennenia.ui.activities.skills

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.models.SkillModel
import com.valvavan.rennenia.network.models.skills.Skill
import com.valvavan.rennenia.network.models.skills.SkillCourse
import com.valvavan.rennenia.network.models.skills.SkillsAndRecommendedCoursesResponse
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.skills.ResumeSkillsFragment
import com.valvavan.rennenia.ui.itemsView.skills.RecommendedCourseItemView
import com.valvavan.rennenia.ui.itemsView.skills.SkillItemView
import com.valvavan.rennenia.viewModels.skills.SkillsViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivitySkillsBinding
import unnamed.UserPreferenceKeys
import unnamed.nivelatCourierModel

class SkillsActivity : BaseActivity() {

    private lateinit var binding: ActivitySkillsBinding
    private lateinit var viewModel: SkillsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before loadData, because showTutorial and showDetail write to
        // binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_skills)
        setupToolbar(binding.layoutToolbar.toolbar)
        // loadData assigns viewModel, which the retry listener set in setupView calls later.
        loadData()
        setupView()
    }

    /**
     * Built on first use; viewType is ignored and every row is a SkillItemView whose click goes to
     * showDetail.
     */
    private val listSkillsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            SkillItemView(parent.context, ::showDetail)
        }
    }

    private val listCoursesAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            RecommendedCourseItemView(parent.context, ::showCourse)
        }
    }

    private fun loadData() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(SkillsViewModel::class.java)
        // With a non-blank skill id, the detail opens directly and the tutorial is skipped.
        val skillId = intent.extras?.getString(KEY_SKILL)
        when {
            skillId.isNullOrBlank() -> {
                // The tutorial appears only when isSkillsEnabled returns false; showTutorial then
                // stores the viewed flag.
                if (!viewModel.isSkillsEnabled())
                    showTutorial()
            }
            else -> showDetail(skillId)
        }
        subscribe()
    }

    private fun onServiceState(status: BaseStatus) {
        // Any state other than "complete" counts as executing; a complete status changes nothing
        // here, since loadSkillsItems sets the visibility once data arrives.
        val isExecuting = status.state != "complete"
        if (isExecuting) updateVisibility(isExecuting)
    }

    /**
     * With the defaults, a call passing only isExecuting hides both lists and the no-skills text.
     */
    private fun updateVisibility(
        isExecuting: Boolean,
        hasItems: Boolean = false,
        hasNoCourses: Boolean = true
    ) {
        // Exactly one of the two buttons is visible: retry while executing, resume otherwise.
        binding.buttonRetry.visibility = if (isExecuting) View.VISIBLE else View.GONE
        binding.buttonResume.visibility = if (isExecuting.not()) View.VISIBLE else View.GONE
        // Example: isExecuting false and hasItems false hides the list and shows textViewNoSkills.
        binding.listSkills.visibility =
            if (isExecuting.not() && hasItems) View.VISIBLE else View.GONE
        binding.textViewNoSkills.visibility =
            if (isExecuting.not() && hasItems.not()) View.VISIBLE else View.GONE
        binding.textViewTitleCourses.visibility =
            if (isExecuting.not() && hasNoCourses.not()) View.VISIBLE else View.GONE
        binding.recyclerViewRecommendedCourses.visibility =
            if (isExecuting.not() && hasNoCourses.not()) View.VISIBLE else View.GONE
    }

    private fun loadSkillsItems(response: SkillsAndRecommendedCoursesResponse) {
        val items = mapSkills(response.skills)
        val hasItems = items.isNotEmpty()
        val courses = response.suggestedCourses
        // A null course list and an empty one both count as having no courses.
        val hasNoCourses = courses.isNullOrEmpty()
        updateVisibility(false, hasItems, hasNoCourses)
        // When a list is empty its adapter is not updated, so earlier items stay in the now hidden
        // view.
        if (hasItems) listSkillsAdapter.setItems(items)
        if (hasNoCourses.not()) {
            // courses is non-null here because hasNoCourses was false; the elvis only satisfies
            // the nullable type.
            val coursesVM = courses?.map { GenericItemAbstract(it) } ?: emptyList()
            listCoursesAdapter.setItems(coursesVM)
        }
    }

    /**
     * Skills with a null status are dropped, so three skills with one null status give two items.
     */
    private fun mapSkills(response: List<Skill>): List<GenericItem<Any>> =
        response.filter { it.status != null }
            .map { GenericItemAbstract(SkillModel(it)) }

    private fun onResumeClicked() {
        // onBackPressed restores the skills title when this fragment is popped.
        binding.layoutToolbar.toolbar.title = getString(R.string.copy_pay_debt_back)
        addFragmentFromModel(
            AddFragmentModel(ResumeSkillsFragment::class.java)
        )
    }

    private fun setupView() {
        binding.listSkills.adapter = listSkillsAdapter
        binding.recyclerViewRecommendedCourses.adapter = listCoursesAdapter
        binding.buttonResume.setSingleClickListener { onResumeClicked() }
        binding.buttonRetry.setSingleClickListener { viewModel.getSkills() }
        binding.viewTutorial.buttonUnderstood.setSingleClickListener { dismissTutorial() }
    }

    override fun onBackPressed() {
        // Both branches call super; the title is reset only when a fragment is on the back stack.
        if (supportFragmentManager.backStackEntryCount > 0) {
            binding.layoutToolbar.toolbar.title = getString(R.string.skills_model)
            super.onBackPressed()
        } else super.onBackPressed()
    }

    /**
     * Hides the tutorial container and both of its panes.
     */
    private fun dismissTutorial() {
        binding.viewTutorial.root.visibility = View.GONE
        binding.viewTutorial.viewTutorialResume.root.visibility = View.GONE
        binding.viewTutorial.viewTutorialList.root.visibility = View.GONE
    }

    private fun showTutorial() {
        // Remember that the list tutorial has been shown
        viewModel.getPrefsManager().putBoolean(UserPreferenceKeys.skillTutorialViewedKey, true)
        binding.viewTutorial.viewTutorialList.root.visibility = View.VISIBLE
        binding.viewTutorial.root.visibility = View.VISIBLE
    }

    /**
     * Called for each dialog event from the view model.
     */
    private fun showTutorialResume() {
        binding.viewTutorial.viewTutorialResume.root.visibility = View.VISIBLE
        binding.viewTutorial.root.visibility = View.VISIBLE
    }

    /**
     * Used both for the intent's skill id and for skill row clicks; the title is cleared before
     * details load.
     */
    private fun showDetail(skillId: String) {
        binding.layoutToolbar.toolbar.title = getString(R.string.copy_empty_string)
        viewModel.getDetails(skillId)
    }

    private fun showCourse(course: SkillCourse) {
        val model = SkillCourseModel(course)
        launchActivityWithResult(nivelatCourierModel(model, TAG))
    }

    private fun subscribe() = with(viewModel) {
        subscribeViewModel(this, binding.root)
        // Null emissions are ignored.
        getSkillsData().observe(this@SkillsActivity) { it?.let(::loadSkillsItems) }
        getStatusData().observe(this@SkillsActivity, ::onServiceState)
        getDialogEvent().observe(this@SkillsActivity) { showTutorialResume() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode RESULT_COURSE with data is handled, whatever the requestCode; a missing
        // KEY_COURSE extra is skipped.
        if (resultCode == RESULT_COURSE && data != null)
            data.getStringExtra(KEY_COURSE)
                ?.let(viewModel::onCourseFinished)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "SKILLS"
        private const val KEY_SKILL = "SKILL"
        private const val KEY_COURSE = "KEY_COURSE"
        private const val RESULT_COURSE = 1060
    }
}
