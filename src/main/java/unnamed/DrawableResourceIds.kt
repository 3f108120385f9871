/*
 * Gathers the ids of background, dialog and expand/collapse drawables as static fields for Java.
 * Some names are camel case and others keep the resource name.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableResourceIds {
    @JvmField val backgroundDefault = R.drawable.background_default
    @JvmField val backgroundSelected = R.drawable.background_selected
    @JvmField val collapseIcon = R.drawable.collapse_icon
    @JvmField val dialogIcon = R.drawable.dialog_icon
    @JvmField val expandIcon = R.drawable.expand_icon
    @JvmField val extraTipIcon = R.drawable.extra_tip_icon
    /**
     * Snake-case names match the resource names as they are.
     */
    @JvmField val icon_arrow_down = R.drawable.icon_arrow_down
    @JvmField val icon_arrow_up = R.drawable.icon_arrow_up
    @JvmField val summary_background = R.drawable.summary_background
}
