/*
 * Declares a pl8-to-pl8 transform and a suspending drag wait fed by block.
 */
package unnamed

interface GestureHandler {
    fun transform(original: pl8): pl8
    suspend fun awaitDrag(block: () -> pl8)
}
