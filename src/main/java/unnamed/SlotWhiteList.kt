package unnamed

/**
 * enable is false when not given.
 */
data class SlotWhiteList(
    @zp9("enable") val enable: Boolean = false)
