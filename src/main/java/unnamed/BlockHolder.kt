/*
 * Holds a ScreenCallbacks receiver block that only this class can replace.
 */
package unnamed

internal class BlockHolder(block: ScreenCallbacks.() -> Unit) {
    var block: ScreenCallbacks.() -> Unit = block
        private set
}
