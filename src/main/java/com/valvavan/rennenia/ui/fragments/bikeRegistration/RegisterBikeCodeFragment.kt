/*
 * Presents the bike code entry screen, binding its layout to the activity-scoped
 * BikeRegistrationViewModel so its state outlives this fragment and is seen by the other
 * registration screens. The view model is set up in onCreate, and onCreateView returns the
 * binding's root.
 */
package com.valvavan.rennenia.ui.fragments.bikeRegistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentRegisterBikeCodeBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class RegisterBikeCodeFragment : BaseScreenFragment() {

    private val binding: FragmentRegisterBikeCodeBinding by fragmentViewBinding(R.layout.fragment_register_bike_code)
    private lateinit var viewModel: BikeRegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private fun initViewModel() {
        // Asking with requireActivity() reuses the activity's instance instead of creating one per
        // fragment; the factory comes from the application object.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(BikeRegistrationViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

}
