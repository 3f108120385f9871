/*
 * Shows a form for an emergency contact, with the relationship picked from a spinner. onCreate
 * inflates the data-bound layout, and bindViewModel attaches the view model and registers the
 * activity as the spinner's selection listener. subscribe then fills the spinner and restores a
 * saved choice. This order matters because each later step reads lateinit fields that earlier
 * steps set. Each spinner selection goes back to the view model as the chosen item's text.
 */
package com.valvavan.rennenia.ui.activities.emergency

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.network.models.emergency.RelationShipRequest
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactViewModel
import com.valvavan.storekeeper.R
import unnamed.EmergencyContactBinding

class EmergencyContactActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: EmergencyContactViewModel
    private lateinit var binding: EmergencyContactBinding

    private fun bindViewModel(){
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[EmergencyContactViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.relationSpinner.setItemSelectedListener(this)
        val placeholder = getString(R.string.emergency_contact_hint_kinship)
        binding.relationSpinner.setTextPlaceholder(placeholder)
    }

    /**
     * Builds the spinner entries with the kinship hint at index 0. For three relationships there
     * are four options, and each relationship sits one position after its index in data.
     */
    private fun setDataAutocomplete(data: List<RelationShipRequest>){
        val autocompleteData = arrayListOf<String>()
        autocompleteData.add(getString(R.string.emergency_contact_hint_kinship))
        data.forEach {
            autocompleteData.add(it.name)
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            autocompleteData
        )
        binding.relationSpinner.setOptions(adapter)
    }

    private fun subscribe(){

        subscribeViewModel(viewModel, binding.root)

        viewModel.getRelationShips().observe(this){
            setDataAutocomplete(it)
        }

        viewModel.getHasEmergencyContact().observe(this){
            // The relationship id value is used directly as a spinner position; with no value it
            // falls back to 0, which is the hint entry.
            val position = viewModel.getRelationShipIdLiveData().value?:0
            binding.relationSpinner.getSpinner().setSelection(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_emergency_contact)
        setupToolbar(binding.includedLayout.toolbar)
        bindViewModel()
        subscribe()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Passes the selected entry's display text, not its position, so choosing the hint at
        // position 0 also sends the hint string to the view model.
        viewModel.selectRelationShip(parent?.getItemAtPosition(position).toString())
        binding.relationSpinner.requestFocusFromTouch()
        // Colors the first TextView child of the inner spinner, which shows the current selection,
        // black.
        binding.relationSpinner.getSpinner().children.filter { it  is TextView }.map { it as TextView }.firstOrNull()?.setTextColor(resources.getColor(R.color.black))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }

}
