/*
 * A sequence of items that can also be read one numbered page at a time.
 */
package unnamed

internal interface PagedSource<T : Any> : Sequence<T> {
    fun getPage(page: Int): Sequence<T>
}
