package com.rennenia.slots.models

/**
 * State of the tooltip message shown for slots.
 */
interface MessageTooltip {
    /**
     * Both properties are mutable, so implementers hold changing tooltip state.
     */
    var bookingTimeLimit: String
    var showTooltipSlot: Boolean
}
