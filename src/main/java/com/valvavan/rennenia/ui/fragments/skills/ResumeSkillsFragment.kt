/*
 * Shows the skills overview screen: a styled title above a two-column grid with one cell per
 * skill, filled from the SkillsViewModel shared across the host activity. onCreate obtains the
 * view model. onCreateView then inflates the layout, sets the title and grid, and starts observing
 * skills data. Every non-null response replaces the grid's items and logs a tracking event.
 */
package com.valvavan.rennenia.ui.fragments.skills

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.skills.Skill
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.skills.SkillsViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.RecyclerBindingBase
import unnamed.ResumeSkillItemView
import unnamed.TextSpanUtils

class ResumeSkillsFragment : BaseScreenFragment() {

  /**
   * Built on first access; each cell is a new ResumeSkillItemView made from the parent's context,
   * and the lambda's second argument is ignored.
   */
  private val resumeAdapter: GenericAdapter by lazy {
    GenericAdapter { parent, _ -> ResumeSkillItemView(parent.context) }
  }

  private lateinit var viewModel: SkillsViewModel
  private lateinit var binding: RecyclerBindingBase

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the host activity, so other fragments of that activity asking this provider for
    // SkillsViewModel get the same instance and its data.
    viewModel = ViewModelProvider(
      requireActivity(),
      ValvavanApplication.instance.viewModelFactory
    ).get(SkillsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Inflated with no parent and without attaching; the fragment manager attaches the returned
    // root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resume_skills, null, false)
    setupViews()
    subscribeViewModel()
    // Runs on every view creation, so acknowledgeGradeUp is called again whenever the view is
    // rebuilt while isGradeDialogShown still returns false.
    if (!viewModel.isGradeDialogShown()) viewModel.acknowledgeGradeUp()
    return binding.root
  }

  private fun setupViews() {
    binding.textViewTitle.text = buildResumeTitle()
    binding.recycler.apply {
      layoutManager = GridLayoutManager(requireContext(), 2)
      adapter = resumeAdapter
    }
  }

  // The first line of the title gets a larger, bold style
  private fun buildResumeTitle(): CharSequence {
    // The lazy pattern stops at the first newline, so only the first line matches; a title string
    // without a newline does not match the pattern.
    return TextSpanUtils.highlightRegex(
      requireContext().getString(R.string.skills_resume_title),
      "^(.*?)\\n",
      AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h4)),
      StyleSpan(Typeface.BOLD)
    )
  }

  private fun subscribeViewModel() {
    // Tied to the view's lifecycle, so the observer is removed when the view is destroyed. Null
    // responses are skipped.
    viewModel.getSkillsData().observe(viewLifecycleOwner, Observer {
      it?.let { response -> bindSkills(response.skills) }
    })
  }

  private fun bindSkills(skills: List<Skill>) {
    // Logged on every delivery, including redelivery of cached data after the view is recreated.
    viewModel.trackEvent(true, "OPEN_SKILLS_DETAILS")
    resumeAdapter.items = skills.map { GenericItemAbstract(it) }
  }
}
