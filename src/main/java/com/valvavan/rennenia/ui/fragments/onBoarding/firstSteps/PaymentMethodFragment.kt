/*
 * Shows the onboarding step that presents one payment method, with a two-part styled title and a
 * next button. It uses the activity-scoped first steps view model for every action. That view
 * model gets a view tracking event each time the view is created. On a tap it gets a select event,
 * then a request to move past this step with a fixed method value.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.FragmentPaymentMethodBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class PaymentMethodFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentPaymentMethodBinding>(R.layout.fragment_payment_method)
    private lateinit var firstStepsViewModel: FirstStepsViewModel

    private fun setupNextButton() {
        binding.buttonNextStep.setSingleClickListener {
            // The select event is sent before goNextStep, so it is recorded before the step
            // changes.
            trackSelectDaviplata()
            // The finished step is this fixed value, the same one the tracking event names.
            firstStepsViewModel.goNextStep("DAVIPLATA")
        }
    }
    private fun buildTitleText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val titleSize = context!!.resources.getDimensionPixelSize(R.dimen.font_h2)
        val titleSizeSpan = AbsoluteSizeSpan(titleSize)
        val titleSizeStart = builder.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Both offsets are 0 because the builder is empty, so the bold and h2 spans cover the
        // title and its first newline.
        val boldStart = builder.length
        builder.append(context!!.getString(R.string.copy_payment_method_title))
        builder.append('\n')
        // The exclusive ends keep the description appended below from turning bold or h2-sized.
        builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(titleSizeSpan, titleSizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val builderSize = context!!.resources.getDimensionPixelSize(R.dimen.font_subtitle)
        val descriptionSizeSpan = AbsoluteSizeSpan(builderSize)
        // The description span starts before the second newline, so the blank line between the
        // parts takes the subtitle size. For example, a title "Pay" makes "Pay\n" span 0 to 4 in
        // bold h2, and from 4 onward the text is subtitle-sized.
        val descriptionStart = builder.length
        builder.append('\n')
        builder.append(context!!.getString(R.string.copy_payment_method_description))
        builder.setSpan(descriptionSizeSpan, descriptionStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }

    private fun bindTitle() {
        binding.textViewTitle.text = buildTitleText()
    }

    private fun setupViewModel() {
        // Activity scope shares this instance with any fragment of the same activity that requests
        // this type.
        firstStepsViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
                .get(FirstStepsViewModel::class.java)
        binding.lifecycleOwner = this
    }

    private fun trackSelectDaviplata() {
        firstStepsViewModel.trackEvent("FIRST_STEPS_SELECT_DAVIPLATA")
    }

    private fun trackViewDaviplata() {
        firstStepsViewModel.trackEvent("FIRST_STEPS_VIEW_DAVIPLATA")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupViewModel()
        bindTitle()
        // This runs on every view creation, so coming back to the screen records the view event
        // again. It needs firstStepsViewModel, which is why setupViewModel runs first.
        trackViewDaviplata()
        setupNextButton()
        return binding.root
    }
}
