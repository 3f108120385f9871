package unnamed

/**
 * The protected constructor means only subclasses create instances.
 */
abstract class Visibility protected constructor() {
    abstract val name: String

    /**
     * Delegates to visibilityState, and the result can be null.
     */
    fun compareVisibility(visibility: Visibility): Int? =
        visibilityState.compareVisibility(visibility.visibilityState)

    /** True if this [Visibility] is visible, false otherwise. */
    val isVisible: Boolean
        get() = visibilityState.isVisible()

    /**
     * Final, so every subclass prints its state rather than its name.
     */
    final override fun toString(): String = visibilityState.toString()

    abstract fun evaluate(
        context: VisibilityContext,
        request: VisibilityRequest,
        listener: VisibilityListener
    ): Boolean

    /** Return the [VisibilityState] of this visibility. */
    abstract val visibilityState: VisibilityState

    abstract val parent: Visibility?
}
