/*
 * Holds colour resource ids as fields of a Kotlin object. @JvmField makes each one a static field,
 * so Java code reads ColorIds.pulseDot directly, with no INSTANCE or getter. Each value is the int
 * id itself, not a resolved colour, so a caller still passes it to a Context or Resources to get a
 * colour that follows the current theme and configuration.
 */
package unnamed

/**
 * Colour resource ids, read through R.
 */
object ColorIds {
    @JvmField val balloonBackgroundColor = R.color.balloon_background_color
    @JvmField val balloonTextColor = R.color.balloon_text_color
    @JvmField val boxGradientEnd = R.color.box_gradient_end
    @JvmField val boxGradientStart = R.color.box_gradient_start
    @JvmField val closedColor = R.color.closed_color
    @JvmField val colorCenterText = R.color.color_center_text
    @JvmField val colorDefault = R.color.color_default
    @JvmField val colorDisabled = R.color.color_disabled
    @JvmField val colorMultiplierBackground = R.color.color_multiplier_background
    @JvmField val colorNegative = R.color.color_negative
    @JvmField val colorPositive = R.color.color_positive
    @JvmField val colorSecondaryText = R.color.color_secondary_text
    @JvmField val colorUnselectedSlice = R.color.color_unselected_slice
    /**
     * This is a different resource from colorDefault above: that field reads color_default and
     * this one reads default_color.
     */
    @JvmField val defaultColor = R.color.default_color
    @JvmField val highlightGradientEnd = R.color.highlight_gradient_end
    @JvmField val highlightGradientStart = R.color.highlight_gradient_start
    @JvmField val incentiveTimeLeftColor = R.color.incentive_time_left_color
    @JvmField val indicatorSelected = R.color.indicator_selected
    @JvmField val indicatorUnselected = R.color.indicator_unselected
    @JvmField val overlayGradientEnd = R.color.overlay_gradient_end
    @JvmField val overlayGradientStart = R.color.overlay_gradient_start
    @JvmField val pulseDot = R.color.pulse_dot
    @JvmField val pulseFill = R.color.pulse_fill
    @JvmField val pulseRing = R.color.pulse_ring
    @JvmField val pulseStroke = R.color.pulse_stroke
    @JvmField val selectedText = R.color.selected_text
    /**
     * Points at the same resource as ColorResIds.textColorDefault, so both names yield one colour.
     */
    @JvmField val textColorDefault = R.color.text_color_default
    @JvmField val textColorDisabled = R.color.text_color_disabled
    @JvmField val unselectedText = R.color.unselected_text
}
