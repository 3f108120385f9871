/*
 * Dimension resource ids for headers, items, lists, summaries, text sizes, margins and spacing,
 * published as @JvmField statics for Java callers.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object DimenResourceIds {
    /**
     * Each field takes its id once, when the object is initialized. Turning it into pixels needs
     * the Resources of a Context.
     */
    @JvmField val additionalInfoTextSize = R.dimen.additional_info_text_size
    @JvmField val boxStrokeWidth = R.dimen.box_stroke_width
    @JvmField val headerBottomMargin = R.dimen.header_bottom_margin
    @JvmField val headerMargin = R.dimen.header_margin
    @JvmField val highlightTextSize = R.dimen.highlight_text_size
    @JvmField val iconSize = R.dimen.icon_size
    @JvmField val itemMargin = R.dimen.item_margin
    @JvmField val labelSize = R.dimen.label_size
    @JvmField val listTopPadding = R.dimen.list_top_padding
    @JvmField val margin = R.dimen.margin
    @JvmField val margin_horizontal = R.dimen.margin_horizontal
    /**
     * margin_top and padding hold the same R.dimen ids that DimenRes exposes as marginTop and
     * padding.
     */
    @JvmField val margin_top = R.dimen.margin_top
    @JvmField val margin_top_small = R.dimen.margin_top_small
    @JvmField val padding = R.dimen.padding
    @JvmField val productQuantitySize = R.dimen.product_quantity_size
    @JvmField val spacing_large = R.dimen.spacing_large
    @JvmField val spacing_medium = R.dimen.spacing_medium
    @JvmField val summary_body_size = R.dimen.summary_body_size
    @JvmField val summary_title_size = R.dimen.summary_title_size
    @JvmField val summary_value_size = R.dimen.summary_value_size
    @JvmField val text_size_small = R.dimen.text_size_small
}
