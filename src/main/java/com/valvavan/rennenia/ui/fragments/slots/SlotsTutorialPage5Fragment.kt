/*
 * Shows a tutorial page that copies one Boolean from its arguments into the binding's
 * streakEnabled property when the view is created. newInstance is how that Boolean is supplied.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage5Binding
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class SlotsTutorialPage5Fragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ViewSlotsTutorialPage5Binding>(R.layout.view_slots_tutorial_page_5)
    /**
     * A null passed to newInstance, or no value under the key, reads as false here.
     * requireArguments throws if the arguments were never set.
     */
    private val isStreakTutorial: Boolean by lazy { requireArguments().getBoolean(IS_SECOND_TUTORIAL) }

    companion object {
        private const val IS_SECOND_TUTORIAL = "second_tutorial_slots"

        fun newInstance(isSecondTutorial: Boolean?) = SlotsTutorialPage5Fragment().apply {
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
            streakEnabled = isStreakTutorial
        }
        // The root returned here belongs to the binding whose streakEnabled was just set.
        return binding.root
    }
}
