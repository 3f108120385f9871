/*
 * Shows the notification step of the guided experience and sends the user to the next step or back
 * to the heatmap step. onViewCreated gets the view model, records the view, and loads a stored
 * preference into buttonEnabled. It then sets up both buttons and the step indicator, all of which
 * read the view model, so they must run after it is assigned. Continue always stores the
 * preference as true. Back stores it only if it was already present when the screen opened.
 */
package com.valvavan.rennenia.ui.fragments.guidedExperience

import android.os.Bundle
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
import unnamed.NotificationGuidedExperienceBinding
import unnamed.UserPreferenceKeys
import unnamed.fillWithIndicators
import unnamed.replaceFragment

class NotificationGuidedExperienceFragment : BaseScreenFragment() {

    private lateinit var binding: NotificationGuidedExperienceBinding

    private lateinit var viewModel: GuidedExperienceViewModel

    /**
     * Compose state shared with the countdown button as its enabled flag. It starts false until
     * onViewCreated loads the preference.
     */
    private val buttonEnabled = mutableStateOf(false)

    private fun initBackButtonView() {
        binding.backButton.apply {
            // The navigation call comes first; the preference write still runs in the same click
            // handler afterwards.
            onClick = {
                navigateToHeatmap()
                if (buttonEnabled.value) {
                    // buttonEnabled is set only once, from hasPreference in onViewCreated. So
                    // going back rewrites the key only when it already existed and never creates
                    // it.
                    viewModel.setPreference(
                        UserPreferenceKeys.notificationGuidedExperienceKey,
                        true
                    )
                }
            }
            text = getString(R.string.copy_gee_back)
        }
    }

    private fun initCountdownButtonView() {
        binding.countdownButton.apply {
            enabledButton = buttonEnabled
            // The countdown length comes from the view model rather than a fixed value.
            seconds = viewModel.getNotificationSeconds()
            onClick = {
                navigateToNextScreen()
                viewModel.setPreference(UserPreferenceKeys.notificationGuidedExperienceKey, true)
            }
            text = getString(R.string.copy_gee_continue)
        }
    }

    private fun navigateToHeatmap() {
        // Guided steps replace each other under the same tag and add no back-stack entry.
        val model = AddFragmentModel(HeatmapGuidedExperienceFragment::class.java, addToBackStack = false)
        requireActivity().replaceFragment(model, "GUIDED_EXPERIENCE")
    }

    private fun navigateToNextScreen() {
        // A live flag picks the following step: the slot screen when it is shown, otherwise the
        // finish screen.
        val nextFragment = if (viewModel.isSlotShownLive()) {
            SlotGuidedExperienceFragment::class.java
        } else {
            FinishGuidedExperienceFragment::class.java
        }
        val model = AddFragmentModel(nextFragment, addToBackStack = false)
        requireActivity().replaceFragment(model, "GUIDED_EXPERIENCE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationGuidedExperienceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so any use of it before this line, such as in onCreateView, would
        // throw.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(GuidedExperienceViewModel::class.java)

        viewModel.trackNotificationView()

        buttonEnabled.value = viewModel.hasPreference(UserPreferenceKeys.notificationGuidedExperienceKey)

        initCountdownButtonView()
        initBackButtonView()
        binding.containerIndicator.fillWithIndicators(
            viewModel.getStepCount(),
            viewModel.adjustPageIndex(3)
        )
    }

}
