/*
 * Shows a device self-management screen that blocks the back button while its view exists. Its
 * close icon is the way forward, calling continueActivationProcess on an activity-scoped
 * CourierActivateViewModel. onCreateView must set up the view model first, because the later steps
 * bind and call it.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentDeviceSelfManagementBinding
import unnamed.ViewModelFactory
import unnamed.fragmentViewBinding

class DeviceSelfManagementFragment : BaseScreenFragment() {

    private lateinit var viewModel: CourierActivateViewModel

    private val binding: FragmentDeviceSelfManagementBinding by fragmentViewBinding(R.layout.fragment_device_self_management)

    private fun setupCloseButton() {
        // The close icon continues activation rather than just dismissing the screen.
        binding.imageViewClose.setSingleClickListener { viewModel.continueActivationProcess() }
    }

    private fun registerBackCallback() {
        binding.viewModel = viewModel
        // The binding's lifecycle owner here is the fragment itself, not its view.
        binding.lifecycleOwner = this
        // The no-op callback is tied to the view lifecycle, so back presses are swallowed only
        // while this view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback())
    }

    private fun setupViewModel() {
        with(requireActivity()) {
            val factory: ViewModelFactory = ValvavanApplication.instance.appComponent.viewModelFactory
            viewModel = ViewModelProvider(this, factory).get(CourierActivateViewModel::class.java)
            observeViewModel(viewModel, binding.root)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupViewModel()
        registerBackCallback()
        setupCloseButton()
        return binding.root
    }

    override fun getContainer() = R.id.container_main_layout
}
