package unnamed

/**
 * Contract to add or remove ActionListener items and register a no-argument selection callback.
 */
interface ItemListRegistry {

    fun addItem(newItem: ActionListener)

    fun setCallback(onSelect: () -> Unit)

    fun removeItem(item: ActionListener)
}
