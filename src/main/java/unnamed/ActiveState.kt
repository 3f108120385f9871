/*
 * Singleton State that shares one instance everywhere and prints as "Active".
 */
package unnamed

/**
 * Active state
 */
internal object ActiveState: State {

    override fun toString(): String = "Active"
}
