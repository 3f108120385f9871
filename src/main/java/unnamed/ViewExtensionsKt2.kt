package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

fun Context.resolveColor(resId: Int): Int = ContextCompat.getColor(this, resId)

/**
 * Null arguments keep the current margin. Non-margin layout params make the cast throw.
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning the params requests a new layout so the margins apply.
    layoutParams = params
}
