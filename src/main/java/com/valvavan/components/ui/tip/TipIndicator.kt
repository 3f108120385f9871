/*
 * Hosts TipIndicatorZones inside a View so that a colored marker with a label can be declared in
 * XML. The init block reads the label and color attributes once into Compose state. Content
 * redraws whenever titleState or color is reassigned.
 */
package com.valvavan.components.ui.tip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.R

class TipIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var titleState: String by mutableStateOf("")
    var color: Color by mutableStateOf(Color.Red)

    var text_description: String
        get() = titleState
        set(value) {
            titleState = value
        }

    init {
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TipIndicator,
                0,
                0,
            )

        text_description =
            a.getString(R.styleable.TipIndicator_text_title)
                ?: String()

        // A missing color attribute yields 0, which Color(Int) reads as fully transparent black,
        // replacing the Red initial value.
        color = Color(
            a.getColor(R.styleable.TipIndicator_color, 0)
        )

        a.recycle()
    }

    @Composable
    override fun Content() {
        TipIndicatorZones(color = color, title = titleState)
    }
}
