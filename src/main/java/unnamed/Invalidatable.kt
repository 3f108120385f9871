package unnamed

/**
 * Represents an object that contains state that becomes invalid.
 */
interface Invalidatable {
    /**
     * Marks the held state invalid; each implementation decides what it discards.
     */
    fun invalidate()
}
