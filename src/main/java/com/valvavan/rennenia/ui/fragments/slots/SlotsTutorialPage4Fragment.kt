/*
 * Builds a tutorial page whose look depends on one Boolean passed through the fragment arguments.
 * newInstance stores the Boolean, the lazy property reads it back on first use, and onCreateView
 * puts it into the binding and tints the background from it.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage4Binding
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class SlotsTutorialPage4Fragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ViewSlotsTutorialPage4Binding>(R.layout.view_slots_tutorial_page_4)
    /**
     * Read lazily so the arguments are set by the time it runs. A null or missing value reads as
     * false, and requireArguments throws if the fragment was created without arguments.
     */
    private val isStreakTuto: Boolean by lazy { requireArguments().getBoolean(IS_SECOND_TUTORIAL) }

    companion object {
        private const val IS_SECOND_TUTORIAL = "second_tutorial_slots"

        fun newInstance(isSecondTutorial: Boolean?) = SlotsTutorialPage4Fragment().apply {
            arguments = bundleOf((IS_SECOND_TUTORIAL to isSecondTutorial))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            flag = isStreakTuto
            backgroundView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), getBackgroundColor())
        }
        return binding.root
    }

    /**
     * Returns a color resource ID, not a color value; onCreateView turns it into a ColorStateList
     * for the background tint.
     */
    private fun getBackgroundColor(): Int {
        if (isStreakTuto) {
            return R.color.violet_light
        }
        return R.color.green_light
    }
}
