package com.valvavan.base.extensions

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import unnamed.SingleClickListener

fun Context.htmlToSpanned(html: String): Spanned {
    // FROM_HTML_MODE_COMPACT exists only from API 24. Older devices use the one-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(html)
    }
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Set an View horizontal bias
 *
 * @param view View
 * @param bias Float value where it will be keep the bias (default = 0.5) (center)
 */
fun ConstraintLayout.setHorizontalBias(view: View, bias: Float = 0.5F) {
    val constraint = ConstraintSet()
    constraint.clone(this)
    constraint.setHorizontalBias(view.id, bias)
    constraint.applyTo(this)
}

/**
 * Set a view margins
 *
 * When a value goes null it does keep the same current value
 */
fun View.setMargins(left:Int?, top: Int?, right: Int?, bottom: Int?) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply {
            // Unchecked cast: this throws ClassCastException when layoutParams is not
            // MarginLayoutParams.
            setMargins(
                left ?: leftMargin,
                top ?: topMargin,
                right ?: rightMargin,
                bottom ?: bottomMargin,
            )
        }
        .also {
            // Reassigning layoutParams requests a new layout, so the changed margins are applied.
            layoutParams = it
        }
}

fun View.setSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(
        SingleClickListener {
            action.invoke(it)
        }
    )
}
