/*
 * Shows a document rejection notice built from a DocumentErrorInfo passed in the intent under the
 * key document_error. onCreate reads that extra before setupViews, which styles two texts from its
 * additionalData: the identification inside a two-line error phrase, and the email line of a
 * reload prompt. The same key is written to and read back from the saved state bundle across
 * recreation. Close just finishes the screen, while continue launches the loginModel target and
 * then finishes.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.genericModel.DocumentErrorInfo
import com.valvavan.storekeeper.R
import unnamed.ActivityDocumentErrorBinding
import unnamed.highlightRegex
import unnamed.loginModel

class DocumentErrorActivity : BaseActivity() {
    private lateinit var binding: ActivityDocumentErrorBinding
    /**
     * Stays null when the extra is absent; setupViews then skips both styled texts and only wires
     * the buttons.
     */
    private var documentErrorInfo: DocumentErrorInfo? = null

    private fun setupViews() {
        documentErrorInfo?.additionalData?.let { additionalData ->
            val completeText = getString(
                R.string.format_phrase_two_lines,
                getString(R.string.document_error),
                additionalData.identification
            )
            val boldSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.green))
            val smallerTextSpan = AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.font_body)
            )
            // Applies the green colour and body font size to the identification within the
            // two-line text, then a second call adds bold to it.
            val spannedText = completeText.highlightRegex(
                additionalData.identification,
                boldSpan,
                smallerTextSpan
            ).highlightRegex(
                additionalData.identification,
                StyleSpan(Typeface.BOLD)
            )
            binding.textDocumentError.text = spannedText

            val uploadText = getString(R.string.document_reload, additionalData.email)
            // The email part is taken to start at the first line break of the formatted prompt,
            // and from there to the end the text gets body size, bold and the green colour.
            val emailStartIndex = uploadText.indexOf('\n')

            val spannable = SpannableStringBuilder(uploadText).apply {
                setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body)),
                    emailStartIndex,
                    uploadText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    emailStartIndex,
                    uploadText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    boldSpan,
                    emailStartIndex,
                    uploadText.length,
                    0
                )
            }
            binding.textDocumentReload.text = spannable
        }

        binding.buttonClose.setOnClickListener {
            finish()
        }

        binding.buttonContinue.setOnClickListener {
            navigateHomeAndFinish()
        }
    }

    private fun navigateHomeAndFinish() {
        // Launches before finishing, so this activity leaves the back stack once the next screen
        // has been started.
        launchActivityWithResult(loginModel())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_error)
        intent.extras?.apply {
            getParcelable<DocumentErrorInfo?>("document_error")?.let { documentErrorExtra ->
                documentErrorInfo = documentErrorExtra
            }
        }
        setupToolbar(binding.layoutToolbar.toolbar)
        setupViews()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, so a restored value only updates the field; the texts already built
        // in setupViews keep the intent's data.
        savedInstanceState.getParcelable<DocumentErrorInfo?>("document_error")?.let { documentErrorExtra ->
            documentErrorInfo = documentErrorExtra
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(
            Bundle().apply {
                // The key is written only when the info exists; otherwise an empty bundle is
                // merged.
                documentErrorInfo?.let { putParcelable("document_error", it) }
            }
        )
        super.onSaveInstanceState(outState)
    }
}
