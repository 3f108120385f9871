/*
 * Adds a more-pages check to a no-argument function that yields elements.
 */
package unnamed

interface PageableList<E> : NoArgFunction<E> {
    fun hasMorePages(): Boolean
}
