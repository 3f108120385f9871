/*
 * Turns the last character of the builder into a clickable image that runs block, and returns the
 * same builder for chaining.
 */
package com.valvavan.base.extensions

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

fun SpannableStringBuilder.appendDrawable(
    drawable: Drawable,
    top: Int = 0,
    left: Int = 0,
    right: Int = drawable.intrinsicWidth,
    bottom: Int = drawable.intrinsicHeight,
    block: () -> Unit = { }
): SpannableStringBuilder {
    // right and bottom are coordinates, not sizes. For example, left = 4 with a 24 px drawable's
    // default right gives a 20 px wide image.
    drawable.setBounds(left, top, right, bottom)

    // Covers only the final character, so the builder must be non-empty. With length 0 the start
    // index would be -1.
    setSpan(
        ImageSpan(
            drawable
        ),
        this.length - 1,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                block.invoke()
            }
        },
        length - 1, length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}
