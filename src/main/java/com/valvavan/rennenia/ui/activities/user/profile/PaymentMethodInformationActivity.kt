/*
 * Shows an information screen about a payment method. The text is built from two string resources
 * with size and bold spans, and a "more info" link opens a web page. onCreate sets the toolbar,
 * wires the click, builds the text and records one screen-view analytics event.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.extensions.setSelectableForeground
import com.valvavan.storekeeper.R
import unnamed.PaymentMethodInformationBinding
import unnamed.RemoteConfig
import unnamed.activityViewBinding
import unnamed.getDefaultSuppliers
import unnamed.webViewActivity

class PaymentMethodInformationActivity : BaseActivity(), View.OnClickListener {

    private val binding: PaymentMethodInformationBinding by activityViewBinding(R.layout.activity_payment_method_information)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.viewToolbar.toolbar)
        bindClickListener()
        bindContent()
        trackScreenView()
    }

    private fun bindClickListener() {
        binding.textViewMoreInfo.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or any view other than the more-info text is ignored.
        if (view != null && view.id == R.id.textView_more_info) {
            onMoreInfoClicked(view)
        }
    }

    private fun bindContent() {
        binding.descriptionTextView.text = buildDescriptionText()
        // The listener is also exposed to the layout, on top of the direct setOnClickListener in
        // bindClickListener.
        binding.listener = this
    }

    /**
     * Layout: the title plus two newlines in bold at h2 size, then the subtitle plus one newline
     * at subtitle size. For example, a 10-character title gets both spans over 0..12, and the
     * subtitle span starts at 12.
     */
    private fun buildDescriptionText(): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        // Bold title in the large font, followed by the subtitle in the smaller font
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannableStringBuilder.length
        val titleSizeSpan = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_h2))
        var spanStart = spannableStringBuilder.length
        spannableStringBuilder
            .append(getText(R.string.copy_payment_method_information_title))
            .append('\n')
            .append('\n')
        spannableStringBuilder.setSpan(
            titleSizeSpan,
            spanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            boldSpan,
            boldStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val subtitleSizeSpan = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        // Reset to the current length so the subtitle size span starts after the title's two
        // newlines and does not overlap the title spans.
        spanStart = spannableStringBuilder.length
        spannableStringBuilder
            .append(getText(R.string.copy_payment_method_information_subtitle))
            .append('\n')
        spannableStringBuilder.setSpan(
            subtitleSizeSpan,
            spanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    private fun onMoreInfoClicked(v: View) {
        v.setSelectableForeground()
        // The URL comes from remote config, with the string resource as the fallback value.
        val urlBlog = RemoteConfig.getString(
            "daviplata_blog_url",
            getString(R.string.blog_soyrappi_url)
        )
        launchActivityWithResult(webViewActivity(urlBlog))
    }

    private fun trackScreenView() {
        // Sent once per onCreate, so it fires again whenever the activity is recreated.
        analyticsManager.registerEvent("VIEW_DAVIPLATA_SCREEN", getDefaultSuppliers())
    }
}
