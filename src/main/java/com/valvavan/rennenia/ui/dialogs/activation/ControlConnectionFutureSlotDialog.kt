/*
 * Shows a bottom sheet describing a future slot (date, time range and zone) under a styled
 * heading, with three tappable controls. The factory puts the model into the arguments bundle, so
 * it survives recreation, while the two callbacks live only in fields of the instance it built.
 * onCreate reads the model back, onCreateView inflates the binding, and onViewCreated fills the
 * texts and routes all clicks to this fragment's onClick, which dismisses before running the
 * matching callback.
 */
package com.valvavan.rennenia.ui.dialogs.activation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.rennenia.ui.modelViews.FutureSlotModel
import com.valvavan.storekeeper.R
import unnamed.DialogControlConnectionFutureSlotBinding
import com.valvavan.components.widgets.fromHtml
import unnamed.highlightRegex

class ControlConnectionFutureSlotDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object Factory {
        private const val KEY_FUTURE_SLOT = "key_future_slot_model"

        fun create(
            model: FutureSlotModel,
            seeSlot: () -> Unit,
            onClose: () -> Unit
        ): ControlConnectionFutureSlotDialog = ControlConnectionFutureSlotDialog().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_FUTURE_SLOT, model)
            }
            onCloseDialog = onClose
            onSeeSlot = seeSlot
        }
    }

    /**
     * Assigned in onCreateView; onViewCreated and onClick read it, so they must not run before
     * inflation.
     */
    private lateinit var binding: DialogControlConnectionFutureSlotBinding
    private var model: FutureSlotModel? = null

    private var onSeeSlot: () -> Unit = {}
    private var onCloseDialog: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument the sheet asks to dismiss itself; the model stays null and the text
        // fields then format with empty strings.
        arguments?.getParcelable<FutureSlotModel>(KEY_FUTURE_SLOT)?.let {
            model = it
        } ?: run { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogControlConnectionFutureSlotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvSubtitle.text = buildDescription()
            // Each formatted line goes through boldFirstLine, so only the text before its first
            // newline is emphasised.
            tvDate.text = boldFirstLine(
                getString(R.string.copy_future_slot_date, model?.dataSlot.orEmpty())
            )
            tvHour.text = boldFirstLine(
                getString(R.string.copy_future_slot_time, model?.startTime.orEmpty(), model?.endTime.orEmpty())
            )
            tvTitle.text = boldFirstLine(
                getString(R.string.copy_future_slot_name_zone, model?.nameZone.orEmpty())
            )
            buttonSee.setOnClickListener(this@ControlConnectionFutureSlotDialog)
            buttonCancel.setOnClickListener(this@ControlConnectionFutureSlotDialog)
            imageClose.setOnClickListener(this@ControlConnectionFutureSlotDialog)
        }
    }

    private fun buildDescription(): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            val boldTokenSpan = StyleSpan(Typeface.BOLD)
            // start and boldspanStart both equal 0 on the empty builder, so the size and bold
            // spans cover exactly the title plus its newline: a title "New slot" gives the range 0
            // to 9. INCLUSIVE_EXCLUSIVE keeps the description appended afterwards outside both
            // spans, leaving it to its own HTML styling.
            val start = length
            val titleSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h2))
            val boldspanStart = length
            append(getString(R.string.copy_future_slot_title)).append('\n')
            setSpan(titleSpan, boldspanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldTokenSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.copy_future_slot_description).fromHtml())
        }

    /**
     * The lazy pattern matches from the start through the first newline only; text with no newline
     * matches nothing.
     */
    private fun boldFirstLine(text: String): Spannable =
        text.highlightRegex("^(.*?)\\n", StyleSpan(Typeface.BOLD))

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Shared by the close icon and the cancel button: the sheet is dismissed first, then
     * onCloseDialog runs.
     */
    private fun closeDialog() {
        dismiss()
        onCloseDialog()
    }

    /**
     * Ids are compared against the binding's views, and any other view is ignored; the see button
     * dismisses, then calls onSeeSlot.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imageClose.id -> closeDialog()
            binding.buttonCancel.id -> closeDialog()
            binding.buttonSee.id -> {
                dismiss()
                onSeeSlot()
            }
            else -> Unit
        }
    }
}
