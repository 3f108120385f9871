/*
 * Keeps the providers for layout coordinates and for the text layout result. The key argument is
 * not stored.
 */
package unnamed

class LayoutCallbackHolder(
    key: Long,
    coordinatesCallback: () -> LayoutCoordinates,
    layoutResultCallback: () -> TextLayoutResult
) : co9 {

    private val coordinatesProvider = coordinatesCallback
    private val layoutResultProvider = layoutResultCallback
}
