/*
 * Shows a gateway input that opens GatewayDialog with the view model's gateways when it is tapped.
 * Picking an entry passes its index to the view model and then moves to the card form. An
 * updateLiveEvent from the view model triggers the same move without a dialog. The view model is
 * created in onCreate, and the view is bound to it in onViewCreated before the click listener and
 * observers are attached.
 */
package com.valvavan.rennenia.ui.fragments.shoppingCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.rennenia.ui.dialogs.GatewayDialog
import com.valvavan.storekeeper.R
import unnamed.ActionSheetBinding
import unnamed.BaseScreenFragment
import unnamed.GatewayViewModel
import unnamed.NavigationHelper
import androidx.navigation.ActionOnlyNavDirections
import unnamed.fragmentViewBinding

class GatewaySelectorFragment : BaseScreenFragment(), View.OnClickListener {

    private val binding: ActionSheetBinding by fragmentViewBinding(R.layout.fragment_gateway_selector)

    lateinit var viewModel: GatewayViewModel


    private fun bindClickListener() {
        // The fragment itself is the listener, so taps arrive in onClick.
        binding.textInputSelectGateway.setSingleClickListener(this)
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
    }

    private fun showGatewayDialog() {
        // The dialog receives the gateways list as it is at the moment of the tap.
        val dialog = GatewayDialog.create(viewModel.gateways)
        dialog.setListener(object : GatewayDialog.SelectionListener {
            override fun onGatewaySelected(selection: Int) {
                // The chosen index is stored in the view model before navigation starts.
                viewModel.selectGateway(selection)
                NavigationHelper.navigate(ActionOnlyNavDirections(R.id.action_selectGatewayFragment_to_cardFormFragment), this@GatewaySelectorFragment)
            }
        })
        showDialogOnce(dialog)
    }

    private fun subscribeToViewModel() {
        observeViewModel(viewModel, binding.root)
        // A gateway already chosen goes straight on to the card form.
        viewModel.updateLiveEvent.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(ActionOnlyNavDirections(R.id.action_selectGatewayFragment_to_cardFormFragment), this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(GatewayViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model before the click listener and observers are attached.
        bindViewModel()
        bindClickListener()
        subscribeToViewModel()
    }

    override fun onClick(v: View?) {
        // Only the gateway input's id opens the dialog. A null view or any other id is ignored.
        when (v?.id) {
            binding.textInputSelectGateway.id -> showGatewayDialog()
        }
    }
}
