/*
 * Offers two ways to resend the registration code and closes the screen after either one. The view
 * model is taken from the activity with the application's factory, so the resend request reaches
 * the same registration state that other screens of that activity hold. Each button triggers its
 * own resend call on that view model, then calls close().
 */
package com.valvavan.rennenia.ui.fragments.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.registry.ValidateRegistrationCodeViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import com.valvavan.rennenia.databinding.FragmentOptionCodeBinding

class OptionCodeFragment : BaseScreenFragment() {

    private lateinit var binding: FragmentOptionCodeBinding

    private lateinit var viewModel: ValidateRegistrationCodeViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(
                requireActivity(),
                ValvavanApplication.instance.appComponent.viewModelFactory
            )[ValidateRegistrationCodeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, each time the view is created.
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_option_code, null,false)

        binding.sendCodeWa.setSingleClickListener {
            // The request is made before close(), so it is sent even though the screen goes away
            // right after.
            viewModel.resendWhatsAppCode()
            close()
        }

        binding.sendCodeEmail.setSingleClickListener {
            viewModel.resendTwilioCode()
            close()
        }

        return binding.root
    }

}
