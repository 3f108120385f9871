/*
 * Scrolls an Android view so that requested bounds become visible on screen.
 */
package unnamed

import android.view.View

internal class RectScrollRequester(private val view: View) : BringIntoViewHandler {
    override suspend fun bringIntoView(layoutCoordinates: LayoutCoordinates, boundsProvider: NoArgFunction<Rect2?>) {
        val positionInRoot = getPositionInRoot(layoutCoordinates)
        // The bounds are shifted by the layout's position in the root and then requested
        // non-immediately; null bounds skip the request.
        boundsProvider.invoke()?.translateByOffset(positionInRoot)?.also { bounds ->
            view.requestRectangleOnScreen(bounds.toAndroidRect(), false)
        }
    }
}
