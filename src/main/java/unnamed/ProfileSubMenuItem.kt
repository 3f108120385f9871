package unnamed

import android.graphics.drawable.Drawable

/**
 * One entry of the profile menu. type tells the screen which action a click starts; the item
 * views read it as id and tag their views with it.
 */
open class ProfileSubMenuItem(
    val title: CharSequence,
    val type: Int = 0,
    val icon: Drawable? = null,
    val label: CharSequence? = null,
    val showDivider: Boolean = true,
    val description: CharSequence? = null
) {
    val id: Int get() = type

    // The label is shown as the indicator, the description as the subtitle.
    val indicator: CharSequence? get() = label
    val subtitle: CharSequence? get() = description

    open val hasSubMenu: Boolean get() = false
}
