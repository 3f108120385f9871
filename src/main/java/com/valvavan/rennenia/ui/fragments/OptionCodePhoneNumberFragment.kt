/*
 * Lets the user pick how a phone change verification code is sent, either by WhatsApp or by email.
 * The choice goes to an activity-scoped view model, so other screens in the same activity see it,
 * and then the screen closes at once.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.FragmentOptionCodeBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class OptionCodePhoneNumberFragment : BaseScreenFragment() {

    private val binding: FragmentOptionCodeBinding by fragmentViewBinding(R.layout.fragment_option_code)
    private lateinit var viewModel: ValidatePhoneChangeCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope means the chosen channel survives this fragment closing.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(ValidatePhoneChangeCodeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each option changes the channel first and then closes, so the view model is updated
        // before the screen goes away.
        binding.sendCodeWa.setSingleClickListener {
            viewModel.switchToWhatsApp()
            close()
        }
        binding.sendCodeEmail.setSingleClickListener {
            viewModel.switchToTwilio()
            close()
        }
        return binding.root
    }
}
