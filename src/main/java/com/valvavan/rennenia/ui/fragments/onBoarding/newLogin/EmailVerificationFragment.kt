/*
 * Specializes the code-verification screen for email. It supplies an EmailVerificationViewModel,
 * requests a code for the email passed in the navigation arguments, verifies the entered code and
 * reports the EMAIL flow. The base class decides when these overrides run, and this class adds the
 * view model and a saved-state round trip through SavedStateBundles.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.login.CodeVerificationFlow
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.EmailVerificationViewModel
import unnamed.EmailVerificationFragmentArgs
import unnamed.LoginNavigationActions
import unnamed.NavigationHelper
import unnamed.SavedStateBundles
import unnamed.hideKeyboardFromView

class EmailVerificationFragment : VerificationCodeFragment() {

    private val args: EmailVerificationFragmentArgs by navArgs()

    private lateinit var viewModel: EmailVerificationViewModel

    override fun initViewModel() {
        super.initViewModel()

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[EmailVerificationViewModel::class.java]

        binding.also {
            // The lifecycle owner lets the layout's data-bound expressions observe the view model
            // while the view lifecycle is active.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            bindViewModel(viewModel)
        }
    }

    override fun requestCode() {
        // The email comes only from the navigation arguments; nothing on this screen edits it.
        viewModel.submitEmail(args.email)
    }

    override fun submitCode(code: String) {
        binding.layoutCode.hideKeyboardFromView()

        viewModel.verifyAuthCode(code)
    }

    override fun openMoreOptions() {
        NavigationHelper.safeNavigate(
            findNavController(),
            LoginNavigationActions.loginOptionsAction()
        )
    }

    override fun getVerificationFlow(): CodeVerificationFlow = CodeVerificationFlow.EMAIL

    override fun onSaveInstanceState(outState: Bundle) {
        // Reading a lateinit property before initViewModel has run would throw, so state is
        // written only once the view model exists.
        if (::viewModel.isInitialized) {
            val args = SavedStateBundles.toBundle(viewModel.createInstanceState())
            outState.putAll(args)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The view model's state is restored before the base class restores its view state.
            viewModel.onRestoreInstanceState(SavedStateBundles.fromBundle(it))
        }
        super.onViewStateRestored(savedInstanceState)
    }
}
