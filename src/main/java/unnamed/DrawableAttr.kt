/*
 * Names drawable resource ids in camel case. Each @JvmField makes the value a plain static field
 * for Java callers, with no getter, and each value is read from R once, when the object is first
 * used.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableAttr {
    /**
     * The background drawables come in neutral, selected, unselected and unselected-outline forms,
     * so callers can pick one by state.
     */
    @JvmField val backgroundNeutral = R.drawable.background_neutral
    @JvmField val backgroundSelected = R.drawable.background_selected
    @JvmField val backgroundUnselected = R.drawable.background_unselected
    @JvmField val backgroundUnselectedOutline = R.drawable.background_unselected_outline
    /**
     * The reserve buttons have a core and a streak drawable, each for the reserve and the reserved
     * state.
     */
    @JvmField val buttonReserve = R.drawable.button_reserve
    @JvmField val buttonReserveStreak = R.drawable.button_reserve_streak
    @JvmField val buttonReservedCore = R.drawable.button_reserved_core
    @JvmField val buttonReservedStreak = R.drawable.button_reserved_streak
    /**
     * The zone chip has three drawables: default, other and selected.
     */
    @JvmField val chipZone = R.drawable.chip_zone
    @JvmField val chipZoneOther = R.drawable.chip_zone_other
    @JvmField val chipZoneSelected = R.drawable.chip_zone_selected
    @JvmField val highlightBackground = R.drawable.highlight_background
    @JvmField val highlightIcon = R.drawable.highlight_icon
    @JvmField val iconEmpty = R.drawable.icon_empty
    @JvmField val iconEnd = R.drawable.icon_end
    @JvmField val iconFilter = R.drawable.icon_filter
    @JvmField val iconInfo = R.drawable.icon_info
    @JvmField val iconLevel = R.drawable.icon_level
    @JvmField val iconOptional = R.drawable.icon_optional
    @JvmField val iconRequired = R.drawable.icon_required
    @JvmField val iconWithBookings = R.drawable.icon_with_bookings
    @JvmField val iconZoneOther = R.drawable.icon_zone_other
    @JvmField val imagePlaceholder = R.drawable.image_placeholder
    @JvmField val labelBackground = R.drawable.label_background
    @JvmField val levelBackground = R.drawable.level_background
    @JvmField val levelBackgroundGradient = R.drawable.level_background_gradient
    /**
     * The slot drawables come in default, empty, reserved and streak forms.
     */
    @JvmField val slotDefault = R.drawable.slot_default
    @JvmField val slotEmpty = R.drawable.slot_empty
    @JvmField val slotReserved = R.drawable.slot_reserved
    @JvmField val slotStreak = R.drawable.slot_streak
    @JvmField val textBalloonDrawable = R.drawable.text_balloon_drawable
}
