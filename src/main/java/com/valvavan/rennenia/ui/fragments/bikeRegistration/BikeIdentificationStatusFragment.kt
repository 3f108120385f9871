/*
 * Displays the bike identification status from a BikeRegistrationViewModel owned by the host
 * activity, passing it to the layout through the generated setter. Because the view model is
 * shared at activity scope, this screen reads the same state as the other registration screens.
 * Binding happens in onCreate, and onCreateView returns the bound root.
 */
package com.valvavan.rennenia.ui.fragments.bikeRegistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentBikeIdentificationStatusBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class BikeIdentificationStatusFragment : BaseScreenFragment() {

    private val binding: FragmentBikeIdentificationStatusBinding by fragmentViewBinding(R.layout.fragment_bike_identification_status)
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
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(BikeRegistrationViewModel::class.java)
        binding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData used in the layout's binding expressions refresh the
        // views while this fragment is active.
        binding.lifecycleOwner = this
    }

}
