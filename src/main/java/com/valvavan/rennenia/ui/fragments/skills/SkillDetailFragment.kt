/*
 * Shows one skill's details as a list: a header row, then one expandable group per level holding
 * that level's course rows. The binding, view model, adapter and observer are all set up once in
 * onCreate, and each onCreateView returns that same binding root. Each non-null detail emission
 * rebuilds the whole list. Tapping a course starts an activity built from that course. View-model
 * state is written into the saved-instance bundle and handed back to the view model when the
 * fragment is restored.
 */
package com.valvavan.rennenia.ui.fragments.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.models.DetailSkillModel
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.skills.ItemSkillCourseView
import com.valvavan.rennenia.ui.itemsView.skills.ItemSkillLevelView
import com.valvavan.rennenia.viewModels.skills.SkillsViewModel
import com.valvavan.storekeeper.R
import unnamed.AdapterItem
import unnamed.BaseScreenFragment
import unnamed.ExpandableGroup
import unnamed.FragmentDetailSkillBinding
import unnamed.ItemAdapter
import unnamed.SkillHeaderItem
import unnamed.nivelatCourierModel

class SkillDetailFragment : BaseScreenFragment() {

  private lateinit var binding: FragmentDetailSkillBinding
  private val itemAdapter = ItemAdapter<AdapterItem>()
  private lateinit var viewModel: SkillsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Uses context, which is only available once the fragment is attached; onCreate runs after
    // attachment.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.fragment_detail_skill,
      null,
      false
    )
    viewModel = ViewModelProvider(
      requireActivity(),
      ValvavanApplication.instance.viewModelFactory
    ).get(SkillsViewModel::class.java)
    binding.viewModel = viewModel
    // Lets LiveData-based expressions in the layout update while this fragment is active.
    binding.lifecycleOwner = this
    initRecyclerView()
    subscribe()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // The view model's bundle entries are merged into outState before the superclass adds its own
    // state.
    outState.putAll(viewModel.createSavedState())
    super.onSaveInstanceState(outState)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    // A null bundle means a fresh start, so there is nothing to restore.
    if (savedInstanceState != null) viewModel.onRestoreState(savedInstanceState)
    super.onViewStateRestored(savedInstanceState)
  }

  private fun setupData(modelData: DetailSkillModel) {
    // Cleared first so that each emission replaces the list instead of appending a second copy.
    itemAdapter.clear()
    val headerItem = SkillHeaderItem(modelData)
    itemAdapter.add(headerItem)
    // With null or empty levels, the list shows only the header.
    if (!modelData.levels.isNullOrEmpty()) {
      modelData.levels.forEach { level ->
        val expandable: ExpandableGroup = ExpandableGroup(ItemSkillLevelView(level))
        // A level with no courses is still added, as a group holding only its level row.
        if (!level.courses.isNullOrEmpty()) {
          level.courses.forEach { course ->
            expandable.add(ItemSkillCourseView(course) { courseModel ->
              onCourseSelected(
                courseModel
              )
            })
          }
        }
        itemAdapter.add(expandable)
      }
    }
  }

  private fun initRecyclerView() {
    binding.listCourse.adapter = itemAdapter
  }

  private fun onCourseSelected(courseModel: SkillCourseModel) {
    // The course model is wrapped together with the "SKILLS" value before startActivityFromModel
    // is called.
    startActivityFromModel(
      nivelatCourierModel(courseModel, "SKILLS")
    )
  }

  private fun subscribe() {
    // Observed with the fragment as owner and registered once in onCreate, so view recreation does
    // not add more observers.
    viewModel.getDetailData().observe(this, Observer { data ->
      data?.let(::setupData)
    })
  }
}
