package unnamed

/**
 * Implementations decide openness; the interface holds no state.
 */
interface Gate {

    /** @return whether the gate is open. */
    fun isOpen(): Boolean
}
