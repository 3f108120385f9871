/*
 * Abstract fragment that shows a selectable list of ReasonDetail options. onViewCreated fetches
 * the activity-scoped registry view model, then runs setupAdapter, setupObservers and
 * setupClickListeners in that order. Subclasses must assign selectorAdapter inside initViews,
 * because setupAdapter uses it right after.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import unnamed.FragmentRegisterSelectorBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.registry.PersonalInformationRegistryViewModel
import com.valvavan.storekeeper.R

abstract class RegisterSelectorFragment :
    BaseScreenFragment() {

    internal val binding: FragmentRegisterSelectorBinding by fragmentViewBinding(R.layout.fragment_register_selector)
    lateinit var viewModel: PersonalInformationRegistryViewModel
    lateinit var selectorAdapter: GenericAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so fragments in the same activity share one
        // instance and its state.
        viewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance.viewModelFactory
        ).get(PersonalInformationRegistryViewModel::class.java)
        setupAdapter()
        setupObservers()
        setupClickListeners()
    }

    open fun setupClickListeners() {
        binding.confirmationCode.setOnClickListener { viewModel.triggerRefresh() }
    }

    open fun setupAdapter() {
        // initViews must initialize selectorAdapter. If it does not, the lateinit access on the
        // next line throws.
        initViews()
        selectorAdapter.clearAll()
        binding.reportPriceDifferences.adapter = selectorAdapter
    }

    /**
     * Marks as selected only the items whose id equals optionSelected and clears the flag on all
     * others. Every item's data must be a ReasonDetail, or the cast throws.
     */
    fun updateSelection(optionSelected: Int) {
        selectorAdapter.items.forEachIndexed { index, _ ->
            val item = selectorAdapter.items.getOrNull(index)
            val reason = item?.data as ReasonDetail
            reason.selected = optionSelected == reason.id
        }
        // Posting defers the refresh to the view's message queue, so it does not run in the middle
        // of the current layout or callback.
        binding.reportPriceDifferences.post { notifyAdapterChanged() }
    }

    private fun notifyAdapterChanged() {
        selectorAdapter.notifyDataSetChanged()
    }

    abstract fun setupObservers()
    abstract fun initViews()
}
