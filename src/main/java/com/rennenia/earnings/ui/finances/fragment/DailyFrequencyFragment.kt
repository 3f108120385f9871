/*
 * Shows a single-row list holding the user's level and current payout frequency, and acts as the
 * row's InfoLevelListener. onCreateView starts the fetch, builds a RecyclerView in code and
 * observes two results: the fetched frequency and the save response. Each non-null result replaces
 * the only row with a fresh InfoLevelModel built from user info and that frequency. Row callbacks
 * flow back here: picking a frequency records it in the view model, and saving triggers
 * saveDailyFrequency, whose response redraws the row through the second observer.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.rennenia.earnings.models.InfoLevelModel
import com.rennenia.earnings.models.ResponseDailyFrequency
import com.rennenia.earnings.models.ResponseSaveDailyFrequency
import com.rennenia.earnings.ui.ItemDailyFrequency
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import unnamed.BackgroundResIds
import unnamed.EarningsFragment
import unnamed.InfoLevelListener

class DailyFrequencyFragment : EarningsFragment(), InfoLevelListener {

    private lateinit var viewModel: FinanceSummaryViewModel
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the model of the one row shown and is replaced on every response.
     */
    private lateinit var infoLevelModel: InfoLevelModel

    private val dailyFrequencyAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            ItemDailyFrequency(parent.context)
        }
    }

    /**
     * A null response is ignored and the previous row stays; user info fields that are missing
     * become empty strings, and this fragment is passed as the row's listener.
     */
    private fun flowDailyFrequency(response: ResponseDailyFrequency?) {
        response?.let {
            val userInfo = viewModel.buildUserInfo()
            var levelIcon = userInfo?.levelIcon
            var levelName = userInfo?.levelName
            var name = userInfo?.name
            var currentFrequency = it.frequency

            infoLevelModel = InfoLevelModel(levelIcon ?: "", levelName ?: "", name ?: "", currentFrequency, this)

            // Clearing before adding keeps the list at exactly one row.
            dailyFrequencyAdapter.clearAll()
            dailyFrequencyAdapter.addItem(
                GenericItemAbstract(infoLevelModel, 0)
            )
        }
    }

    /**
     * Same as flowDailyFrequency, but the frequency comes from the save response's newFrequency.
     */
    private fun flowSaveDailyFrequency(response: ResponseSaveDailyFrequency?) {
        response?.let {
            val userInfo = viewModel.buildUserInfo()
            var levelIcon = userInfo?.levelIcon
            var levelName = userInfo?.levelName
            var name = userInfo?.name
            var newFrequency = it.newFrequency

            infoLevelModel = InfoLevelModel(levelIcon ?: "", levelName ?: "", name ?: "", newFrequency, this)

            dailyFrequencyAdapter.clearAll()
            dailyFrequencyAdapter.addItem(
                GenericItemAbstract(infoLevelModel, 0)
            )
        }
    }

    private fun observeViewModel() {
        viewModel.getDailyFrequency().observe(viewLifecycleOwner) {
            flowDailyFrequency(it)
        }
        viewModel.getSaveDailyFrequency().observe(viewLifecycleOwner) {
            flowSaveDailyFrequency(it)
        }
    }

    private fun setupRecyclerView() {
        // The fetch starts before observeViewModel runs; LiveData replays its latest value to new
        // observers, so a result that arrives earlier is still shown.
        viewModel.fetchDailyFrequency()
        recyclerView = RecyclerView(requireContext()).also {
            it.setBackgroundResource(BackgroundResIds.background_white_corners_bottom_16)
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = dailyFrequencyAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the chosen frequency survives across fragments of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            FinanceSummaryViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        // The programmatic RecyclerView is the fragment's whole view; no layout is inflated.
        return recyclerView
    }

    override fun onSaveClick() {
        viewModel.saveDailyFrequency()
    }

    /**
     * Only records the choice; nothing is sent until onSaveClick.
     */
    override fun onFrequencySelected(frequency: String) {
        viewModel.setFrequency(frequency)
    }

    override fun onPerformanceClick() {
        // The intent carries only an action string, so startActivity throws
        // ActivityNotFoundException when no activity handles that action.
        val intent = Intent("PerformanceSystemActivity")
        startActivity(intent)
    }
}
