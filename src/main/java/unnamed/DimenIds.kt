/*
 * Dimension resource ids for balloons, indicators, progress segments, pulse drawing, strokes and
 * spacing, exposed as Java-visible static fields through @JvmField.
 */
package unnamed

/**
 * Dimension resource ids, read through R.
 */
object DimenIds {
    /**
     * Each value is an R.dimen id and has no size until a Resources lookup converts it to pixels
     * for the current density.
     */
    @JvmField val balloonMargin = R.dimen.balloon_margin
    @JvmField val balloonPaddingHorizontal = R.dimen.balloon_padding_horizontal
    @JvmField val balloonPaddingVertical = R.dimen.balloon_padding_vertical
    @JvmField val boxCornerRadius = R.dimen.box_corner_radius
    @JvmField val counterTimeTextSize = R.dimen.counter_time_text_size
    @JvmField val hexagonTextSize = R.dimen.hexagon_text_size
    @JvmField val highlightStrokeWidth = R.dimen.highlight_stroke_width
    @JvmField val indicatorMargin = R.dimen.indicator_margin
    @JvmField val indicatorSize = R.dimen.indicator_size
    @JvmField val paddingSmall = R.dimen.padding_small
    @JvmField val progressSegmentHeight = R.dimen.progress_segment_height
    @JvmField val progressSegmentSpacing = R.dimen.progress_segment_spacing
    @JvmField val pulseDotRadius = R.dimen.pulse_dot_radius
    @JvmField val pulseDotStroke = R.dimen.pulse_dot_stroke
    @JvmField val pulseFillRadius = R.dimen.pulse_fill_radius
    @JvmField val pulseRingRadius = R.dimen.pulse_ring_radius
    @JvmField val pulseRingSpread = R.dimen.pulse_ring_spread
    @JvmField val pulseRingStroke = R.dimen.pulse_ring_stroke
    @JvmField val pulseStrokeWidth = R.dimen.pulse_stroke_width
    /**
     * selected_size and unselected_size keep resource-style names while the rest are camelCase,
     * and Java callers must use the names exactly as written.
     */
    @JvmField val selected_size = R.dimen.selected_size
    @JvmField val spacingBase = R.dimen.spacing_base
    @JvmField val spacingEmpty = R.dimen.spacing_empty
    @JvmField val strokeWidth = R.dimen.stroke_width
    @JvmField val textSizeSmall = R.dimen.text_size_small
    @JvmField val unselected_size = R.dimen.unselected_size
}
