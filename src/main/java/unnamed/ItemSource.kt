package unnamed

/**
 * A source of items looked up by index.
 */
interface ItemSource {
    /**
     * Get the item at the specified [index].
     *
     * @param index The index of the item to retrieve.
     * @return The item.
     */
    fun get(index: Int): ItemModel
}
