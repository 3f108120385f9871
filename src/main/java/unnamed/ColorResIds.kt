package unnamed

/**
 * Colour resource ids, read through R.
 */
object ColorResIds {
    @JvmField val primaryText = R.color.primary_text
    @JvmField val textColorDefault = R.color.text_color_default
    @JvmField val textColorSelected = R.color.text_color_selected
}
