/*
 * Shows a bike registration screen whose layout is data-bound to a BikeRegistrationViewModel held
 * at activity scope, so values set by other screens in the same activity appear here. The view
 * model is fetched and bound in onCreate, and onCreateView only returns the binding's root.
 */
package com.valvavan.rennenia.ui.fragments.bikeRegistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentBikeCodeValidationMessageBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class BikeCodeValidationMessageFragment : BaseScreenFragment() {

    private val binding: FragmentBikeCodeValidationMessageBinding by fragmentViewBinding(R.layout.fragment_bike_code_validation_message)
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
        // Scoping to requireActivity() returns the one instance shared across this activity; it
        // throws if the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(BikeRegistrationViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

}
