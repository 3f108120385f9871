/*
 * Dimension resource ids for category and item spacing, cut-off margins, slot margins, icons and
 * text sizes, exposed to Java as @JvmField statics.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object Dimens {
    @JvmField val categoryBottomPadding = R.dimen.category_bottom_padding
    @JvmField val categoryTopPadding = R.dimen.category_top_padding
    @JvmField val descriptionTextSize = R.dimen.description_text_size
    @JvmField val imageRadius = R.dimen.image_radius
    @JvmField val itemHorizontalMargin = R.dimen.item_horizontal_margin
    @JvmField val itemVerticalMargin = R.dimen.item_vertical_margin
    @JvmField val marginCutOffBottom = R.dimen.margin_cut_off_bottom
    @JvmField val marginCutOffHorizontal = R.dimen.margin_cut_off_horizontal
    @JvmField val marginItem = R.dimen.margin_item
    @JvmField val marginItemTop = R.dimen.margin_item_top
    @JvmField val paddingHorizontal = R.dimen.padding_horizontal
    @JvmField val paddingVertical = R.dimen.padding_vertical
    @JvmField val slotTopMargin = R.dimen.slot_top_margin
    /**
     * slotTopMargin and slotTopMarginHighlighted are separate ids, so changing one resource leaves
     * the other as it is.
     */
    @JvmField val slotTopMarginHighlighted = R.dimen.slot_top_margin_highlighted
    /**
     * spacingLarge and titleTextSize point at the same ids as DimenResourceIds.spacing_large and
     * DimenRes.title_text_size.
     */
    @JvmField val spacingLarge = R.dimen.spacing_large
    @JvmField val tagIconSize = R.dimen.tag_icon_size
    @JvmField val text_large = R.dimen.text_large
    @JvmField val titleTextSize = R.dimen.title_text_size
    @JvmField val zoneIconPadding = R.dimen.zone_icon_padding
}
