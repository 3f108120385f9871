/*
 * Shows an error screen with a styled message and a retry button, placed in a container chosen by
 * its factory. Retry runs the caller's action and then closes the screen.
 */
package com.valvavan.rennenia.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.LayoutGenericErrorViewBinding
import unnamed.fragmentViewBinding

class GenericErrorViewFragment : BaseScreenFragment() {

    /**
     * Container id and retry action are kept only in fields, not in fragment arguments. An
     * instance the system recreates from saved state starts with the defaults below: an empty
     * retry and R.id.container.
     */
    companion object GenericErrorViewFactory {
        fun newInstance(containerId: Int, actionRetry: () -> Unit): GenericErrorViewFragment {
            val fragment = GenericErrorViewFragment()
            fragment.containerId = containerId
            fragment.retryAction = actionRetry
            return fragment
        }
    }

    private val binding: LayoutGenericErrorViewBinding by fragmentViewBinding(R.layout.layout_generic_error_view)

    private var retryAction: () -> Unit = {}
    private var containerId = R.id.container

    private fun buildErrorText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is still empty, so both span starts are 0.
        val spanBold = builder.length
        // context!! throws if the fragment is detached, but this is called only from onCreateView.
        val headerTextSpan = AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_h3))
        val spanDescription = builder.length
        builder.append(getString(R.string.copy_ups) + " " + getString(R.string.copy_first_step_error))
        builder.append('\n')
        // Header size and bold cover the first line up to its newline. The exclusive end keeps
        // later appended text outside these spans.
        builder.setSpan(headerTextSpan, spanDescription, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldSpan, spanBold, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The second newline leaves a blank line before the plain description.
        builder.append('\n')
        builder.append(getString(R.string.copy_first_step_error_description))
        return builder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.errorText.text = buildErrorText()
        setupRetryButton()
        return binding.root
    }

    /**
     * The id from newInstance, or R.id.container when built without it.
     */
    override fun getContainer() = containerId

    private fun setupRetryButton() {
        binding.buttonRetry.setSingleClickListener {
            onRetryClick()
        }
    }

    private fun onRetryClick() {
        // The caller's action runs before the screen closes.
        retryAction()
        close()
    }
}
