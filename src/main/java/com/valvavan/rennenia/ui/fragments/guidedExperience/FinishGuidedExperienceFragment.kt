/*
 * Shows the last screen of a guided experience. It creates its own fragment-scoped
 * GuidedExperienceViewModel in onViewCreated, records the view, and subscribes to a finish signal
 * that closes the fragment. A countdown button, enabled at once with zero seconds, registers the
 * finished flow and clears the stored preferences when pressed. The subtitle embeds the finish
 * percentage and shows that part in bold.
 */
package com.valvavan.rennenia.ui.fragments.guidedExperience

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.guidedExperience.GuidedExperienceViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FinishGuidedExperienceBinding
import unnamed.TextSpanUtils

class FinishGuidedExperienceFragment : BaseScreenFragment() {


    private lateinit var binding: FinishGuidedExperienceBinding
    private lateinit var viewModel: GuidedExperienceViewModel

    private fun setupCountdownButton() = with(binding.countdownButton) {
        // This is a fresh state set to true, so the button starts enabled. The heatmap screen
        // instead shares a state that may start false.
        enabledButton = mutableStateOf(true)
        seconds = 0
        // The finish is registered before the preferences are cleared.
        onClick = {
            viewModel.registerFinishGMOFlow()
            viewModel.clearPreferences()
        }
        text = getString(R.string.button_understood)
        textStyle = Typeface.BOLD
    }

    private fun bindSubtitle() {
        // The percentage gets a "%" suffix in both strings, so a value of 80 puts "80%" into the
        // subtitle and into the highlight text styled bold within it.
        val stringPercent = viewModel.getFinishPercentage()
        val span = StyleSpan(Typeface.BOLD)
        val subtitle = getString(
            R.string.copy_gee_finish_subtitle,
            "$stringPercent%"
        )
        val highlight = getString(
            R.string.copy_gee_finish_subtitle_percent,
            "$stringPercent%"
        )
        with(binding.titleView) {
            val spanString =
                TextSpanUtils.highlightRegex(subtitle, highlight, span)
            setText(spanString)
        }
    }

    private fun subscribeToFinish() {
        observeViewModel(viewModel, binding.root)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Any
        // emission closes the screen, whatever its value.
        viewModel.finishActivitySource.observe(viewLifecycleOwner) {
            close()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FinishGuidedExperienceBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each guided-experience fragment gets its own instance rather
        // than a shared one.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication
                .instance
                .viewModelFactory
        )[GuidedExperienceViewModel::class.java]


        // The view model must be assigned before these calls, since each one reads the lateinit
        // field.
        viewModel.trackFinishView()
        subscribeToFinish()
        setupCountdownButton()
        bindSubtitle()

    }
}
