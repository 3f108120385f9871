/*
 * Drives a sign-in screen where the user enters a phone number or an email, switches between the
 * two, picks a country and taps a link to recover an account. Clicks and text edits go into
 * SignInViewModel. Its LiveData streams come back to redraw hints, input type, the country prefix,
 * the submit button and the input text, or to navigate when it emits directions. The view model is
 * created in onCreateView before any observer is attached. Its state is copied into and out of the
 * saved-instance Bundle.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.extensions.setSelectableForeground
import com.valvavan.rennenia.ui.modelViews.newLogin.SelectedCountryModelView
import com.valvavan.rennenia.ui.modelViews.newLogin.SignInModelView
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SignInViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import androidx.navigation.fragment.NavHostFragment
import unnamed.ImageBindings
import unnamed.InputBoxBinding
import unnamed.NavigationHelper
import unnamed.BundleConverter
import unnamed.SignInFragmentDirections
import unnamed.booleanOrFalse
import unnamed.empty
import unnamed.fragmentViewBinding
import unnamed.hideKeyboardFromView

class SignInFragment : BaseScreenFragment() {
    private val binding by fragmentViewBinding<InputBoxBinding>(R.layout.fragment_sign_in)
    /**
     * Assigned in initViewModel during onCreateView. onSaveInstanceState checks isInitialized
     * before reading it, while onViewStateRestored reads it without a check.
     */
    private lateinit var viewModel: SignInViewModel

    private fun navigateToRecoverAccount() = startDestination(SignInFragmentDirections.toRecoverAccount())

    /**
     * Builds the info text followed by a tappable recover-account line. The spans use three
     * offsets: startLink and color both mark the end of the info text, and start marks the
     * beginning of the link part after the line break.
     */
    private fun setupRecoverAccountText() {
        with(binding.errorText) {
            val spannableString = SpannableStringBuilder().apply {
                append(getString(R.string.login_recover_account_info))
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startLink = length

                val linkColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.primary_positive)
                )
                // Equal to startLink because nothing is appended in between. With a 20-character
                // info text, bold and colour both cover 20 to the end (the newline plus the link),
                // while the clickable span covers only 21 to the end.
                val color = length
                appendLine()
                val part = " ${getString(R.string.login_recover_account)}"

                val ruleSpan = RecoverAccountSpan(
                    underline = false,
                    fragment = this@SignInFragment
                )
                val start = length
                append(part)
                setSpan(ruleSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(linkColorSpan, color, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, startLink, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    /**
     * A null directions value is ignored. Otherwise navigation goes through
     * NavigationHelper.safeNavigate on this fragment's NavController.
     */
    private fun startDestination(directions: NavDirections?) {
        if (directions != null) {
            NavigationHelper.safeNavigate(NavHostFragment.findNavController(this), directions)
        }
    }

    /**
     * A nested class rather than an inner one, so it holds the fragment explicitly in order to
     * call its private navigation method.
     */
    class RecoverAccountSpan(
        private val underline: Boolean,
        private val fragment: SignInFragment,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            fragment.navigateToRecoverAccount()
        }

        /**
         * super is not called, so ClickableSpan's default link colour and underline are skipped.
         * Only the underline flag is applied, and the colour comes from the ForegroundColorSpan.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            with(textPaint) {
                isUnderlineText = underline
            }
        }
    }

    /**
     * Every stream is tied to viewLifecycleOwner, so observers stop when the view is destroyed.
     * Directions from the message stream go to startDestination, which drops nulls.
     */
    private fun subscribeEvents() = with(viewModel) {
        observeViewModel(this, binding.root)
        getEmailLoginLiveData().observe(viewLifecycleOwner) { changeAccessMethod(it) }
        getPhoneOrEmailValidLiveData().observe(viewLifecycleOwner) { changeEnabledButton(it) }
        getSelectedCountryLiveData().observe(viewLifecycleOwner) { changeSelectedCountry(it) }
        getMessageLiveData().observe(viewLifecycleOwner) { startDestination(it) }
        getPhoneOrEmailStateLiveData().observe(viewLifecycleOwner) { drawPhoneOrEmail(it) }
    }

    /**
     * Dispatches on the clicked view's id. Any id not listed is ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.container_country -> startActivityFromModel(StartActivityModel(SelectCountryActivity::class.java))
            R.id.button_sign_in -> {
                with(binding) {
                    // Hides the keyboard before asking the view model to look up the user type.
                    inputBox.editText.hideKeyboardFromView()
                }
                viewModel.fetchUserType()
            }
            R.id.textView_change_method -> {
                view.setSelectableForeground()
                viewModel.changeMethodLogin()
            }
        }
    }

    /**
     * Reconfigures the whole input for the chosen mode from the SignInModelView entry. In phone
     * mode the prefix is "+" plus the selected country's codeIso, for example "+57", or just "+"
     * when no country has been selected yet.
     */
    private fun changeAccessMethod(isEmail: Boolean) {
        with(binding) {
            val signInModelView = if (isEmail) SignInModelView.EMAIL else SignInModelView.PHONE
            val countryCode = viewModel.getSelectedCountryLiveData().value?.codeIso ?: ""

            counterText.setText(requireContext().getString(signInModelView.subtitleRes))
            inputBox.setHint(requireContext().getString(signInModelView.hintRes))
            inputBox.setTypeEditText(signInModelView.typeEdit)
            titleText.setText(requireContext().getText(signInModelView.alternateHintRes))
            hintText.text = if (isEmail) getText(R.string.copy_empty_string) else "+$countryCode"
            // Clears any previously typed value so it does not carry over into the other input
            // type.
            inputBox.setText(String.empty())

            // The length limit comes from the view model per mode, so each switch resets it.
            inputBox.maxLength = viewModel.getMaxLengthForInput(isEmail)
        }
    }

    private fun changeEnabledButton(isEnabled: Boolean) {
        with(binding) {
            submitButton.setEnabled(isEnabled)
        }
    }

    /**
     * A null email flag counts as false via booleanOrFalse, so the country prefix is shown unless
     * email mode is known to be on.
     */
    private fun changeSelectedCountry(country: SelectedCountryModelView) {
        with(binding) {
            hintText.text =
                if (viewModel.getEmailLoginLiveData().value.booleanOrFalse()) ""
                else "+${country.codeIso}"

            ImageBindings.loadImage(
                iconImage,
                country.image,
                R.drawable.ic_colombia
            )
        }
    }

    private fun drawPhoneOrEmail(value: String) {
        binding.inputBox.setText(value)
    }

    private fun initListeners() {
        with(binding) {
            titleText.setSingleClickListener(::onClick)
            submitButton.setSingleClickListener(::onClick)
            binding.containerLayout.setSingleClickListener(::onClick)

            // Only IME_ACTION_DONE triggers the lookup. For every action the input is made
            // non-focusable, and returning true marks the action as handled.
            inputBox.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputBox.editText.hideKeyboardFromView()
                    viewModel.fetchUserType()
                }
                inputBox.isFocusable = false
                true
            }

            // Each edit pushes the full current text to the view model, which then decides whether
            // the submit button is enabled.
            inputBox.editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setPhoneOrEmail(text.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }
    }

    private fun initViewModel() {
        // The view model is scoped to the activity, so other fragments in the same activity get
        // this same instance and its state.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(SignInViewModel::class.java)
        binding.lifecycleOwner = this
        subscribeEvents()
    }

    /**
     * Listeners and the view model are set up before the view is returned. This means the lazily
     * created binding is built here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initListeners()
        initViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link text is built only after the view exists, because it resolves strings and
        // colours through the view's context.
        setupRecoverAccountText()
    }

    /**
     * View model state is converted to Bundle entries and merged into outState before the
     * superclass saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (this::viewModel.isInitialized) {
            outState.putAll(BundleConverter.toBundle(viewModel.createInstanceState()))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The restored Bundle is turned back into a map and given to the view model before the
     * superclass restores view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        savedInstanceState?.let { viewModel.onRestoreInstanceState(BundleConverter.toMap(it) as Map<String, Any>) }
        super.onViewStateRestored(savedInstanceState)
    }
}
