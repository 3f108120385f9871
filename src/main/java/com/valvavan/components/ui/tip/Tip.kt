/*
 * Wraps the CustomTip composable in a classic Android View so it can be placed in XML layouts. The
 * init block reads the title text and icon resource from the Tip styleable attributes into Compose
 * state. Content then renders CustomTip from that state, so later assignments to text_description
 * or icon recompose the view.
 */
package com.valvavan.components.ui.tip

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.R

class Tip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state so that setting it from View code triggers recomposition of Content.
     */
    var titleState: SpannableString by mutableStateOf(SpannableString(String()))
    var icon: Int by mutableStateOf(0)

    /**
     * The setter copies any CharSequence into a SpannableString, so spans carried by the source
     * text are kept.
     */
    var text_description: CharSequence
        get() = titleState
        set(value) {
            titleState = SpannableString(value)
        }

    init {
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.Tip,
                0,
                0
            )

        text_description =
            a.getText(R.styleable.Tip_text_title)
                ?: String()

        // A missing attribute gives 0, and CustomTip draws an image only for ids above 0.
        icon = a.getResourceId(R.styleable.Tip_icon, 0)

        a.recycle()
    }

    override fun getAccessibilityClassName(): CharSequence = Tip::class.java.name

    @Composable
    override fun Content() {
        if (isInEditMode) {
            // Sample text for the layout editor preview
            CustomTip(
                "Android abcde asd,mans dkasnd, asnd,a nsd,nas,asnd ,as", null
            )
        } else {
            CustomTip(titleState, icon)
        }
    }
}
