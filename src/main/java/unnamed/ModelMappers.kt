/*
 * Copies a MutableRect's four edges, one for one, into a Rect2.
 */
package unnamed

internal fun MutableRect.toUiModel() =
    Rect2(
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )
