/*
 * Extensions on PointerEventHandler that resolve its layout coordinates and check whether its node
 * is visible.
 */
package unnamed

fun PointerEventHandler.resolveElement(): LayoutCoordinates =
    toCoordinates(FlagRegistry.current())

fun PointerEventHandler.isVisibleNow(): Boolean {
    return node.isVisible()
}
