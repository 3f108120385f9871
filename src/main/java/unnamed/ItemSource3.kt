/*
 * Exposes a list of items and a lookup of one item by string id.
 */
package unnamed

interface ItemSource3 {
    val items: List<Item>
    fun findItem(id: String): Item?
}
