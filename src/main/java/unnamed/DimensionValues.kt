package unnamed

/**
 * Dimension resource ids used when a server-built component gives none.
 */
object DimensionValues {
    @JvmField val cornerRadius = R.dimen.box_corner_radius
    @JvmField val defaultFontSize = R.dimen.font_body
}
