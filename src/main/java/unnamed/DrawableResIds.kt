/*
 * Holds drawable resource ids as static fields for Java. Four have constant-style names and one
 * keeps its resource name.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableResIds {
    @JvmField val SELECTED_BACKGROUND = R.drawable.selected_background
    @JvmField val SUCCESS_ICON = R.drawable.success_icon
    @JvmField val UNSELECTED_BACKGROUND = R.drawable.unselected_background
    @JvmField val WARNING_ICON = R.drawable.warning_icon
    @JvmField val background = R.drawable.background
}
