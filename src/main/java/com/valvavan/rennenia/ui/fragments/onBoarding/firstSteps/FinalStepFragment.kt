/*
 * Shows the last onboarding step, whose heading and body text depend on whether the screen was
 * opened with slots. onCreate reads that flag from the arguments. onCreateView then gets the
 * activity-scoped view model, wires the button, logs the finish view and builds the styled text,
 * in that order because the later steps read the view model. Without slots, the texts come from an
 * experiment screen lookup, with string resources as the fallback. The button passes the same flag
 * to completeFlow.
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
import unnamed.FragmentFinalStepBinding
import unnamed.fragmentViewBinding

class FinalStepFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentFinalStepBinding>(R.layout.fragment_final_step)

    private lateinit var firstStepsViewModel: FirstStepsViewModel

    private var hasSlots = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key leaves hasSlots false, which selects the
        // experiment-driven texts.
        arguments?.let { bundle -> hasSlots = bundle.getBoolean("FINAL_SCREEN_WITH_SLOTS") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        setupButton()
        trackFinish()
        binding.textViewFinalStep.text = buildContent()
        return binding.root
    }

    private fun initViewModel() {
        requireActivity().let {
            firstStepsViewModel = ViewModelProvider(
                it,
                ValvavanApplication.instance.viewModelFactory
            ).get(FirstStepsViewModel::class.java)
            binding.lifecycleOwner = this
        }
    }

    private fun trackFinish() {
        firstStepsViewModel.trackEvent("FINISH_FIRST_STEPS_VIEW")
    }

    private fun setupButton() {
        binding.buttonStart.setSingleClickListener {
            // This passes the same flag that chose the texts, so the shown copy and the completion
            // call always agree on the slots case.
            firstStepsViewModel.completeFlow(hasSlots)
        }
    }

    private fun buildContent(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val boldStyle = StyleSpan(Typeface.BOLD)
        val spanStart = builder.length
        val title = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_h2)
        )
        val titleStart = builder.length
        builder.append(buildTitle())
        builder.setSpan(title, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The title spans run from 0 to the title's length. The blank line and the description
        // come after them, so only the title is bold and large.
        builder.setSpan(boldStyle, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("\n").append("\n")

        val spanSubtitle = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
        )
        val start2 = builder.length
        builder.append(buildDescription())
        builder.setSpan(spanSubtitle, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun buildTitle():String {
        return if (hasSlots) {
            requireContext().getString(R.string.copy_prepare_booking)
        } else {
            // If the lookup returns null or the screen's title is null, the code falls back to the
            // resource text. For example, when no matching screen exists, the title becomes
            // copy_prepare_connection.
            val dsTitle = firstStepsViewModel.findExperimentScreen(
                "fas_shopping_card_screen", "FINAL_SCREEN")?.title
            return dsTitle ?: requireContext().getString(R.string.copy_prepare_connection)
        }
    }

    private fun buildDescription(): String {
        return if (hasSlots) {
            requireContext().getString(R.string.copy_ready_to_book)
        } else {
            // This is the same lookup as the title but is checked separately. The description can
            // come from the experiment while the title falls back to its resource, or the other
            // way round.
            val dsDescription = firstStepsViewModel.findExperimentScreen(
                "fas_shopping_card_screen", "FINAL_SCREEN")?.description
            return dsDescription ?: requireContext().getString(R.string.copy_ready_deliver)
        }
    }

    companion object
}
