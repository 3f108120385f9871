/*
 * A horizontal-style ProgressBar that draws a ProgressBarModelWidget. bind stores the model and
 * then runs init, which sets layout params, drawable, max and progress, margins and padding, in
 * that order. data reads the lateinit model, so it throws UninitializedPropertyAccessException if
 * read before the first bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

class ProgressBarWidget(context: Context) :
    ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), GenericItemView<ProgressBarModelWidget> {

    private lateinit var item: ProgressBarModelWidget

    private fun init() {
        applyLayoutParams(item)
        setProperties()
        applyMargins(item)
        applyPadding(item)
    }

    private fun setProperties() {
        // A null progressDrawableRes falls back to the platform's horizontal progress drawable.
        progressDrawable = ContextCompat.getDrawable(
            context,
            item.progressDrawableRes ?: android.R.drawable.progress_horizontal
        )
        // Max is set before progress because ProgressBar clamps progress to its current max. For
        // example, max 200 with progress 150 would be cut to 100 if progress were set while the
        // old max of 100 was still in place.
        max = item.max
        progress = item.progress
    }

    override val view: View get() = this

    override fun bind(item: ProgressBarModelWidget) {
        this.item = item
        init()
    }

    override val data: ProgressBarModelWidget get() = item

}
