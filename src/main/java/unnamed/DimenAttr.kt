/*
 * Dimension resource ids for filter and level icons, balloons, text sizes and title header
 * spacing. @JvmField makes them static fields that Java reads without the INSTANCE accessor.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object DimenAttr {
    /**
     * Each value is a resource id, not a pixel size; resolve it through Resources, for example
     * with getDimensionPixelSize.
     */
    @JvmField val filterIconPadding = R.dimen.filter_icon_padding
    @JvmField val levelIconPadding = R.dimen.level_icon_padding
    @JvmField val peakHoursBalloonDimen = R.dimen.peak_hours_balloon_dimen
    @JvmField val spacingMedium = R.dimen.spacing_medium
    @JvmField val textBalloonDimen = R.dimen.text_balloon_dimen
    @JvmField val textBalloonSpacing = R.dimen.text_balloon_spacing
    @JvmField val textSize = R.dimen.textSize
    @JvmField val textSizeLabel = R.dimen.text_size_label
    @JvmField val textSizeTitle = R.dimen.text_size_title
    @JvmField val titleHeaderSpacing = R.dimen.title_header_spacing
    @JvmField val titleHeaderSpacingTop = R.dimen.title_header_spacing_top
}
