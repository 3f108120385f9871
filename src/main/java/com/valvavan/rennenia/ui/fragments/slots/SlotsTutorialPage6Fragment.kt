/*
 * Builds a tutorial page whose title and three-part subtitle switch between two sets of strings
 * based on a Boolean argument. A release-time string is also taken from the arguments. newInstance
 * stores both values, and the lazy properties read them on first use. onCreateView calls
 * bindSubtitles, which joins the subtitle strings and makes the middle part bold. In the streak
 * variant the release time is left out and a second subtitle view is shown.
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
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage6Binding
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class SlotsTutorialPage6Fragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ViewSlotsTutorialPage6Binding>(R.layout.view_slots_tutorial_page_6)
    /**
     * A null string passed to newInstance falls back to getDefaultTime, so this value is never
     * null.
     */
    private val releaseSlotMinutes: String by lazy { requireArguments().getString(PARAM_RELEASE_SLOT_TIME) ?: getDefaultTime() }
    private val isStreakTutorial: Boolean by lazy { requireArguments().getBoolean(PARAM_SECOND_TUTORIAL, false) }

    /**
     * Formats the plural resource for a count of 10. The 10 is used both to choose the plural form
     * and as the format argument.
     */
    private fun getDefaultTime() : String {
        return requireContext().resources.getQuantityString(
            R.plurals.slots_minutes_quantity,
            10,
            10
        )
    }

    companion object {
        private const val PARAM_RELEASE_SLOT_TIME = "release_slot_time"
        private const val PARAM_SECOND_TUTORIAL = "second_tutorial_slots"

        fun newInstance(
            releaseSlotMinutes: String?,
            secondTutorial: Boolean?
        ) = SlotsTutorialPage6Fragment().apply {
            arguments = bundleOf(
                PARAM_RELEASE_SLOT_TIME to releaseSlotMinutes,
                PARAM_SECOND_TUTORIAL to secondTutorial,
            )
        }
    }

    private val titleRes: Int
        get() = if (isStreakTutorial) R.string.slots_streak_tutorial_6_title else R.string.slots_tutorial_6_title

    private val subtitle1Res: Int
        get() = if (isStreakTutorial) R.string.slots_streak_tutorial_6_subtitle_1 else R.string.slots_tutorial_6_subtitle_1

    private val subtitle2Res: Int
        get() = if (isStreakTutorial) R.string.slots_streak_tutorial_6_subtitle_2 else R.string.slots_tutorial6_subtitle_2

    private val subtitle3Res: Int
        get() = if (isStreakTutorial) R.string.slots_streak_tutorial_6_subtitle_3 else R.string.slots_tutorial6_subtitle_3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        bindSubtitles()
        return binding.root
    }

    private fun bindSubtitles() {
        binding.apply {
            val description = SpannableStringBuilder(getString(subtitle1Res)).append(" ")

            // The bold span starts right after subtitle 1 and its trailing space. For example, a
            // 10-character subtitle 1 gives start 11. Adding a 10-character release time and a
            // 6-character subtitle 2 then makes the bold range [11, 27).
            val start = description.length
            val quantityValue = getString(subtitle2Res)
            val fullValueSpan = StyleSpan(Typeface.BOLD)

            // The release time is only part of the first tutorial's bold text
            if (!isStreakTutorial) {
                description.append(releaseSlotMinutes)
            }

            description.append(quantityValue)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end does not become bold,
            // so the space and subtitle 3 added next stay regular weight.
            description.setSpan(fullValueSpan, start, description.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            description.append(" ").append(getString(subtitle3Res))

            titleView.text = getString(titleRes)
            subtitleView.text = description

            textViewSecondSubtitle.visibility = if (isStreakTutorial) View.VISIBLE else View.GONE
        }
    }
}
