package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableRes {
    @JvmField val arrow = R.drawable.arrow
    @JvmField val background = R.drawable.background
    @JvmField val tooltip_icon = R.drawable.tooltip_icon
}
