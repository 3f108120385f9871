/*
 * Builds a tutorial page that sets the title view to one of two texts, each with a bold middle
 * part, chosen by a Boolean from the arguments. newInstance stores the Boolean, and the lazy
 * property reads it on first use. bindContent, called from onCreateView, sets the binding's flag
 * and the title text. subtitle and streakDescription are computed getters that build a new
 * SpannableStringBuilder each time they are read, and only the chosen one is built.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage7Binding
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class SlotsTutorialPage7Fragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ViewSlotsTutorialPage7Binding>(R.layout.view_slots_tutorial_page_7)
    private val isStreakTuto: Boolean by lazy { requireArguments().getBoolean(IS_STREAK_TUTORIAL) }

    companion object {
        /**
         * Unlike the matching keys on the other pages, this one is public; its value is the same
         * key string those pages use.
         */
        const val IS_STREAK_TUTORIAL = "second_tutorial_slots"

        fun newInstance(isStreakTutorial: Boolean?) = SlotsTutorialPage7Fragment().apply {
            arguments = bundleOf((IS_STREAK_TUTORIAL to isStreakTutorial))
        }
    }

    private val subtitle: SpannableStringBuilder
        get() {
            val description = SpannableStringBuilder(getString(R.string.slots_tutorial_7_subtitle)).append(" ")

            val start = description.length
            val quantityValue = getString(R.string.slots_tutorial_7_subtitle_part_2)
            val fullValueSpan = StyleSpan(Typeface.BOLD)

            description.append(quantityValue)
            // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold span from extending over the space and third
            // part appended after it.
            description.setSpan(fullValueSpan, start, description.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return description.append(" ").append(getString(R.string.slots_tutorial_7_subtitle_part_3))
        }

    private val streakDescription: SpannableStringBuilder
        get() {
            val streakDescription = SpannableStringBuilder(getString(R.string.slots_streak_tutorial_7_description_1)).append(" ")

            val start = streakDescription.length
            val quantityValue = getString(R.string.slots_streak_tutorial_7_description_1_part_2)
            val fullValueSpan = StyleSpan(Typeface.BOLD)

            streakDescription.append(quantityValue)
            streakDescription.setSpan(fullValueSpan, start, streakDescription.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Unlike subtitle, nothing follows the bold part, so the span runs to the end of the
            // text.
            return streakDescription
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        bindContent()
        return binding.root
    }

    private fun bindContent() {
        binding.apply {
            flag = isStreakTuto
            titleView.text = if (isStreakTuto) streakDescription else subtitle
        }
    }
}
