package unnamed

/**
 * Represents a section item
 */

interface ItemSection {
    /**
     * Returns the list of items stored in this section
     */
    val items: MutableList<IndexHolder>

    /**
     * Get the number of items in this section
     */
    val itemCount: Int
}
