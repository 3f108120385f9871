/*
 * An ordered set whose add and remove calls each return an ExtendedCollection.
 */
package unnamed

internal interface ExtendedCollection<E> : OrderedSet<E>, CollectionLike {
    fun addElement(element: E): ExtendedCollection<E>
    fun removeElement(element: E): ExtendedCollection<E>
}
