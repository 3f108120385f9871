/*
 * Shows the heatmap step of a guided experience. A countdown continue button is enabled through
 * enabledState, which starts true only if the heatmap preference is already stored. Pressing
 * continue replaces this screen with the notification step and stores the preference. A back
 * button shows only when auto acceptance is shown; it replaces this screen with the
 * self-acceptance step and stores the preference only while enabledState is true. Both
 * replacements use the "GUIDED_EXPERIENCE" tag and skip the back stack. The screen also binds a
 * bold-highlighted percentage subtitle and a row of step indicators.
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
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.guidedExperience.GuidedExperienceViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.HeatmapGuidedExperienceBinding
import unnamed.UserPreferenceKeys
import unnamed.TextSpanUtils
import unnamed.fillWithIndicators
import unnamed.replaceFragment

class HeatmapGuidedExperienceFragment : BaseScreenFragment() {

    private lateinit var binding: HeatmapGuidedExperienceBinding
    private lateinit var viewModel: GuidedExperienceViewModel
    /**
     * One MutableState object is handed to the countdown button, so writes to its value reach the
     * button. It stays false until onViewCreated reads the preference.
     */
    private val enabledState = mutableStateOf(false)

    private fun initBackButton() {
        if (viewModel.isAutoAcceptanceShown()) {
            binding.outlinedButton.apply {
                onClick = {
                    showSelfAcceptanceFragment()
                    if (enabledState.value)
                        viewModel.setPreference(UserPreferenceKeys.heatmapGuidedExperienceKey, true)
                }
                text = getString(R.string.copy_gee_back)
            }
        } else binding.outlinedButton.visibility = View.GONE
    }

    private fun initContinueButton() = binding.countdownButton.apply {
        enabledButton = enabledState
        // Unlike the finish screen's fixed zero, the countdown length here comes from the view
        // model.
        seconds = viewModel.getHeatMapSeconds()
        onClick = {
            showNotificationFragment()
            viewModel.setPreference(UserPreferenceKeys.heatmapGuidedExperienceKey, true)
        }
        text = getString(R.string.copy_gee_continue)
    }

    /**
     * With addToBackStack false, pressing back from the next step does not return to this screen.
     */
    private fun showNotificationFragment() = requireActivity().replaceFragment(
        model = AddFragmentModel(
            fragment = NotificationGuidedExperienceFragment::class.java,
            addToBackStack = false
        ),
        tag = "GUIDED_EXPERIENCE"
    )

    private fun showSelfAcceptanceFragment() = requireActivity().replaceFragment(
        model = AddFragmentModel(
            SelfAcceptanceGuidedExperienceFragment.create(true),
            addToBackStack = false
        ),
        tag = "GUIDED_EXPERIENCE"
    )

    private fun bindExtraOrdersText() {
        val stringPercent = viewModel.getHeatMapPercentage()
        val span = StyleSpan(Typeface.BOLD)
        val subtitle = getString(
            R.string.copy_gee_heatmap_receive_extra_orders,
            "$stringPercent%"
        )
        // Both strings embed the same percent text, e.g. "35%", so the highlight can be found
        // inside the subtitle and made bold.
        val highlight = getString(R.string.copy_gee_heatmap_percent_extra_orders, "$stringPercent%")
        with(binding.titleText) {
            val spanString =
                TextSpanUtils.highlightRegex(subtitle, highlight, span)
            setText(spanString)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HeatmapGuidedExperienceBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication
                .instance
                .viewModelFactory
        )[GuidedExperienceViewModel::class.java]

        viewModel.trackHeatMapView()
        // False on a first visit, until the continue button stores the key.
        enabledState.value = viewModel.hasPreference(UserPreferenceKeys.heatmapGuidedExperienceKey)


        // The continue button must be set up after enabledState is read, since it captures that
        // state object.
        initContinueButton()
        initBackButton()
        bindExtraOrdersText()
        // Indicators use the total step count and the index returned by adjustPageIndex(2).
        binding.layoutContainer.fillWithIndicators(
            viewModel.getStepCount(),
            viewModel.adjustPageIndex(2)
        )

    }

}
