/*
 * Presents the account recovery information screen: a styled header, two sections with a bold
 * title over gray body text, a warning and a submit button. What the button does depends on the
 * remote flag enable_check_account_recovery, which defaults to false. When the flag is false the
 * button opens an external recovery link, and when it is true it navigates to the in-app recovery
 * form. The fragment records trackRecoverEnd each time its view is created and trackRecoverStart
 * only on the external-link path.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentRecoverAccountBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.RecoverAccountViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.NavigationHelper
import unnamed.RecoverAccountFragmentDirections
import unnamed.RemoteConfig
import unnamed.fragmentViewBinding

class RecoverAccountFragment : BaseScreenFragment() {

    private val binding: FragmentRecoverAccountBinding by fragmentViewBinding(
        R.layout.fragment_recover_account
    )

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

        // The view model is assigned first because trackRecoverEnd at the end of this method uses
        // it.
        viewModel =
                ViewModelProvider(
                        this,
                        ValvavanApplication.instance.viewModelFactory
                )[RecoverAccountViewModel::class.java]

        setupAccountText()

        setupWarningText()

        bindSubmitClick()

        setRelatedAccountText()

        setIdentityDocumentText()

        // Runs on every creation of this fragment's view, not only the first.
        viewModel.trackRecoverEnd()
    }

    override fun getContainer(): Int = R.id.container

    private fun bindSubmitClick() = binding.run {
        button.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {

        // The flag is read on each click, so a changed remote value takes effect without
        // rebuilding the screen; with the false default, the external link is the fallback.
        if (RemoteConfig.getBoolean("enable_check_account_recovery", false)) {
            navigateToRecoveryFlow()
        } else {
            openWhatsAppRecovery()
        }
    }

    private fun setupWarningText() = binding.footerText.run {
        val spannableTitle = SpannableStringBuilder().apply {
            val spanBold = StyleSpan(Typeface.BOLD).also {
                appendLine(getString(R.string.copy_recover_warning_title))
            }

            // The bold span ends, exclusively, after the title's newline, so the message appended
            // next is not bold.
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.copy_recover_warning_message))
        }

        text = spannableTitle
    }

    private fun setupAccountText() = binding.detailText.run {
        val spannableTitle = SpannableStringBuilder().apply {
            val spanBold = StyleSpan(Typeface.BOLD).also {
                appendLine(getString(R.string.copy_recover_account_title))
            }

            val spanFontSize = AbsoluteSizeSpan(
                    context.resources.getDimensionPixelSize(R.dimen.font_h2))

            // Size and bold both span exactly the title line and its newline, for example 0..8 for
            // a 7-character title.
            setSpan(spanFontSize, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val spanColor =
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_dark))

            val start = length
            // Unlike the other builders, appendLine here leaves a trailing newline, and that
            // newline falls inside the gray span.
            appendLine(getString(R.string.copy_recover_account_description))
            setSpan(spanColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        text = spannableTitle
    }


    private fun navigateToRecoveryFlow() {
        val args = RecoverAccountFragmentDirections.actionToAccountRecoveryForm()

        NavigationHelper.navigate(args, this)
    }

    private fun openWhatsAppRecovery() {
        viewModel.trackRecoverStart()

        val defaultRecoverURL = getString(R.string.default_recover_account)
        // The remotely configured link is used when present, and the string resource is the
        // default passed in case it is not.
        val recoverWhatsAppLink =
                RemoteConfig.getString("whatsapp_link_to_recover_account", defaultRecoverURL)

        // ACTION_VIEW lets the system choose whichever app handles the link's scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(recoverWhatsAppLink))

        startActivity(intent)
    }

    private fun setRelatedAccountText() {
        binding.valueText.run {
            text = buildStyledText(
                context,
                R.string.copy_information_related_account,
                R.string.copy_description_related_account
            )
        }
    }

    private fun setIdentityDocumentText() {
        binding.documentText.run {
            text = buildStyledText(
                context,
                R.string.copy_recover_identity_document,
                R.string.copy_recover_document_information
            )
        }
    }

    /**
     * The first resource id becomes the bold first line and the second the gray body, so both info
     * sections share one format; context is used only to resolve the colour.
     */
    private fun buildStyledText(context: Context, description: Int, recovery: Int) =
            SpannableStringBuilder().apply {
                val spanBold = StyleSpan(Typeface.BOLD).also {
                    appendLine(getString(description))
                }

                setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val spanColor1 =
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_dark))

                val start = length
                append(getString(recovery))
                setSpan(spanColor1, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
}
