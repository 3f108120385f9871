package unnamed

/**
 * Base class for a modifier element that creates or updates a [Modifier2.Node] implementation.
 *
 * @see Modifier2.Node
 */
abstract class ModifierNode<N : Modifier2.Node> protected constructor() : AbstractMNE(null), Modifier2.FrameListener {

    /**
     * Creates a new instance of a [Modifier2.Node].
     *
     * @return a new instance of a [Modifier2.Node].
     */
    abstract fun create(): N

    /**
     * Updates the [node] and returns it. The [node] can be thought of as being previously
     * created by [create].
     *
     * @param node an instance of [N] that can be reused and returned.
     *
     * @return an instance of [N] that is the [node] reused and updated.
     */
    public abstract fun update(node: N): N

    private var key: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNode<*>) return false
        // Equality requires the exact same runtime class as well as equal keys, so two different
        // subclasses never compare equal.
        if (!ClassEquality.isSameClass(this, other)) return false

        return key == other.key
    }

    override fun hashCode(): Int {
        // A null key hashes to 0, which matches equals treating two null keys as equal.
        val result = key?.hashCode() ?: 0

        return result
    }

    override fun chain(other: Modifier2): Modifier2 {
        return ModifierChain.combine(this, other)
    }

    override fun anyMatch(predicate: ClickCallback<Modifier2.FrameListener, Boolean>): Boolean {
        return ModifierDefaults.anyMatch(this, predicate)
    }
    override fun <R> fold(initial: R, operation: FoldOperation<R, Modifier2.FrameListener, R>): R {
        return ModifierDefaults.fold(this, initial, operation)
    }
}
