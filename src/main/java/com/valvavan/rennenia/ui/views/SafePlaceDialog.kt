/*
 * A bottom sheet that explains safe-place delivery options. A radio group picks one of four
 * options. Each option sets its instruction text, shows or hides the second image and title, and
 * loads an illustration whose URL comes from a string resource. initView fills the first option's
 * content in onCreate, before onCreateView returns the binding's root. The sheet cannot be
 * cancelled by back or an outside touch, so the close and understood buttons are its exits, and it
 * also dismisses itself whenever the fragment pauses.
 */
package com.valvavan.rennenia.ui.views

import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.DialogSafePlaceBinding
import unnamed.TextSpanUtils
import unnamed.fragmentViewBinding
import unnamed.loadImage

class SafePlaceDialog : BottomSheetDialogFragment() {

    override fun getTheme() = com.valvavan.storekeeper.R.style.BottomSheetDialogTheme

    private val binding by fragmentViewBinding<DialogSafePlaceBinding>(com.valvavan.storekeeper.R.layout.dialog_safe_place)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the content for the first option before any radio change arrives.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each change replays the slide_left animation on the content container and then swaps in
        // the content for the checked option.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.contentContainer.startAnimation(AnimationUtils.loadAnimation(context,com.valvavan.storekeeper.R.anim.slide_left))
            onRadioChecked(checkedId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then; this stops back-press and
        // outside-touch dismissal.
        dialog?.setCancelable(false)
    }

    override fun onPause() {
        // Dismissing on pause keeps the sheet from reappearing when the user returns to the
        // screen.
        dismiss()
        super.onPause()
    }

    private fun initView() {
        binding.apply {
            imageViewClose.setSingleClickListener { dismiss() }
            buttonUnderstood.setSingleClickListener { dismiss() }
            // Only the content is set here; the radio button's checked state is not changed.
            onRadioChecked(com.valvavan.storekeeper.R.id.first_radio_button)
        }
    }

    private fun onRadioChecked(id: Int) {
        with (binding) {
            // An id outside the four options leaves the current content unchanged.
            when(id) {
                com.valvavan.storekeeper.R.id.first_radio_button -> {
                    // Options one and three share the same second instruction and have no
                    // sub-title.
                    setTitles(
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_instruction_option_1,
                        null,
                        com.valvavan.storekeeper.R.string.copy_safe_place_second_instruction_option_1_3
                    )
                    setSecondImageVisible()
                    loadIllustration(getString(com.valvavan.storekeeper.R.string.safe_place_image_url_1))
                }
                com.valvavan.storekeeper.R.id.second_radio_button -> {
                    setTitles(
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_instruction_option_2,
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_sub_instruction_option_2
                    )
                    // Option two has no second title. Its second image and title are hidden, and
                    // setTitles leaves the old second-title text in the hidden view.
                    setSecondImageVisible(false)
                    loadIllustration(getString(com.valvavan.storekeeper.R.string.safe_place_image_url_2))
                }
                com.valvavan.storekeeper.R.id.third_radio_button -> {
                    setTitles(
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_instruction_option_3,
                        null,
                        com.valvavan.storekeeper.R.string.copy_safe_place_second_instruction_option_1_3
                    )
                    setSecondImageVisible()
                    loadIllustration(getString(com.valvavan.storekeeper.R.string.safe_place_image_url_3))
                }
                com.valvavan.storekeeper.R.id.fourth_radio_button -> {
                    setTitles(
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_instruction_option_4,
                        com.valvavan.storekeeper.R.string.copy_safe_place_first_sub_instruction_option_4,
                        com.valvavan.storekeeper.R.string.copy_safe_place_second_instruction_option_4
                    )
                    setSecondImageVisible()
                    loadIllustration(getString(com.valvavan.storekeeper.R.string.safe_place_image_url_4))
                }
            }
        }
    }

    private fun loadIllustration(imageUrl: String) {
        // An invalid URL is skipped, so the image view keeps whatever illustration it showed
        // before.
        if (URLUtil.isValidUrl(imageUrl)) {
            binding.imageViewContentImage.loadImage(imageUrl, null, null)
        }
    }

    private fun setTitles(@StringRes firstTitleText: Int, @StringRes subTitle: Int? = null, @StringRes secondTitle: Int? = null) {
        // A sub-title goes on its own line after the first title, which gives the highlight regex
        // a newline to anchor on.
        val regularFirstTitle = buildString {
            append(getString(firstTitleText))
            if (subTitle != null) {
                append("\n".plus(getString(subTitle)) ?: getString(firstTitleText))
            }
        }
        // The regex matches from just after the first newline to the end of that line. For "Open
        // the door\nLeave it inside", only "Leave it inside" gets the TextCaption1_ContentD
        // appearance.
        val titleText = TextSpanUtils.highlightRegex(
            regularFirstTitle,
            REGEX_BOLD_AFTER_NEW_LINE,
            TextAppearanceSpan(context,com.valvavan.storekeeper.R.style.TextCaption1_ContentD)
        )
        binding.textViewFirstTitle.text = titleText
        // A null secondTitle keeps the previous text instead of clearing it.
        secondTitle?.let { binding.textViewSecondTitle.setText(it) }
    }

    private fun setSecondImageVisible(isVisible: Boolean = true) {
        binding.apply {
            textViewSecondImage.isVisible = isVisible
            textViewSecondTitle.isVisible = isVisible
        }
    }

    companion object {
        /**
         * The lookbehind matches text that follows a newline. Because "." does not cross line
         * breaks, the match stops at the end of that line.
         */
        private const val REGEX_BOLD_AFTER_NEW_LINE = "(?<=\\n).*"
    }
}
