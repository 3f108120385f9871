/*
 * A selectable row model with an optional left drawable; isChecked is mutable so selection can
 * change in place.
 */
package unnamed

import android.graphics.drawable.Drawable

data class GenericSelectableModel(
    val id: Int,
    val text: CharSequence,
    val drawableLeft: Drawable? = null,
    var isChecked: Boolean = false
)
