package com.valvavan.components.list.items.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.GenericItemView

/**
 * The header row of a category in a list: its name, centred and in capitals unless the caller
 * changes that, in the given text appearance (a style resource, 0 for none).
 */
open class DefaultCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    textAppearance: Int = 0
) : AppCompatTextView(context, attrs), GenericItemView<CharSequence> {

    override var data: CharSequence? = null

    init {
        if (textAppearance != 0) TextViewCompat.setTextAppearance(this, textAppearance)
        gravity = Gravity.CENTER
        isAllCaps = true
    }

    override fun bind(data: CharSequence) {
        this.data = data
        text = data
    }
}
