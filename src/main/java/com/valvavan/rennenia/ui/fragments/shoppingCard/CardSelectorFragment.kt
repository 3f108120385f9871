/*
 * Shows the reasons supplied by ReasonViewModel as a list of radio items and lets the user pick
 * one card type. Checking a radio item reads its tag as a reason id, stores the matching
 * ReasonDetail in the view model and enables the accept button. Accept calls confirmSelection and
 * close calls emitReason, and any value the view model posts on its result LiveData is handed to
 * NavigationHelper. The fieldId navigation argument seeds the view model before the adapter,
 * observers and click listeners are set up.
 */
package com.valvavan.rennenia.ui.fragments.shoppingCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.CardSelectorFragmentArgs
import unnamed.ReasonViewModel
import unnamed.ReasonDetailItemView
import unnamed.NavigationHelper
import unnamed.RegisterSelectorFragment

class CardSelectorFragment : RegisterSelectorFragment() {

    /**
     * Created in onCreate with this fragment as owner, so it outlives view recreation while the
     * fragment stays alive.
     */
    lateinit var cardSelectorViewModel: ReasonViewModel

    private fun subscribeToViewModel() {
        observeViewModel(cardSelectorViewModel, binding.root)

        cardSelectorViewModel.getReasonsLiveData().observe(viewLifecycleOwner) { reasons ->
            addReasonItems(reasons)
        }

        cardSelectorViewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            NavigationHelper.navigate(result, this)
        }
    }

    private fun addReasonItems(reasons: List<ReasonDetail>?) {
        // A null or empty list leaves the adapter untouched. Otherwise each ReasonDetail is
        // wrapped in its own GenericItemAbstract.
        if (!reasons.isNullOrEmpty()) {
            selectorAdapter.addItems(reasons.map { reason ->
                GenericItemAbstract(reason)
            })
        }
    }

    private fun handleRadioChecked(view: View) {
        val check = view as RadioButton
        // Unchecked events are ignored, so a button losing its check does nothing. The tag must
        // hold a numeric id: tag "3" selects reason 3, while a non-numeric or null tag makes toInt
        // throw NumberFormatException.
        if (check.isChecked) {
            val rtnIndex = check.tag.toString().toInt()
            selectReason(rtnIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardSelectorViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ReasonViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupAdapter() {
        super.setupAdapter()
        // The title is set here, and the accept button starts disabled until selectReason enables
        // it. context!! throws if the fragment is not attached.
        binding.title.text = context!!.getString(R.string.copy_select_card_type)
        binding.buttonAccept.isEnabled = false
    }

    override fun initViews() {
        // Every position gets a new ReasonDetailItemView whose check callback goes to
        // handleRadioChecked.
        selectorAdapter = GenericAdapter { parent, position ->
            createReasonItemView(parent, position)
        }
    }

    override fun setupObservers() {
        subscribeToViewModel()
    }

    override fun setupClickListeners() {
        binding.buttonAccept.setSingleClickListener {
            cardSelectorViewModel.confirmSelection()
        }

        binding.imageViewClose.setSingleClickListener {
            cardSelectorViewModel.emitReason()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments bundle, no field lookup is requested.
        arguments?.let {
            val fieldId = CardSelectorFragmentArgs.fromBundle(it).fieldId
            cardSelectorViewModel.findFieldsFor(fieldId)
        }
        // setupAdapter runs before setupObservers, so the title and the disabled accept button are
        // in place before any reasons arrive.
        setupAdapter()
        setupObservers()
        setupClickListeners()
    }

    private fun createReasonItemView(parent: ViewGroup, position: Int): GenericItemView<*> {
        return ReasonDetailItemView(parent.context) { view ->
            handleRadioChecked(view)
        }
    }

    private fun selectReason(reasonId: Int) {
        // The cast assumes every item holds a ReasonDetail. For items with ids 1, 2 and 5,
        // reasonId 5 matches the third item. If no id matches, the method returns early, and the
        // view model, the selection and the accept button stay unchanged.
        val selectedReason = selectorAdapter.items
            .firstOrNull { (it.data as ReasonDetail).id == reasonId }
            ?.data as ReasonDetail? ?: return

        cardSelectorViewModel.setSelectedReason(selectedReason)
        updateSelection(reasonId)
        binding.buttonAccept.isEnabled = true
    }
}
