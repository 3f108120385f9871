package com.valvavan.components.ui.basic.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.RatingBarConfig

internal class RatingBarCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Kept false, so attaching to a window does not by itself build the composition.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    /**
     * Stays null until bind is called; until then Content draws nothing.
     */
    private val model = mutableStateOf<RatingBarConfig?>(null)
    private var onChange: (Int) -> Unit = {}

    @Composable
    override fun Content() {
        val ratingBar = model.value

        if (ratingBar != null) {
            RatingBar(
                configRatingBar = ratingBar,
                onChange = { onChange(it) }
            )
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return RatingBarCompose::class.java.name
    }

    fun bind(
        model: RatingBarConfig,
        listener: (Int) -> Unit
    ) {
        // Writing this state schedules recomposition. onChange is a plain field, read each time
        // the rating changes, so the new listener is used even if no recomposition runs.
        this.model.value = model
        this.onChange = listener
    }
}
