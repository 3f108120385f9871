/*
 * Five dimension resource ids, for chart center text, the tax info link text, top margin, padding
 * and title text size, as @JvmField statics.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object DimenRes {
    @JvmField val chartCenterTextSize = R.dimen.chart_center_text_size
    @JvmField val infoLinkTaxTextSize = R.dimen.info_link_tax_text_size
    @JvmField val marginTop = R.dimen.margin_top
    @JvmField val padding = R.dimen.padding
    @JvmField val title_text_size = R.dimen.title_text_size
}
