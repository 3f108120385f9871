/*
 * Shows the options passed in the arguments as a radio list and commits the user's choice to a
 * BankAccountViewModel that is scoped to the host activity. onCreate reads the title and the
 * options from the arguments. onViewCreated then gets the view model, styles the list and title,
 * fills the adapter and wires the two buttons, in that order. Checking an option only stages it in
 * the view model and enables Accept. Accept applies the staged choice and closes, while the close
 * icon closes without applying it.
 */
package com.valvavan.rennenia.ui.fragments.bankaccount

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel
import com.valvavan.storekeeper.R
import unnamed.RegisterSelectorFragment
import unnamed.ReasonDetailItemView
import unnamed.getColorCompat

/**
 * [AccountSelectorFragment]
 * Lets the user pick one of the options passed in the arguments
 */
class AccountSelectorFragment : RegisterSelectorFragment() {

    /**
     * Comes from the activity's ViewModelProvider, so other fragments of the same activity share
     * this instance. It is assigned in onViewCreated and must not be read before then.
     */
    lateinit var bankAccountViewModel: BankAccountViewModel
    /**
     * Stays empty when the "selection_options" argument is missing, in which case setupObservers
     * adds no items.
     */
    private var reasonDetails: List<ReasonDetail> = emptyList()
    private var selectorTitle: String = ""

    private fun selectReasonById(id: Int) {
        with(selectorAdapter.items) {
            // Matches on the ReasonDetail id, so every adapter item's data must be a ReasonDetail.
            val optionSelected =
                first { reason ->
                    val detail = reason.data as ReasonDetail
                    detail.id == id
                }

            optionSelected?.let {
                // This only stages the choice; applySelectedReason in onConfirmClicked is what
                // commits it.
                bankAccountViewModel.setSelectedReason(it.data as ReasonDetail)
                updateSelection(id)
                binding.buttonAccept.isEnabled = true
            }
        }
    }

    private fun onOptionChecked(buttonView: View) {
        val rbOption = buttonView as RadioButton

        if (rbOption.isChecked) {
            // The radio button's tag must hold the option id as decimal text, or toInt throws
            // NumberFormatException.
            selectReasonById(rbOption.tag.toString().toInt())
        }
    }

    private fun onConfirmClicked(view: View) {
        bankAccountViewModel.applySelectedReason()
        close()
    }

    private fun onCancelClicked(view: View) {
        close()
    }

    override fun initViews() {
        selectorAdapter = GenericAdapter { parent, _ ->
            ReasonDetailItemView(parent.context) {
                onOptionChecked(it)
            }
        }
    }

    override fun setupObservers() {
        if (reasonDetails.isNotEmpty()) {
            selectorAdapter.addItems(reasonDetails.map { GenericItemAbstract(it) })
        }
    }

    override fun setupClickListeners() {
        binding.buttonAccept.setOnClickListener(this::onConfirmClicked)
        binding.imageViewClose.setOnClickListener(this::onCancelClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            selectorTitle = getString("selector_title") ?: ""

            getParcelableArrayList<ReasonDetail>("selection_options")?.run {
                reasonDetails = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bankAccountViewModel = requireActivity().let {
            val vmFactory =
                ValvavanApplication.instance.viewModelFactory
            ViewModelProvider(it, vmFactory).get(BankAccountViewModel::class.java)
        }

        // setupAdapter runs before setupObservers, so the styled list is ready and Accept is
        // disabled before the options are added.
        setupAdapter()
        setupObservers()
        setupClickListeners()
    }

    override fun setupAdapter() {
        super.setupAdapter()

        binding.reportPriceDifferences.setBackgroundColor(
            context!!.getColorCompat(
                R.color.transparent
            )
        )
        binding.title.text = selectorTitle
        binding.title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.font_h3).toFloat()
        )
        binding.title.setTypeface(binding.title.typeface, Typeface.BOLD)
        // Accept stays disabled until selectReasonById finds a checked option.
        binding.buttonAccept.isEnabled = false
        // The guard stops a second margin decoration from stacking if setupAdapter runs again on
        // the same RecyclerView.
        if (binding.reportPriceDifferences.itemDecorationCount == 0) {
            binding.reportPriceDifferences.addItemDecoration(
                MarginItemDecoration(
                    MarginItemDecoration.SizeDecoration(
                        bottom = (resources.getDimensionPixelSize(
                            R.dimen.spacing_standard
                        ))
                    ),
                    orientation = 1
                )
            )
        }
    }
}
