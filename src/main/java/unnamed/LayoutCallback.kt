package unnamed

/**
 * A [Modifier2.ElementBase] that is given the [LayoutCoordinates] of the component it is applied onto.
 */
interface LayoutCallback : Modifier2.ElementBase {
    /**
     * Called with the layout coordinates of the component.
     */
    fun onLayout(coordinates: LayoutCoordinates)
}
