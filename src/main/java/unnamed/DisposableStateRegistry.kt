/*
 * Passes every registry call to the wrapped registry; dispose invokes the given callback.
 */
package unnamed

class DisposableStateRegistry(
    saveableStateRegistry: SaveableStateRegistry,
    private val onDispose: () -> Unit
) : SaveableStateRegistry by saveableStateRegistry {
    fun dispose() = onDispose()
}
