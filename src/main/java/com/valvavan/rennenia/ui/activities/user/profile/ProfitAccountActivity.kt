/*
 * Shows a fixed bank-account explanation as styled text and forwards two clicks to the view model.
 * onCreate sets the toolbar, creates the view model, builds the spanned text, and then registers
 * this activity as the click listener for view7 and the more-info link. onClick dispatches on the
 * view id to either the register action or the blog link.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.extensions.setSelectableForeground
import com.valvavan.storekeeper.R
import unnamed.BankAccountViewModel
import unnamed.ScrollBinding
import unnamed.activityViewBinding

class ProfitAccountActivity : BaseActivity(), View.OnClickListener {

    private val binding by activityViewBinding<ScrollBinding>(R.layout.activity_profit_account)

    private lateinit var viewModel: BankAccountViewModel

    private fun bindClickListeners() {
        binding.view7.setOnClickListener(this)
        binding.textViewMoreInfo.setOnClickListener(this)
    }

    private fun buildAccountInfoText(): CharSequence {
        // The result is the title, a newline, an empty line and then the subtitle with its own
        // newline; the title and the blank line after it are bold at h2 size, and the subtitle is
        // at subtitle size without bold.
        return SpannableStringBuilder().apply {
            bold {
                inSpans(AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_h2))) {
                    appendLine(getText(R.string.copy_bank_account_title))
                    appendLine()
                }
            }

            inSpans(AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                appendLine(getText(R.string.copy_bank_account_subtitle))
            }
        }
    }

    private fun bindAccountText() {
        val text = buildAccountInfoText()
        binding.textViewInformation.text = text
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(BankAccountViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun showMoreInfo() {
        // The selectable foreground is set again on every click, before the blog is opened through
        // the view model.
        binding.textViewMoreInfo.setSelectableForeground()
        viewModel.openBankAccountBlog()
    }

    /**
     * Handles clicks on the register button and the more-info link.
     */
    override fun onClick(v: View?) {
        // A null view, or an id that matches neither case, does nothing.
        when (v?.id) {
            R.id.button_register_now -> viewModel.openBankAccountRegister()
            R.id.textView_more_info -> showMoreInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.includedBinding.toolbar)
        // The view model must exist before the listeners are bound, because onClick calls it
        // directly.
        initViewModel()
        bindAccountText()
        bindClickListeners()
    }
}
