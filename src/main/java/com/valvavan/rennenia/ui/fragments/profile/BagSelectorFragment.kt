/*
 * Shows bags from an activity-scoped BagViewModel as radio rows, records the tapped bag in the
 * view model, and saves it only when Accept is pressed. The base selector calls the overridden
 * hooks, and setupAdapter must assign bagViewModel before setupObservers runs or a row is tapped.
 * A missing bag list closes the screen instead of showing an empty one.
 */
package com.valvavan.rennenia.ui.fragments.profile

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.profile.BagViewModel
import com.valvavan.storekeeper.R
import unnamed.ReasonDetailItemView
import unnamed.ReasonItemView.ReasonListener
import unnamed.RegisterSelectorFragment

/**
 * Fragment used to select the bag type
 */
class BagSelectorFragment : RegisterSelectorFragment(), ReasonListener {

    private lateinit var bagViewModel: BagViewModel

    /**
     * Reads the bag id from the radio button's tag, so a tag of "3" selects bag 3, and a tag that
     * is not an integer throws. Accept is enabled after any radio click, checked or not.
     */
    private fun onRadioChecked(view: View) {
        val checkedRadioButton = view as RadioButton
        if (checkedRadioButton.isChecked) {
            onReasonSelected(checkedRadioButton.tag.toString().toInt())
        }
        binding.buttonAccept.isEnabled = true
    }

    override fun onReasonSelected(itemId: Int) {
        bagViewModel.trackBagSelected(itemId)
        bagViewModel.selectBag(itemId)
        updateSelection(itemId)
    }

    override fun initViews() {
        selectorAdapter = GenericAdapter { parent, _ ->
            ReasonDetailItemView(parent.context) { onRadioChecked(it) }
        }
    }

    override fun setupObservers() {
        // A null bag list closes the fragment, and the adapter still receives an empty list.
        val reasons = bagViewModel.getBagList()?.map {
            GenericItemAbstract(
                ReasonDetail(
                    id = it.id,
                    message = it.bagName,
                    note = it.bagKey
                )
            )
        } ?: run {
            close()
            emptyList<GenericItemAbstract>()
        }
        selectorAdapter.setItems(reasons)
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.imageViewClose.setOnClickListener { close() }
        // Saving the selected bag is done on confirmation
        binding.buttonAccept.setOnClickListener {
            bagViewModel.saveSelectedBagId()
            close()
        }
    }

    override fun setupAdapter() {
        super.setupAdapter()
        val fragmentActivity: FragmentActivity = requireActivity()
        val viewModelFactory =
            ValvavanApplication.instance.appComponent.viewModelFactory
        // Because the view model is scoped to the activity, other fragments of the same activity
        // that get BagViewModel this way share the selection.
        bagViewModel = ViewModelProvider(
            fragmentActivity,
            viewModelFactory
        )
            .get(BagViewModel::class.java)
        binding.title.text = requireContext().getText(R.string.bag_select)
        // Accept starts disabled and stays so until a radio row is clicked.
        binding.buttonAccept.isEnabled = false
    }
}
