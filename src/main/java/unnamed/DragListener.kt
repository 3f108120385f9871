/*
 * Declares callbacks for drag offsets with insets, change notification with a force flag, and
 * progress.
 */
package unnamed

interface DragListener {
    fun handleDrag(
        offsetX: Float,
        offsetY: Float,
        insets: Path2,
        isDragging: Boolean
    ): Boolean
    fun notifyChanged(
        insets: Path2,
        force: Boolean
    )
    fun getProgress(): Float
}
