/*
 * Five dimension resource ids, for chart center text, header amount text, and horizontal and
 * vertical margins, as @JvmField statics.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object DimensionResourceIds {
    @JvmField val chartCenterTextSize = R.dimen.chart_center_text_size
    @JvmField val headerAmountTextSize = R.dimen.header_amount_text_size
    @JvmField val horizontalMargin = R.dimen.horizontal_margin
    @JvmField val marginHorizontal = R.dimen.margin_horizontal
    @JvmField val marginVertical = R.dimen.margin_vertical
}
