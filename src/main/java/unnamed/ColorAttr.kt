/*
 * Exposes eighteen color resource ids as fields, each copied from R.color. @JvmField makes each
 * one a plain static field for Java callers instead of a getter.
 */
package unnamed

/**
 * Colour resource ids, read through R.
 */
object ColorAttr {
    /**
     * These values are resource ids, not colours, so resolve them through a Context before
     * drawing.
     */
    @JvmField val balloonColor = R.color.balloon_color
    @JvmField val core = R.color.core
    @JvmField val coreTint = R.color.core_tint
    @JvmField val disabledTint = R.color.disabled_tint
    @JvmField val highlightColor = R.color.highlight_color
    @JvmField val iconDefault = R.color.icon_default
    @JvmField val iconTint = R.color.icon_tint
    @JvmField val labelText = R.color.label_text
    @JvmField val streak = R.color.streak
    @JvmField val streakTint = R.color.streak_tint
    @JvmField val textBalloonColor = R.color.text_balloon_color
    @JvmField val textDisabled = R.color.text_disabled
    @JvmField val textEmpty = R.color.text_empty
    @JvmField val textOnSelected = R.color.text_on_selected
    @JvmField val textPrimary = R.color.text_primary
    @JvmField val titleHeaderBackground = R.color.title_header_background
    @JvmField val titleHeaderText = R.color.title_header_text
    @JvmField val unavailable = R.color.unavailable
}
