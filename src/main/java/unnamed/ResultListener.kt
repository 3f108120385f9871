/*
 * Receives layout coordinates as a result and, through StateProvider, also supplies state.
 */
package unnamed

interface ResultListener : StateProvider {
    fun onResult(coordinates: LayoutCoordinates)
}
