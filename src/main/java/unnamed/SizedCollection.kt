package unnamed

/**
 * Skeletal collection whose size is given by [count].
 */
public abstract class SizedCollection<E> protected constructor() : java.util.AbstractCollection<E>() {
    abstract fun count(): Int

    /**
     * Final, so subclasses set the size only through count().
     */
    final override val size: Int get() = count()
}
