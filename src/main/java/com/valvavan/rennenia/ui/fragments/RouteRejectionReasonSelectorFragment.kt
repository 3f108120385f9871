/*
 * Lets the user pick one route rejection reason from a radio list and confirm it. The
 * RouteDetailViewModel is taken from the activity, so the reasons list, the earlier selection and
 * the confirmed choice are shared with anything else using that activity's view model.
 * selectedReasonId holds the current pick, with 0 meaning none. It is restored on creation,
 * updated by item clicks, saved in onSaveInstanceState and sent to the view model when confirm is
 * pressed. The confirm button starts disabled and is enabled once a reason is selected or
 * restored.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.RouteRejectionReasonModel
import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentRouteRejectionSelectorBinding
import unnamed.ReasonDetailItemView
import unnamed.fragmentViewBinding

class RouteRejectionReasonSelectorFragment : BaseScreenFragment() {

    private lateinit var routeDetailViewModel: RouteDetailViewModel
    private val binding by fragmentViewBinding<FragmentRouteRejectionSelectorBinding>(R.layout.fragment_route_rejection_selector)
    private var selectedReasonId = 0
    lateinit var selectorAdapter: GenericAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        routeDetailViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(RouteDetailViewModel::class.java)
        // Needs routeDetailViewModel, so it must follow the assignment above. setupView then
        // creates the adapter before initData starts feeding reasons into it.
        restoreSelectedReason(savedInstanceState)
        setupView()
        initData()
    }

    private fun setConfirmEnabled(isEnabled: Boolean) {
        binding.buttonConfirm.isEnabled = isEnabled
    }

    private fun restoreSelectedReason(savedInstanceState: Bundle?) {
        // A saved id wins unless it is 0. Otherwise the view model's current selection is used,
        // and otherwise 0. For example, nothing saved and the view model holding reason 3 gives 3.
        val savedReasonId = savedInstanceState?.getInt("KEY_SELECTED_REASON_ID", 0)?.takeIf { it != 0 }
        selectedReasonId = savedReasonId ?: routeDetailViewModel.getSelectedReason().value?.id ?: 0
    }

    private fun setRouteRejectionReasons(reasons: List<RouteRejectionReasonModel>) {
        selectorAdapter.setItems(reasons.map {
            // Pre-checks the restored reason and enables confirm. If no reason matches, the button
            // keeps the disabled state set in setupView.
            val isSelected = it.id == selectedReasonId
            if (isSelected) {
                setConfirmEnabled(true)
            }
            GenericItemAbstract(ReasonDetail(it.id, it.description, isSelected))
        })
    }

    private fun setupView() {
        // A fresh adapter is made on each view creation, so rows from an earlier view are not
        // carried over.
        initAdapter()
        with(selectorAdapter) {
            clearAll()
            binding.recyclerViewReasons.adapter = this
        }
        binding.buttonBack.setSingleClickListener { close() }
        binding.buttonConfirm.apply {
            setConfirmEnabled(false)
            setSingleClickListener { routeDetailViewModel.selectRejectionReason(selectedReasonId) }
        }
    }

    private fun updateItemSelected(view: View?) {
        val radioButton = view as RadioButton
        if (radioButton.isChecked) {
            // The clicked view must be a RadioButton whose tag holds the reason id as text. The
            // cast and toInt throw otherwise.
            selectedReasonId = radioButton.tag.toString().toInt()
            selectReason(selectedReasonId)
        }
        // Runs for any click, whether the button ended up checked or not.
        setConfirmEnabled(true)
    }

    private fun initData() {
        routeDetailViewModel.getRejectionReasons().observe(viewLifecycleOwner) { setRouteRejectionReasons(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same key that restoreSelectedReason reads.
        outState.putInt("KEY_SELECTED_REASON_ID", selectedReasonId)
        super.onSaveInstanceState(outState)
    }

    fun initAdapter() {
        selectorAdapter = GenericAdapter { parent, _ ->
            ReasonDetailItemView(
                parent.context,
                ::updateItemSelected
            )
        }
    }

    fun selectReason(reasonId: Int) {
        for (i in 0 until selectorAdapter.items.size) {
            val itemAbstract = selectorAdapter.getItemAtPosition(i)
            val reason = itemAbstract?.data as ReasonDetail
            // Rewrites every item's flag, so only the item with the matching id stays selected.
            reason.selected = reasonId == reason.id
        }
        // Posting delays the refresh until the current click handling finishes, since RecyclerView
        // rejects change notifications while it is laying out or scrolling.
        binding.recyclerViewReasons.post { selectorAdapter.notifyDataSetChanged() }
    }
}
