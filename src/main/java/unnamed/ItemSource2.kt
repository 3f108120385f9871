/*
 * A SearchRequestFactory that also lists items for an integer filter, up to a limit.
 */
package unnamed

interface ItemSource2 : SearchRequestFactory {
    fun listItems(filter: Int, limit: Long): List<ListedItem>
}
