/*
 * Declares a list whose edit methods each return a PersistentList rather than nothing. It also
 * offers a mutable Builder for batches of edits, which build turns back into a PersistentList.
 */
package unnamed

interface PersistentList<E> : WindowedList<E>, CollectionLike<E> {
    interface Builder<E> : List<E>, Collection<E>, MutableList<E>, MutableCollection<E> {
        fun build(): PersistentList<E>
    }

    fun builder(): Builder<E>
    fun add(element: E): PersistentList<E>
    fun add(index: Int, element: E): PersistentList<E>
    fun addAll(elements: Collection<E>): PersistentList<E>
    fun remove(element: E): PersistentList<E>
    fun removeAll(elements: Collection<E>): PersistentList<E>
    fun removeAt(index: Int): PersistentList<E>
    fun set(index: Int, element: E): PersistentList<E>
    override fun filter(predicate: Function1<in E, Boolean>): PersistentList<E>
}
