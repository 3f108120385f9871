package unnamed

/**
 * Default dimension resource ids of widgets: spacing around them and their text size.
 */
object WidgetDefaults {
    @JvmField val context = R.dimen.spacing_empty
    @JvmField val DEFAULT_SPACING = R.dimen.default_spacing
    @JvmField val DEFAULT_FONT_SIZE = R.dimen.font_body
    @JvmField val DEFAULT_SPACING_SIZE = R.dimen.spacing_empty
}
