package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.storekeeper.R

/**
 * The button that opens navigation to a point (map, pick-up and bag screens): the navigation icon,
 * clickable. Screens attach its click listener and toggle its visibility.
 */
class NavigateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (drawable == null) {
            setImageResource(R.drawable.ic_toolbar_navigation)
        }
        isClickable = true
        isFocusable = true
    }
}
