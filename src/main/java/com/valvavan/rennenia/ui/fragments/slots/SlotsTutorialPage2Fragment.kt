/*
 * Renders the second slots tutorial page: a title and three numbered steps. The texts come from
 * either the streak set or the regular set, chosen by a boolean argument. newInstance stores the
 * flag in the arguments bundle, and the lazy property reads it on first use, during view setup.
 * The streak variant also gives the title a purple border.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage2Binding
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.ItemSlotTutorialStepBinding
import unnamed.fragmentViewBinding

class SlotsTutorialPage2Fragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ViewSlotsTutorialPage2Binding>(
        R.layout.view_slots_tutorial_page_2
    )
    /**
     * Read once and cached. A null flag passed to newInstance reads as false, the same as a
     * missing key, so it gives the regular texts.
     */
    private val isStreakTutorial by lazy { requireArguments().getBoolean(ARGUMENT_IS_STREAK_TUTORIAL) }

    private val firstStepText get() =
        if (isStreakTutorial) R.string.slots_streak_tutorial_2_step_1 else R.string.slots_tutorial_2_step_1
    private val secondStepText get() = if (isStreakTutorial) R.string.slots_streak_tutorial_2_step_2 else R.string.slots_tutorial_2_step_2
    private val thirdStepText get() = if (isStreakTutorial) R.string.slots_streak_tutorial_2_step_3 else R.string.slots_tutorial_2_step_3
    private val titleRes get() = if (isStreakTutorial) R.string.slots_streak_tutorial_2_title else R.string.slots_tutorial_2_title

    private fun setupViews() {
        binding.subtitleText.text = getString(titleRes)

        // The step numbers 1 to 3 are fixed here, and each is paired with its text getter.
        binding.layoutSlotFirstStep.bindStep(1, firstStepText)
        binding.layoutSlotSecondStep.bindStep(2, secondStepText)
        binding.layoutSlotThirdStep.bindStep(3, thirdStepText)

        if (isStreakTutorial) {
            binding.titleText.setBackgroundResource(R.drawable.box_borders_purple)
        }
    }

    /**
     * Sets the number and the resolved string on one included step layout.
     */
    private fun ItemSlotTutorialStepBinding.bindStep(step: Int, stringRes: Int) {
        this.setNumber(step)
        this.setItemText(getString(stringRes))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return binding.root
    }

    companion object {
        fun newInstance(isStreakTutorial: Boolean?) = SlotsTutorialPage2Fragment().apply {
            arguments = bundleOf(ARGUMENT_IS_STREAK_TUTORIAL to isStreakTutorial)
        }

        /**
         * Bundle key shared by newInstance and the lazy read.
         */
        private const val ARGUMENT_IS_STREAK_TUTORIAL = "second_tutorial_slots"
    }

}
