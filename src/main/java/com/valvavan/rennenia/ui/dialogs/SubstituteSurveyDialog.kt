/*
 * Shows a non-cancelable bottom sheet that lists reasons as radio buttons and reports the chosen
 * one. newInstance stores the reasons and the callback before the sheet is created. onCreate then
 * adds one radio button per reason to the options group and binds the listeners. Checking a button
 * maps its view id back to the matching ReasonResponse and keeps it as a ReasonDetail, which
 * onClick hands to the callback.
 */
package com.valvavan.rennenia.ui.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.ActionsBindingBase
import com.valvavan.base.extensions.setMargins
import unnamed.ImageBindings

class SubstituteSurveyDialog : BaseBindingBottomSheet<ActionsBindingBase>(),
    View.OnClickListener {

    override fun getLayoutRes(): Int = R.layout.dialog_substitute_survey

    companion object {

        /**
         * The reasons and callback are set on fields, so they are in place before onCreate reads
         * them to build the buttons.
         */
        fun newInstance(
            reasons: List<ReasonResponse>,
            action: (ReasonDetail) -> Unit
        ): SubstituteSurveyDialog {
            return SubstituteSurveyDialog().apply {
                setReasons(reasons)
                setOnReasonSelected(action)
            }
        }
    }

    // -------- viewDelegates -------- //

    private val vPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_standard)
    }
    private val hPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_medium)
    }

    // -------- variables -------- //

    private var reasonSelectedListener: ((ReasonDetail) -> Unit)? = null
    /**
     * Stays null until a radio button is checked; while it is null, confirming skips the callback.
     */
    private var selectedReason: ReasonDetail? = null
    private var reasons = listOf<ReasonResponse>()

    override fun setupDialogContent() {
        super.setupDialogContent()

        isCancelable = false
    }

    fun setOnReasonSelected(action: (ReasonDetail) -> Unit) {
        reasonSelectedListener = action
    }

    fun setReasons(reasons: List<ReasonResponse>) {
        this.reasons = reasons
    }

    /**
     * The button's view id is set to the reason id, which is how onReasonChecked finds the reason
     * again.
     */
    private fun createReasonButton(reason: ReasonResponse): AppCompatRadioButton {
        return AppCompatRadioButton(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setMargins(0, 0, 0, vPadding)
            setPadding(hPadding, vPadding, hPadding, vPadding)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.radiobutton_drawable,
                0
            )
            setBackgroundResource(R.drawable.box_white_rounded_4dp_radius)
            TextViewCompat.setTextAppearance(this, R.style.TextNormal_Black)
            ImageBindings.setTypeface(this, Typeface.DEFAULT)
            // Removes the standard radio indicator; the end drawable and the tinted selector
            // background show the checked state instead.
            buttonDrawable = null
            backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.light_green_white_selector)
            textAlignment = (View.TEXT_ALIGNMENT_TEXT_START)
            id = reason.id
            text = reason.description
        }
    }


    private fun bindListeners() {
        binding.optionsGroup.setOnCheckedChangeListener(::onReasonChecked)
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

    }

    /**
     * Dispatches by view id. The positive id passes the selected reason, if any, and then closes;
     * the negative id only closes, and other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_substitute_survey_dialog_positive -> {
                selectedReason?.let { reasonSelectedListener?.invoke(it) }
                dismiss()
            }
            R.id.button_substitute_survey_dialog_negative -> {
                dismiss()
            }
        }
    }

    /**
     * With duplicate ids the first matching reason wins, and with no match selectedReason keeps
     * its previous value. The secondary button is enabled on every check either way.
     */
    private fun onReasonChecked(group: RadioGroup, checkedId: Int) {
        reasons.firstOrNull { it.id == checkedId }?.let {
            selectedReason = ReasonDetail(id = it.id, message = it.description)
        }
        binding.secondaryButton.isEnabled = true
    }

    private fun addReasonButtons() {
        reasons.forEach { reason ->
            binding.optionsGroup.addView(createReasonButton(reason))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        addReasonButtons()
        bindListeners()
    }
}
