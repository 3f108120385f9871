/*
 * Gathers drawable resource ids as Java static fields. Most icons and the slot background come in
 * pairs, a plain id and a highlighted one, so callers switch between them by state.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object Drawables {
    @JvmField val closeIcon = R.drawable.close_icon
    @JvmField val defaultNoteIcon = R.drawable.default_note_icon
    @JvmField val expandIcon = R.drawable.expand_icon
    /**
     * Each plain icon is followed by its highlighted twin.
     */
    @JvmField val iconCash = R.drawable.icon_cash
    @JvmField val iconCashHighlighted = R.drawable.icon_cash_highlighted
    @JvmField val iconFavor = R.drawable.icon_favor
    @JvmField val iconFavorHighlighted = R.drawable.icon_favor_highlighted
    @JvmField val iconOtherZone = R.drawable.icon_other_zone
    @JvmField val iconPay = R.drawable.icon_pay
    @JvmField val iconPayHighlighted = R.drawable.icon_pay_highlighted
    @JvmField val iconRestaurants = R.drawable.icon_restaurants
    @JvmField val iconRestaurantsHighlighted = R.drawable.icon_restaurants_highlighted
    @JvmField val iconSampling = R.drawable.icon_sampling
    @JvmField val iconSamplingHighlighted = R.drawable.icon_sampling_highlighted
    @JvmField val iconStoreDefault = R.drawable.icon_store_default
    @JvmField val iconStoreDefaultHighlighted = R.drawable.icon_store_default_highlighted
    @JvmField val iconTurbo = R.drawable.icon_turbo
    @JvmField val iconTurboHighlighted = R.drawable.icon_turbo_highlighted
    @JvmField val slotBackground = R.drawable.slot_background
    @JvmField val slotBackgroundHighlighted = R.drawable.slot_background_highlighted
}
