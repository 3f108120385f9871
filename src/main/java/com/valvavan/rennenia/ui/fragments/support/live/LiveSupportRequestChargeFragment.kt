/*
 * Shows the live-support charge-request screen. The charge data comes from a screen-scoped
 * RequestChargeViewModel, and the outcome is handed to a LiveSupportViewModel that the whole
 * activity shares. Each charge result goes to the shared model. The shared model's help-center
 * events then either go straight back to the options screen or first reset this screen and pass on
 * a dialog flag. Both models must be assigned in onViewCreated before subscribeViewModel reads
 * them.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.HelpCenterAction
import unnamed.BaseRequestChargeBinding
import androidx.navigation.NavOptions

class LiveSupportRequestChargeFragment : BaseScreenFragment() {

    private lateinit var binding: BaseRequestChargeBinding
    private lateinit var viewModel: RequestChargeViewModel
    private lateinit var liveSupportViewModel: LiveSupportViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_live_support_request_charge,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request model is scoped to this fragment, while the live-support model is scoped to
        // the activity, so the other live-support screens see the same instance.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(RequestChargeViewModel::class.java)
        liveSupportViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(LiveSupportViewModel::class.java)
        binding.viewModel = viewModel

        subscribeViewModel()
    }

    /**
     * A null event and any action other than Retry or ToggledFlag are ignored.
     */
    private fun handleHelpCenterEvents(event: HelpCenterAction?) {
        event?.let {
            when (it) {
                is HelpCenterAction.Retry -> navigateToLiveSupportOptions()
                is HelpCenterAction.ToggledFlag -> finishChargeRequest(it.flag)
                else -> Unit
            }
        }
    }

    /**
     * The flag carried by ToggledFlag is passed on unchanged, so the shared model decides whether
     * the charge-request dialog is shown once this screen is gone.
     */
    private fun finishChargeRequest(showDialog: Boolean) {
        viewModel.reset()
        liveSupportViewModel.showChargeRequestDialog(showDialog)
        navigateToLiveSupportOptions()
    }


    private fun navigateToLiveSupportOptions() {
        val targetId = R.id.liveSupportOptionsFragment
        // popUpTo with inclusive true removes the back stack down to and including the existing
        // options destination before the action runs, so the user returns to a single options
        // entry instead of stacking a new one.
        NavHostFragment.findNavController(this).navigate(R.id.action_liveSupportRequestChargeFragment_to_liveSupportOptionsFragment, null, NavOptions.Builder()
            .setPopUpTo(targetId, true).build())
    }


    private fun subscribeViewModel() {
        viewModel.getSnackBarMessages().observe(viewLifecycleOwner, Observer {
            it?.show(binding.root)
        })

        // Each emitted charge result is forwarded to the shared model as a typification.
        viewModel.chargeResult.observe(viewLifecycleOwner, Observer {
            liveSupportViewModel.sendTypificationForCharge(it)
        })

        // Help-center events are observed with the fragment itself as lifecycle owner and
        // dispatched to handleHelpCenterEvents.
        liveSupportViewModel.events.observeSingleEvent(this, ::handleHelpCenterEvents)

    }

}
