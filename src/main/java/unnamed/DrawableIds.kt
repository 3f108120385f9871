/*
 * Gives drawable resource ids Java-visible static names through @JvmField. Most names are camel
 * case, and the two arrow icons keep their resource names. Each value is read from R once, when
 * the object is first used.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableIds {
    @JvmField val closedBackground = R.drawable.closed_background
    @JvmField val closedIcon = R.drawable.closed_icon
    @JvmField val defaultBackground = R.drawable.default_background
    @JvmField val defaultIcon = R.drawable.default_icon
    @JvmField val emptyRateIcon = R.drawable.empty_rate_icon
    /**
     * These two arrow icon ids are also in DrawableResourceIds under the same names, and both
     * refer to the same R entries.
     */
    @JvmField val icon_arrow_down = R.drawable.icon_arrow_down
    @JvmField val icon_arrow_up = R.drawable.icon_arrow_up
    @JvmField val indicatorBackground = R.drawable.indicator_background
    @JvmField val levelBadgeBackground = R.drawable.level_badge_background
    @JvmField val levelBadgeBackgroundLarge = R.drawable.level_badge_background_large
    @JvmField val levelButtonBackground = R.drawable.level_button_background
    @JvmField val levelContainerBackground = R.drawable.level_container_background
    @JvmField val levelLabelBackground = R.drawable.level_label_background
    @JvmField val lockedIcon = R.drawable.locked_icon
    @JvmField val progressSegmentDrawable = R.drawable.progress_segment_drawable
    @JvmField val trailingIcon = R.drawable.trailing_icon
    @JvmField val trainingFirstScreen = R.drawable.training_first_screen
    @JvmField val trainingNextScreen = R.drawable.training_next_screen
    @JvmField val trendDownIcon = R.drawable.trend_down_icon
    @JvmField val trendUpIcon = R.drawable.trend_up_icon
}
