/*
 * Runs the WhatsApp form of the code screen: the code is requested by submitting the email from
 * navigation arguments, and the entered code goes to WhatsAppVerificationViewModel. Because it
 * returns true for shouldSendCodeOnCreate, SMS user-consent retrieval starts in onCreate. Because
 * the flow is not SMS, it uses six boxes and the six-digit autofill pattern.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.login.CodeVerificationFlow
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.WhatsAppVerificationViewModel
import unnamed.BundleConverter
import androidx.navigation.fragment.NavHostFragment
import unnamed.SignInNavigation
import unnamed.WhatsAppVerificationFragmentArgs
import unnamed.hideKeyboardFromView
import unnamed.navigateSafely

class WhatsAppVerificationFragment : VerificationCodeFragment() {

    private val navArgs: WhatsAppVerificationFragmentArgs by navArgs()
    lateinit var viewModel: WhatsAppVerificationViewModel
    override fun shouldSendCodeOnCreate(): Boolean = true
    override fun getVerificationFlow(): CodeVerificationFlow = CodeVerificationFlow.WHATSAPP

    override fun onSaveInstanceState(outState: Bundle) {
        // Checked first because state can be saved before onCreateView has created the view model.
        if (::viewModel.isInitialized) outState.putAll(BundleConverter.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let { viewModel.onRestoreInstanceState(BundleConverter.toMap(it)) }
        super.onViewStateRestored(savedInstanceState)
    }
    override fun initViewModel() {
        // The parent's options observer is set up first, then this screen's view model is bound.
        super.initViewModel()
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(WhatsAppVerificationViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        bindViewModel(viewModel)
    }

    override fun requestCode() {
        viewModel.submitEmail(navArgs.email)
    }

    override fun submitCode(code: String) {
        // The keyboard is hidden before verification starts.
        binding.layoutCode.hideKeyboardFromView()
        viewModel.verifyAuthCode(code)
    }

    override fun fillCode(code: String) {
        super.fillCode(code)
        // Records in the view model that the code came from autofill rather than typing.
        viewModel.completedAutofill = true
    }
    /**
     * Opens the login options dialog through the navigation controller.
     */
    override fun openMoreOptions() {
        NavHostFragment.findNavController(this).navigateSafely(
            SignInNavigation.getLoginOptionsDialog()
        )
    }
}
