package unnamed

/**
 * State of the home order panel's action button and swipe: the label resource (0 or below keeps
 * the current label) and whether the action can be taken.
 */
data class OrderInfo(val titleRes: Int, val enabled: Boolean)
