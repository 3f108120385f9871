/*
 * Shows the password step of login: the email and candidate flag from navigation arguments go into
 * VerifyPasswordViewModel, and the layout binds to that view model. Each keystroke is forwarded to
 * the view model, and the submit button is enabled only while the password is not blank and the
 * terms are accepted. Pressing submit hands off to the view model's login, whose results reach the
 * screen through observeViewModel. View-model state is saved and restored through BundleConverter
 * maps.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.databinding.FragmentVerifyPasswordBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel
import com.valvavan.rennenia.ui.views.TermsAndConditionsView
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.BundleConverter
import unnamed.OrderUtils
import unnamed.VerifyPasswordFragmentArgs
import unnamed.fragmentViewBinding

class VerifyPasswordFragment :
    BaseScreenFragment(),
    TermsAndConditionsView.TermsAndConditionsListener {

    private lateinit var viewModel: VerifyPasswordViewModel
    private val binding: FragmentVerifyPasswordBinding by fragmentViewBinding(R.layout.fragment_verify_password)
    private val navArgs: VerifyPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModel()
        setupPrimaryOption()
        setupPasswordField()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into the outgoing bundle before super saves the
        // fragment's own state.
        outState.putAll(BundleConverter.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restored only when a bundle exists; a first launch leaves the view model with its
            // credentials from navigation arguments.
            viewModel.onRestoreInstanceState(BundleConverter.toMap(it))
        }
        super.onViewStateRestored(savedInstanceState)
    }

    private fun setupPasswordField() {
        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the new text s directly and the current terms state, the same rule the
                // terms callbacks apply.
                binding.submitButton.isEnabled =
                    s.toString().isNotBlank() && binding.termsView.areTermsAccepted()
                // The view model holds the password on every change, so the submit click needs no
                // argument.
                viewModel.setPassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.termsView.setListener(listener = this)
        binding.submitButton.setOnClickListener { viewModel.onLoginClicked() }
    }

    private fun setupPrimaryOption() {
        binding.termsView.setPrimaryOptionVisibility(OrderUtils.isChileCountry())
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(VerifyPasswordViewModel::class.java)
        // Credentials are set before the layout is bound to the view model, so the first binding
        // pass already sees them.
        viewModel.updateCredentials(navArgs.email, navArgs.isCandidate)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        bindViewModel()
    }

    private fun bindViewModel() {
        observeViewModel(viewModel, binding.root)
    }

    override fun openUrl(startActivityModel: StartActivityModel) {
        startActivityFromModel(startActivityModel)
    }

    /**
     * The flag argument is not used; terms are re-read from the view, so both callbacks give the
     * same result.
     */
    override fun onConfirmTermsChanged(isNTPTCAccepted: Boolean) {
        binding.submitButton.isEnabled = binding.termsView.areTermsAccepted() &&
            binding.editTextPassword.text.isNotBlank()
    }

    override fun onPrivacyPolicyChanged(isNtpTcAccepted: Boolean) {
        binding.submitButton.isEnabled = binding.termsView.areTermsAccepted() &&
            binding.editTextPassword.text.isNotBlank()
    }
}
