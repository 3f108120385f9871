/*
 * Shows a referral's progress screen: a title and subtitle, a progress bar and up to three
 * condition sections, one of which lists schedule entries in a vertical list. The view model is
 * obtained while the layout is inflated. onViewCreated then reads the referral id from the
 * navigation arguments, starts loading, sets the title and list, and subscribes to two LiveData
 * streams. One stream drives the loading indicator and error display. The other delivers the
 * progress summary that fills in the layout.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressViewModel
import unnamed.AdapterItem
import unnamed.ScheduleItem
import unnamed.CopiesProvider
import unnamed.CommonUiModel
import unnamed.InjectableTarget
import unnamed.ItemAdapter
import unnamed.PlansUiModel
import unnamed.ReferralProgressSummary
import unnamed.ReferralsProgressBinding
import unnamed.ReferralsProgressFragmentArgs

class ReferralsProgressFragment :
    InjectableTarget() {
    private lateinit var binding: ReferralsProgressBinding
    private lateinit var viewModel: ReferralsProgressViewModel
    private val scheduleAdapter by lazy { ItemAdapter<AdapterItem>() }
    private val navArgs by navArgs<ReferralsProgressFragmentArgs>()
    private var referralId = ""

    /**
     * Must be assigned before onViewCreated runs, because setupView and bindProgress read their
     * texts from it.
     */
    lateinit var copiesProvider: CopiesProvider

    /**
     * The view model is obtained here, so it already exists when onViewCreated calls startLoading
     * on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ReferralsProgressBinding.inflate(inflater, container, false)
        .also { binding = it }
        .also { initViewModel() }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        referralId = navArgs.source
        viewModel.startLoading(referralId)
        setupView()
        bindSubscriptions()
    }

    private fun bindSubscriptions() {
        // Observing with viewLifecycleOwner ties both subscriptions to the fragment's view, so
        // they stop when the view is destroyed.
        viewModel.progressState.observe(viewLifecycleOwner) { state ->
            handleCommonActions(state)
        }
        viewModel.contentState.observe(viewLifecycleOwner) { state ->
            handleUiActions(state)
        }
    }

    private fun handleCommonActions(state: CommonUiModel) {
        when (state) {
            is CommonUiModel.Loading -> showLoading(true)
            is CommonUiModel.Hidden -> showLoading(false)
            is CommonUiModel.Error -> {
                // On error the loading indicator is hidden first, so it does not stay visible
                // behind the error.
                showLoading(false)
                showError(state.title, state.message)
            }
        }
    }

    private fun handleUiActions(state: PlansUiModel) {
        // Only Progress states update the screen; every other PlansUiModel variant is ignored.
        when (state) {
            is PlansUiModel.Progress -> bindProgress(state.progress)
            else -> Unit
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = scheduleAdapter
        }
    }

    private fun setupView() {
        setTitle(copiesProvider.progressTitle())
        setupRecyclerView()
    }

    private fun initViewModel() {
        val factory = viewModelFactory
        // Scoping to the activity shares this view model with other fragments of the same activity
        // and keeps it across re-creation of this fragment.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ReferralsProgressViewModel::class.java)
    }

    private fun bindProgress(model: ReferralProgressSummary?) {
        model?.run {
            binding.title.text = title
            binding.subtitle.text = subtitle
            binding.completedProgressText.text = completedProgressText
            binding.completedProgressValue.text = completedProgressValue
            // Null values fall back to 0, so a summary with completedProgress 3 and toComplete 5
            // shows 3 of 5, while missing values show an empty bar.
            binding.progressBar.progress = completedProgress ?: 0
            binding.progressBar.max = toComplete ?: 0
            // Each condition section is only shown when it has content
            vehicleConditions?.let {
                // A null or empty value leaves the section's visibility untouched, so it keeps
                // whatever the layout or an earlier summary set.
                if (it.isNotEmpty()) {
                    binding.vehicleSection.root.visibility = View.VISIBLE
                    binding.vehicleSection.conditionText.text = it
                }
            }
            limitDateCondition?.let {
                if (it.isNotEmpty()) {
                    binding.limitDateSection.root.visibility = View.VISIBLE
                    binding.limitDateSection.conditionText.text = it
                }
            }
            scheduleConditions?.let {
                if (it.isNotEmpty()) {
                    binding.scheduleSection.root.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    // The header text comes from copiesProvider, not from the summary, and each
                    // schedule string is wrapped in a ScheduleItem for the adapter.
                    binding.scheduleSection.conditionText.text = copiesProvider.scheduleTitle()
                    scheduleAdapter.update(it.map { ScheduleItem(it) })
                }
            }
        }
    }
}
