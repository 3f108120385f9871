/*
 * Holds more colour ids as static fields through @JvmField. The snake_case names repeat the
 * resource names as they stand, and each level_ entry is a separate resource.
 */
package unnamed

/**
 * Colour resource ids, read through R.
 */
object ColorRes {
    @JvmField val chartCenterTextColor = R.color.chart_center_text_color
    @JvmField val infoLinkTaxColor = R.color.info_link_tax_color
    @JvmField val level_bronze = R.color.level_bronze
    @JvmField val level_danger = R.color.level_danger
    @JvmField val level_default = R.color.level_default
    @JvmField val level_diamond = R.color.level_diamond
    @JvmField val level_silver = R.color.level_silver
    @JvmField val text_disabled = R.color.text_disabled
    @JvmField val text_primary = R.color.text_primary
    @JvmField val tooltipBackground = R.color.tooltip_background
}
