package unnamed

/**
 * A [MutableSet] that is also a [CollectionLike].
 */
interface OrderedSet<E> : MutableSet<E>,
    CollectionLike<E>
