/*
 * Compound view that inflates a spinner layout with a placeholder text and an icon into this
 * FrameLayout. During init it reads a start position from styled attribute index 0, defaulting to
 * -1, and stores it in the binding's value. Focus changes on the inner spinner recolour the
 * placeholder, the icon and the displayed item text. Callers supply the adapter and the selection
 * listener through setters, since the view creates neither.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.IconNotificationStyleable
import unnamed.DebugLog
import unnamed.SpinnerOutlineBinding

open class ValvavanSpinnerOutline(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private val spinnerTag: String = "CustomSpinner"
    /**
     * A value of -1 means nothing is selected. It is overwritten by the styled attribute in init.
     */
    private var selectedPosition = -1
    private val binding: SpinnerOutlineBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_spinner_outline,
        this,
        true,
    )

    /**
     * Two-argument constructor used for XML inflation, with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            IconNotificationStyleable.styleableAttrs,
            defStyleAttr,
            0,
        )
        // If reading fails, the error is only logged and selectedPosition stays -1. The finally
        // block recycles the TypedArray either way.
        try {
            selectedPosition = attributes.getInteger(0, -1)
        } catch (exception: Exception) {
            DebugLog.log(
                attributes.javaClass.simpleName,
                "To open custom spinner need style params",
            )
        } finally {
            attributes.recycle()
        }
        setupSpinner()
    }

    /**
     * Recolours child 0 of the spinner, the view showing the current item. The text turns black
     * only when the binding value is above 0; 0, -1 or null give grey.
     */
    private fun updateTextColor() {
        val textView = binding.spinner.getChildAt(0)
        with(textView) {
            if (this is TextView) {
                setTextColor(
                    ContextCompat.getColor(
                        this@ValvavanSpinnerOutline.context,
                        if ((binding.getValue() ?: -1) > 0) {
                            R.color.black
                        } else {
                            R.color.grey_light_text
                        },
                    ),
                )
            }
        }
    }

    private fun setupSpinner() {
        binding.spinner.tag = spinnerTag
        binding.spinner.onFocusChangeListener = this
        setItemSelected(selectedPosition)
    }

    fun getSpinner(): Spinner = binding.spinner

    fun setTextPlaceholder(text: CharSequence) {
        binding.textHolder.text = text
    }

    /**
     * Only updates the binding variable; this method does not call setSelection on the spinner.
     */
    fun setItemSelected(position: Int) {
        binding.setValue(position)
    }

    fun setItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.spinner.onItemSelectedListener = listener
    }

    fun setOptions(options: ArrayAdapter<String>) {
        binding.spinner.adapter = options
    }

    /**
     * Focus gains make the placeholder and icon black, and focus losses make them grey. Both cases
     * then refresh the item text colour.
     */
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            binding.textHolder.setTextColor(context.resources.getColor(R.color.black))
            binding.icon.setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_ATOP,
            )
        } else {
            binding.icon.setColorFilter(
                resources.getColor(R.color.grey_light_text),
                PorterDuff.Mode.SRC_ATOP,
            )
            binding.textHolder.setTextColor(context.resources.getColor(R.color.grey_light_text))
        }
        updateTextColor()
    }

    /**
     * The argument goes straight to setBackgroundColor, which reads it as a colour value.
     */
    fun setBackGroundColorPlaceholder(id: Int) {
        binding.textHolder.setBackgroundColor(id)
    }
}
