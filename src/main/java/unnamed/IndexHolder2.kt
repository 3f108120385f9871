package unnamed

/**
 * A list position and the status (icon) to show there.
 */
class IndexHolder2(val index: Int, val status: Int)
