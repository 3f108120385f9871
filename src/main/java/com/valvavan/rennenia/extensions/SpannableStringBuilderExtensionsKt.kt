/*
 * Attaches a drawable image and a click handler to the builder's last character, so text must
 * already be appended before calling it. With an empty builder, length - 1 is -1.
 */
package com.valvavan.rennenia.extensions

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

fun SpannableStringBuilder.appendDrawable(
    drawable: Drawable,
    top: Int = 0,
    left: Int = 0,
    right: Int = drawable.intrinsicWidth,
    bottom: Int = drawable.intrinsicHeight,
    block: () -> Unit = {}
): SpannableStringBuilder {
    // With the defaults, the bounds run from 0,0 to the drawable's intrinsic width and height.
    drawable.setBounds(left, top, right, bottom)
    setSpan(
        ImageSpan(drawable),
        length - 1,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // A ClickableSpan only fires when the TextView has a movement method such as
    // LinkMovementMethod.
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                block()
            }
        },
        length - 1,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}
