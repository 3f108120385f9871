package com.valvavan.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose RadioButton children act as one radio group: checking one unchecks the
 * others, while each child keeps its relative position.
 */
class RelativeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val exclusiveCheck = CompoundButton.OnCheckedChangeListener { checked, isChecked ->
        if (isChecked) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RadioButton && child !== checked) child.isChecked = false
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RadioButton)?.setOnCheckedChangeListener(exclusiveCheck)
    }
}
