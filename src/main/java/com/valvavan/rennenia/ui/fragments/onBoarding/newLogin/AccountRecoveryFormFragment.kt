/*
 * Shows an account recovery form where the user types an identification, limited to alphanumeric
 * input, and the submit button turns on once it holds at least three characters. onViewCreated
 * gets a RecoverAccountViewModel scoped to this fragment and passes it, with the root view, to
 * observeViewModel. Only then does it wire the input, button and texts, because the click handler
 * reads the view model. Submitting sends the raw text to checkRecoverAccount, and the header and
 * warning are built as styled spans.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentAccountRecoveryFormBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.RecoverAccountViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.addNonAlphanumericFilter
import unnamed.fragmentViewBinding
import unnamed.intOrZero

class AccountRecoveryFormFragment : BaseScreenFragment() {

    private val binding: FragmentAccountRecoveryFormBinding by fragmentViewBinding(
        R.layout.fragment_account_recovery_form
    )

    /**
     * Set in onViewCreated before the click listener is attached, so onSubmitClicked can always
     * read it.
     */
    private lateinit var viewModel: RecoverAccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            )[RecoverAccountViewModel::class.java]

        observeViewModel(viewModel, binding.root)

        binding.editTextIdentification.addNonAlphanumericFilter()

        initViews()
    }

    override fun getContainer(): Int = R.id.container

    private fun initViews() = binding.run {
        // The watcher gets the whole binding so it can toggle the button from inside a nested
        // class that has no fragment reference.
        editTextIdentification.addTextChangedListener(IdentificationTextWatcher(binding))

        bindSubmitClick()

        setupHeaderText()

        setupWarningText()
    }

    private fun bindSubmitClick() = binding.run {
        button.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {
        // Sends the text exactly as it appears in the field, with no trimming or length check
        // here; the three-character rule acts only through the button's enabled state.
        viewModel.checkRecoverAccount(binding.editTextIdentification.text.toString())
    }

    private fun setupHeaderText() = binding.headerText.run {
        val spannableTitle = SpannableStringBuilder().apply {
            // Inside also, this is still the builder, so the title line and its trailing newline
            // are appended before the spans below measure length.
            val spanBold = StyleSpan(Typeface.BOLD).also { appendLine(getString(R.string.copy_recover_account_form_title)) }

            val spanFontSize = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_h2)
            )

            // Both spans cover the title and its newline, and INCLUSIVE_EXCLUSIVE keeps their end
            // from growing when the description is appended. For example, a 7-character title
            // gives length 8 and spans 0..8, and the description starts at 8.
            setSpan(spanFontSize, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val spanColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.content_C))

            // Marks where the description begins so the colour applies only to it, not to the bold
            // title.
            val start = length
            append(getString(R.string.copy_recover_account_form_description))
            setSpan(spanColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        text = spannableTitle
    }

    private fun setupWarningText() = binding.warningText.run {
        val spannableTitle = SpannableStringBuilder().apply {
            val spanBold = StyleSpan(Typeface.BOLD).also { appendLine(getString(R.string.copy_recover_form_warning_title)) }

            // Only the title line is bold; the message appended next lies past the exclusive end
            // and stays plain.
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.copy_recover_form_warning_message))
        }

        text = spannableTitle
    }

    class IdentificationTextWatcher(private val binding: FragmentAccountRecoveryFormBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not used
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The button is enabled at three or more characters: "ab" leaves it disabled, "abc"
            // enables it, and deleting back to two characters disables it again.
            binding.button.isEnabled = s?.length.intOrZero() >= 3
        }

        override fun afterTextChanged(s: Editable?) {
            // Not used
        }

    }

}
