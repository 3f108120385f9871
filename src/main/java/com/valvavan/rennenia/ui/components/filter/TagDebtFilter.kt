package com.valvavan.rennenia.ui.components.filter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.storekeeper.R
import unnamed.FilterTag

/**
 * A map-point filter tag. A tap flips its selection and is passed on to the Filter row, which then
 * reports the selected tags; filterFunction keeps the points the tag stands for.
 */
class TagDebtFilter(
    val text: String,
    private var isSelected: Boolean,
    val filterFunction: (List<InfoMapPoint>) -> List<InfoMapPoint>
) : FilterTag {

    override fun isSelected(): Boolean = isSelected

    override fun createView(context: Context): View = AppCompatTextView(context).apply {
        text = this@TagDebtFilter.text
        TextViewCompat.setTextAppearance(this, R.style.TextSmall_Black)
        applyLook(this)
        setOnClickListener { view ->
            this@TagDebtFilter.isSelected = !this@TagDebtFilter.isSelected
            applyLook(this)
            (view.parent as? View)?.performClick()
        }
    }

    private fun applyLook(view: AppCompatTextView) {
        view.isSelected = isSelected
        view.background = ContextCompat.getDrawable(
            view.context,
            if (isSelected) R.drawable.rounded_shape_disable else R.drawable.tag_text_view_background
        )
    }
}
