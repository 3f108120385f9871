/*
 * Shows a small info dialog whose title and description depend on the frequency string given
 * before it is shown. Callers chain setFrequency(...) and then show the dialog; onCreateView
 * inflates the layout and keeps the binding, and onViewCreated reads it back through getBinding to
 * fill the texts and wire both close controls to dismiss. Only the exact value "daily" picks the
 * daily texts; anything else, including the empty default, picks the weekly ones.
 */
package com.rennenia.earnings.ui.finances.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import unnamed.FrequencyDailyDialogBinding
import unnamed.StringResourceIds

class FrequencyDailyDialog : DialogFragment() {

    private var binding: FrequencyDailyDialogBinding? = null
    /**
     * Stays empty unless setFrequency runs before the view is built, which leads setupViews to the
     * weekly texts.
     */
    private var frequency: String = ""

    fun setupViews() = with(getBinding()) {
        titleText.setText(
            getText(
                when (frequency) {
                    "daily" -> StringResourceIds.frequency_daily_info_dlg_title_daily
                    else -> StringResourceIds.frequency_daily_info_dlg_title_weekly
                }
            )
        )
        descriptionText.setText(
            getText(
                when (frequency) {
                    "daily" -> StringResourceIds.frequency_daily_info_dlg_description_daily
                    else -> StringResourceIds.frequency_daily_info_dlg_description_weekly
                }
            )
        )
        imageViewClose.setSingleClickListener { dismiss() }
        buttonUnderstood.setSingleClickListener { dismiss() }
    }

    /**
     * Returns the same instance so it can be chained, as in
     * FrequencyDailyDialog().setFrequency("daily") followed by show.
     */
    fun setFrequency(value: String) : FrequencyDailyDialog {
        this.frequency = value
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrequencyDailyDialogBinding.inflate(inflater, container, false)
        .also { binding = it }
        .run { root }

    /**
     * Dismisses whenever the host pauses, so the dialog does not reappear after the app returns
     * from the background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    private fun getBinding(): FrequencyDailyDialogBinding = binding!!
}
