/*
 * Shows a bottom sheet that cannot be cancelled, where the user picks a rain level on a slider and
 * sends it as a rain report through the activity-scoped RainButtonViewModel. Each slider change
 * redraws the icon and texts for that level and stores it in rainLevel. The first and second
 * buttons switch between the choose panel and the confirm panel. The third button builds a
 * RainReportResponse from rainLevel, the view model's city id and the coordinates from
 * getActivateStatus, and the sheet closes from the send callback.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.RangeSlider
import com.valvavan.rennenia.enums.rescueFlow.RainReportType
import com.valvavan.rennenia.network.models.orders.RainReportResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.RainButtonViewModel
import com.valvavan.storekeeper.R
import unnamed.BagsBindingBase
import unnamed.setDrawableRes

class RainReportDialog : BaseBindingBottomSheet<BagsBindingBase>() {

    companion object Factory {

        fun create(): RainReportDialog {
            return RainReportDialog()
        }
    }

    /**
     * Assigned in onCreate from the hosting activity's ViewModelProvider, so the dialog shares
     * this instance with everything else scoped to that activity; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rainButtonViewModel: RainButtonViewModel
    private val layoutId: Int = R.layout.dialog_rain_button_report

    /**
     * Starts at 0f, which toRainReportType maps to light rain, so confirming without touching the
     * slider reports LIGHT_RAIN.
     */
    private var rainLevel:Float = 0f

    /**
     * Redraws the texts before storing the value that onConfirmClicked converts. slider and
     * fromUser are ignored, so programmatic changes count the same as user drags.
     */
    private fun onRainSliderChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        updateRainState(value)
        rainLevel= value
    }


    /**
     * Resets all three labels to normal weight, then bolds only the one for the matched level. The
     * level must equal 0f, 1f or 2f exactly; a value such as 1.5f leaves every label normal and
     * keeps the previous icon and texts.
     */
    private fun updateRainState(level: Float) {
        var fd = binding

        fd.mTitleView.setTypeface(null, Typeface.NORMAL)
        fd.mSubtitleView.setTypeface(null, Typeface.NORMAL)
        fd.mIdText.setTypeface(null, Typeface.NORMAL)

        when (level) {
            0f -> {
                fd.imageViewContainerRainState.setDrawableRes(drawableId = R.drawable.ic_light_rain)
                fd.mDateText.text = getString(R.string.copy_rain_button_light)
                fd.mAddressText.text = getString(R.string.copy_rain_button_light_description)
                fd.mTitleView.setTypeface(null, Typeface.BOLD)
            }

            1f -> {
                fd.imageViewContainerRainState.setDrawableRes(drawableId = R.drawable.ic_moderate_rain)
                fd.mDateText.text = getString(R.string.copy_rain_button_moderate)
                fd.mAddressText.text = getString(R.string.copy_rain_button_moderate_description)
                fd.mSubtitleView.setTypeface(null, Typeface.BOLD)
            }

            2f -> {
                fd.imageViewContainerRainState.setDrawableRes(drawableId = R.drawable.ic_heavy_rain)
                fd.mDateText.text = getString(R.string.copy_rain_button_heavy)
                fd.mAddressText.text = getString(R.string.copy_rain_button_heavy_description)
                fd.mIdText.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private fun onCancelClicked(view: View) {
        dismissDialog()
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * run makes the getActivateStatus result the receiver, so lat and lng below are its
     * properties. The sheet is dismissed only inside the callback handed to sendRainReport, so it
     * stays open until the view model calls that callback.
     */
    private fun onConfirmClicked(view: View?) {
        rainButtonViewModel.getActivateStatus().run {
            rainButtonViewModel.sendRainReport(
                RainReportResponse(
                    rainButtonViewModel.getCityId(),
                    rainLevel.toRainReportType(),
                    lat = lat,
                    lng = lng
                )
            ) {
                dismiss()
            }
        }
    }

    private fun showChoosePanel(fd: BagsBindingBase, view: View?) {
        fd.containerChooseRainState.visibility = View.VISIBLE
        fd.containerConfirmRainState.visibility = View.GONE
    }

    private fun showConfirmPanel(fd: BagsBindingBase, view: View?) {
        fd.containerChooseRainState.visibility = View.GONE
        fd.containerConfirmRainState.visibility = View.VISIBLE
    }

    override fun getLayoutRes(): Int = layoutId

    /**
     * With isCancelable false, back presses and outside touches no longer close the sheet. It
     * closes only through the cancel icon or the send callback.
     */
    override fun setupDialogContent() {
        super.setupDialogContent()
        this.isCancelable = false
        setupListeners()
    }

    fun setupListeners() {
        binding.run {
            this.mAddressIcon.setOnClickListener {
                onCancelClicked(view = it)
            }
            this.mSlider.addOnChangeListener { rangeSlider, value, fromUser ->
                onRainSliderChanged(rangeSlider, value, fromUser)
            }

            this.mButtonFirst.setOnClickListener {
                showConfirmPanel(this, it)
            }

            this.mButtonSecond.setOnClickListener {
                showChoosePanel(this, it)
            }

            this.mButtonThird.setOnClickListener {
                onConfirmClicked(it)
            }

        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Maps exactly 0f, 1f and 2f to the light, moderate and strong report values; any other float
     * falls back to LIGHT_RAIN.
     */
    private fun Float.toRainReportType() = if (this == 0f)RainReportType.LIGHT_RAIN.value else if (this == 1f) RainReportType.MODERATE_RAIN.value
    else if (this == 2f) RainReportType.STRONG_RAIN.value else
        RainReportType.LIGHT_RAIN.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rainButtonViewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance
                .viewModelFactory
        ).get(RainButtonViewModel::class.java)

        setupDialogContent()
    }

    /**
     * Opens the sheet fully expanded and turns off dragging, so it cannot be swiped down.
     * isHideable stays true so that dismiss can still hide it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            behavior.isDraggable = false
        }
        return dialog
    }
}
