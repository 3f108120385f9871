/*
 * A full-width header view that renders a ResumeOrderHeaderModel. bind writes the client name,
 * address and fidelity text, hides the address and fidelity views when their values are null, and
 * sends taps on the leading and trailing icons to the model's onCallClicked and onSupportClicked
 * callbacks.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.rennenia.ui.extensions.setTextColorOrDefault
import com.valvavan.storekeeper.R
import unnamed.OrderResumeHeaderBinding
import unnamed.ResumeOrderHeaderModel

class ResumeOrderHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OrderResumeHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Safe to call again for a new item: every call replaces both click listeners, so they always
     * invoke the latest model's callbacks.
     */
    fun bind(item: ResumeOrderHeaderModel) {
        with(binding.detailText) {
            text = item.clientName

            // The model's orderColor is passed with R.color.content_B as the default colour.
            setTextColorOrDefault(item.orderColor, R.color.content_B)
        }

        with(binding.titleText) {
            visibility = if (item.clientAddress != null) VISIBLE else GONE
            text = item.clientAddress
        }

        with(binding.leadingIcon) {
            setOnClickListener {
                onPrimaryClick(item,it)
            }
        }

        with(binding.trailingIcon) {
            setOnClickListener {
                onSecondaryClick(item,it)
            }
        }

        // The label and the value are both keyed on clientFidelity, so they show and hide
        // together.
        with(binding.textViewClientFidelityLabel) {
            visibility = if (item.clientFidelity != null) VISIBLE else GONE
        }

        with(binding.valueText) {
            visibility = if (item.clientFidelity != null) VISIBLE else GONE
            text = item.clientFidelity
        }
    }

    private fun onPrimaryClick(item: ResumeOrderHeaderModel, view: View?) {
        item.onCallClicked.invoke()
    }

    private fun onSecondaryClick(item: ResumeOrderHeaderModel, view: View?) {
        item.onSupportClicked.invoke()

    }
}
