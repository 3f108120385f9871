/*
 * Shows a read-only summary of the values entered for the selected gateway, using the same
 * activity-scoped MyCardsViewModel as the activation screen. The summary is drawn once when the
 * view is created and redrawn on each form-data change. Either the confirm button or a card-saved
 * event closes the screen.
 */
package com.valvavan.rennenia.ui.fragments.myCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.CardsBindingBase
import unnamed.GatewayFormViews
import unnamed.ViewModelFactory

class ConfirmationCardFragment : BaseScreenFragment() {

    private lateinit var viewModel: MyCardsViewModel
    private lateinit var binding: CardsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory: ViewModelFactory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(requireActivity(), factory)[MyCardsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_card, null, false)
        binding.lifecycleOwner = this
        initView()
        renderSummary()

        return binding.root
    }

    private fun initView() {
        binding.viewModel = viewModel

        binding.buttonConfirm.setSingleClickListener {
            close()
        }

        // Observe form data changes to update summary
        viewModel.getFormData().observe(viewLifecycleOwner) {
            renderSummary()
        }

        viewModel.getCardSaved().observe(viewLifecycleOwner) {
            close()
        }
    }

    /**
     * Clears the list first, so each redraw replaces the rows instead of appending to them. With
     * no gateway selected, the list stays empty.
     */
    private fun renderSummary() {
        binding.summaryList.removeAllViews()
        viewModel.getSelectedGateway().value?.let {
            it.allParams.forEach { param ->
                val paramName = param.name
                // A parameter's value is looked up at the top level of the form data first, then
                // inside the nested "additional_params" map, which is where submission stores
                // additional params. A name found in neither place gives a null value.
                val value: Any? = viewModel.getFormDataState().value?.get(paramName) ?: run {
                    val additionalParams = viewModel.getFormDataState().value?.get("additional_params")
                    (additionalParams as? Map<*, *>)?.get(paramName)
                }
                val summaryRow = GatewayFormViews.createSummaryRow(
                    param,
                    context!!,
                    value.toString(),
                )
                binding.summaryList.addView(summaryRow)
            }
        }
    }
}
