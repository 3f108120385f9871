/*
 * Hosts OptionList inside a classic Android view so View code can drive it through setters.
 * Options and title live in Compose state, so setOptions and setTitle redraw the content, while
 * the listener is a plain field that is read only when Content composes. In the layout editor,
 * Content draws an empty list instead of the set options.
 */
package com.valvavan.components.ui.basic.options

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.AppTypography
import unnamed.ModelRating

/**
 * Layer wrapping ComposeView for the interop from Compose to the View world.
 *
 * Creates a Custom View Composite for the [OptionList]
 */
class OptionListCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbstractComposeView(context, attrs, defStyleAttr) {

    private val options = mutableStateListOf<ModelRating>()
    private val titleState = mutableStateOf(SpannableString(""))
    /**
     * Backs shouldCreateCompositionOnAttachedToWindow, so attaching the view does not by itself
     * create the composition.
     */
    private val shouldCreateComposition: Boolean = false
    /**
     * This is not Compose state, so set it before Content first composes; a later change reaches
     * OptionList only when something else recomposes it.
     */
    private var listener : (List<Int>) -> Unit = {}

    @Composable
    override fun Content() {
        if (isInEditMode) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                OptionList(Modifier.align(Alignment.CenterHorizontally), emptyList(), "")
            }
        } else {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // An empty title becomes null, so no header is drawn, and the regular body style
                // replaces OptionList's semi-bold default.
                OptionList(options = options,
                    title = if(titleState.value.isEmpty()) null else titleState.value,
                    textStyle= AppTypography.withDefaults(AppTypography.regular(AppTypography.bodyMedium)),
                    listener = listener)
            }
        }
    }

    fun setListener(listener: (List<Int>) -> Unit) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        this.titleState.value = SpannableString(title)
    }

    fun getTitle() : String {
        return titleState.value.toString()
    }

    /**
     * Replaces the whole list; checks on ids that remain are kept, and OptionList drops the checks
     * on the others.
     */
    fun setOptions(options: List<ModelRating>) {
        this.options.clear()
        this.options.addAll(options)
    }

    /**
     * Returns the live state list itself, so it reflects later setOptions calls.
     */
    fun getOptions() : List<ModelRating> {
        return this.options
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * Allow TalkBack to identify [OptionListCompose] as a Custom View
     */
    override fun getAccessibilityClassName(): CharSequence {
        return javaClass.name
    }
}
