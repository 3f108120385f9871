package unnamed

/**
 * Plural resource ids of the slot screens, read through R.
 */
object PluralRes {
    @JvmField val slots_count = R.plurals.slots_count
    @JvmField val conflictingSlots = R.plurals.conflicting_slots
}
