package unnamed

/**
 * Keeps the current value together with a stack of earlier ones. [clear] goes back to the
 * [initial] value.
 */
abstract class UndoStack<T>(private val initial: T) : NodeEditor<T> {
    private var current = initial
    private val history = mutableListOf<T>()

    override fun current(): T = current

    /**
     * History is emptied before the reset, so onReset sees the initial value and no earlier ones.
     */
    final override fun clear() {
        history.clear()
        setCurrent(initial)
        onReset()
    }

    override fun append(o: T) {
        // The value being replaced is pushed first, so endChanges can restore it.
        history.add(current())
        setCurrent(o)
    }

    override fun endChanges() {
        // Fails with IllegalStateException when nothing has been appended since the last clear.
        check(history.isNotEmpty())
        setCurrent(history.removeAt(history.size - 1))
    }

    fun getInitial(): T = initial

    protected open fun setCurrent(value: T) {
        this.current = value
    }

    protected abstract fun onReset()
}
