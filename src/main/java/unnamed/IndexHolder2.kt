package unnamed

/**
 * Only status is kept as a property; index is a plain constructor parameter and is not stored.
 */
class IndexHolder(index: Int, val status: Int)
