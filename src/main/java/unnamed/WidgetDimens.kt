package unnamed

/**
 * Dimension resource ids of widget paddings, read through R.
 */
object WidgetDimens {
    @JvmField val bottomPadding = R.dimen.bottom_padding
    @JvmField val horizontalPadding = R.dimen.horizontal_padding
    @JvmField val topPadding = R.dimen.top_padding
    @JvmField val verticalPadding = R.dimen.vertical_padding
}
