/*
 * A mutable list base that subclasses must give a size and an index-based removal.
 */
package unnamed

import java.util.AbstractList

internal abstract class IndexedRemovableList<E> protected constructor() :
    AbstractList<E>(),
    MutableList<E> {
    abstract override val size: Int

    public abstract override fun removeAt(
        index: Int
    ): E
}
