/*
 * Shows the registry's transport modes as a selectable list and stores the chosen mode's key in
 * the view model. Each row carries its list index, and onReasonSelected uses that index to look
 * the mode up again, so the adapter order must match getTransportModes. The accept button is
 * enabled when a saved transport description exists or a row is picked. Pressing it continues the
 * registration.
 */
package unnamed

import android.view.View
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R

class TransportModeFragment : RegisterSelectorFragment(), ReasonItemView.ReasonListener {
    override fun onReasonSelected(position: Int) {
        // position is the index stored in the row's ReasonDetail, and it is cast to
        // TransportMediaCity the same way as in setupObservers.
        viewModel.setTransportMode((viewModel.getTransportModes().get(position) as TransportMediaCity).key)
        updateSelection(position)
        binding.buttonAccept.isEnabled = true
    }

    override fun initViews() {
        // Each row sends its selection back to this fragment through the listener.
        selectorAdapter = GenericAdapter { viewGroup, _ -> ReasonItemView(viewGroup.context).apply { listener = this@TransportModeFragment } }
    }

    override fun setupObservers() {
        // Row i is marked selected when its key matches the transport key already saved in the
        // registration data.
        for (i in 0 until viewModel.getTransportModes().size) {
            val keyword = (viewModel.getTransportModes()[i] as TransportMediaCity).key
            selectorAdapter.addItem(
                GenericItemAbstract(
                    ReasonDetail(
                        i,
                        (viewModel.getTransportModes()[i] as TransportMediaCity).description,
                        viewModel.getRegistrationData().isTransportKey(keyword),
                        (viewModel.getTransportModes()[i] as TransportMediaCity).urlImage
                    )
                )
            )
        }
        binding.buttonAccept.isEnabled =  !viewModel.getRegistrationData().getTransportDescription().isNullOrBlank()
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.buttonAccept.setOnClickListener { onContinueClick(it) }
    }

    override fun setupAdapter() {
        super.setupAdapter()
        binding.title.text = requireContext().getText(R.string.copy_transportation_mode)
        binding.buttonAccept.isEnabled = false
    }

    private fun onContinueClick(view: View) {
        viewModel.continueRegistration()
    }

}
