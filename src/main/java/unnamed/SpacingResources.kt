/*
 * Gathers dimension resource ids of spacings, margins, paddings and text sizes in one object so
 * Java callers can read them as static fields. Each value is an R.dimen id, not a size, and must
 * be resolved, for example through Resources.getDimensionPixelSize, before use.
 */
package unnamed

/**
 * Dimension resource ids of spacings and text sizes, read through R.
 */
object SpacingResources {
    @JvmField val bodyTextSize = R.dimen.body_text_size
    @JvmField val buttonMarginTop = R.dimen.button_margin_top
    @JvmField val buttonTextSize = R.dimen.button_text_size
    @JvmField val chipMarginTop = R.dimen.chip_margin_top
    @JvmField val chipPadding = R.dimen.chip_padding
    @JvmField val compactSpacing = R.dimen.compact_spacing
    @JvmField val defaultSpacing = R.dimen.default_spacing
    @JvmField val dividerHeight = R.dimen.divider_height
    @JvmField val horizontalMargin = R.dimen.horizontal_margin
    @JvmField val horizontalPadding = R.dimen.horizontal_padding
    @JvmField val iconSize = R.dimen.icon_size
    @JvmField val itemVerticalMargin = R.dimen.item_vertical_margin
    @JvmField val marginHorizontal = R.dimen.margin_horizontal
    @JvmField val marginLeft = R.dimen.margin_left
    @JvmField val marginRight = R.dimen.margin_right
    @JvmField val marginVertical = R.dimen.margin_vertical
    @JvmField val message_icon_padding = R.dimen.message_icon_padding
    @JvmField val spacingLarge = R.dimen.spacing_large
    @JvmField val spacingMedium = R.dimen.spacing_medium
    @JvmField val spacingTiny = R.dimen.spacing_tiny
    @JvmField val titleTextSize = R.dimen.title_text_size
    @JvmField val verticalMargin = R.dimen.vertical_margin
    @JvmField val verticalSpacing = R.dimen.vertical_spacing
}
