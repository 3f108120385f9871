/*
 * Fills in the SMS case of the shared verification-code screen. The base class asks this subclass
 * for the flow type, whether to send a code on creation, and how to request, fill and submit a
 * code. It also asks where the more-options action leads. Each of these hooks forwards to an
 * SmsVerificationViewModel scoped to this fragment, whose state is kept in the instance Bundle.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.login.CodeVerificationFlow
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SmsVerificationViewModel
import androidx.navigation.fragment.NavHostFragment
import unnamed.NavigationHelper
import unnamed.SavedStateBundles
import unnamed.LoginNavigationActions
import unnamed.SmsVerificationArgs
import unnamed.hideKeyboardFromView

class SmsVerificationFragment : VerificationCodeFragment() {

    lateinit var viewModel: SmsVerificationViewModel
    private val navArgs by navArgs<SmsVerificationArgs>()

    override fun shouldSendCodeOnCreate(): Boolean = true
    override fun getVerificationFlow(): CodeVerificationFlow = CodeVerificationFlow.SMS

    /**
     * The base setup runs first. Then the fragment-scoped view model is bound to the layout and
     * handed to bindViewModel.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(SmsVerificationViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        bindViewModel(viewModel)
    }

    /**
     * Requests a code by submitting the email passed in through the navigation arguments.
     */
    override fun requestCode() = viewModel.submitEmail(navArgs.email)

    override fun fillCode(code: String) {
        super.fillCode(code)
        // Marks the code as autofilled after the base class has placed it in the input.
        viewModel.completedAutofill = true
    }

    override fun submitCode(code: String) {
        // Hides the keyboard before the code is verified.
        binding.layoutCode.hideKeyboardFromView()
        viewModel.verifyAuthCode(code)
    }

    override fun openMoreOptions() {
        NavigationHelper.safeNavigate(NavHostFragment.findNavController(this), LoginNavigationActions.loginOptionsAction())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips saving when the view model was never created.
        if (::viewModel.isInitialized) {
            outState.putAll(
                SavedStateBundles.toBundle(viewModel.createInstanceState())
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let { viewModel.onRestoreInstanceState(SavedStateBundles.fromBundle(it)) }
        super.onViewStateRestored(savedInstanceState)
    }
}
