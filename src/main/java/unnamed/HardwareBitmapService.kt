/*
 * Sealed service that reports whether it accepts an item and is active.
 */
package unnamed

sealed class HardwareBitmapService {
    abstract fun accepts(item: Item): Boolean

    abstract fun isActive(): Boolean
}
