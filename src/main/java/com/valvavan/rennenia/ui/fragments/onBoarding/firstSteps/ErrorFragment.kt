/*
 * Shows the onboarding fallback screen: a large bold error title above a smaller description, and
 * one button that reports the fallback tap to the activity-scoped view model. onCreateView calls
 * initViewModel first because it assigns the lateinit field that the click handler reads, and it
 * also logs the fallback view event. After that, onCreateView wires the button and builds the
 * styled text.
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
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.BaseStartButtonBinding
import unnamed.fragmentViewBinding
import unnamed.getDefaultSuppliers
import unnamed.logEvent

class ErrorFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<BaseStartButtonBinding>(R.layout.fragment_error)

    private lateinit var firstStepsViewModel: FirstStepsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        setupButton()
        binding.textViewTitle.text = buildErrorText()
        return binding.root
    }

    private fun setupButton() {
        binding.buttonStart.setSingleClickListener {
            firstStepsViewModel.onFallbackClicked()
        }
    }

    private fun buildErrorText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val boldStyle = StyleSpan(Typeface.BOLD)
        val titleSpanStart = builder.length
        // getDimensionPixelSize converts the dimension resource to whole pixels, which is the unit
        // AbsoluteSizeSpan uses when given only a size.
        val titleSize = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_h2)
        )
        val titleStart = builder.length
        builder.append(requireContext().getString(R.string.copy_first_step_error))
        builder.setSpan(titleSize, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Both title spans start at 0 and end at the title's length, so only the title is bold and
        // large. The two newlines appended next lie outside these spans.
        builder.setSpan(boldStyle, titleSpanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("\n").append("\n")

        val subtitleSize = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
        )
        val subtitleStart = builder.length
        builder.append(requireContext().getString(R.string.copy_first_step_error_description))
        // The description gets only a size span and no StyleSpan, so it keeps the normal weight.
        builder.setSpan(subtitleSize, subtitleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun initViewModel() {
        requireActivity().let {
            firstStepsViewModel = ViewModelProvider(
                it,
                ValvavanApplication.instance.viewModelFactory
            ).get(FirstStepsViewModel::class.java)
            // Because this is logged inside initViewModel, the fallback view event fires each time
            // the view is created, not once per fragment instance.
            firstStepsViewModel.analyticsManager.logEvent("FIRST_STEPS_FALLBACK_VIEW", getDefaultSuppliers())
            binding.lifecycleOwner = this
        }
    }
}
