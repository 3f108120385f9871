package unnamed

// Filter that always returns true or false
internal class FixedResultFilter(
        private val enabled: Boolean
) : HardwareBitmapService() {
    /**
     * Ignores the item entirely, so a disabled filter rejects every item.
     */
    override fun accepts(itemInfo: Size2): Boolean = enabled

    /**
     * The filter reports itself active only while it accepts everything.
     */
    override val isActive get() = enabled
}
