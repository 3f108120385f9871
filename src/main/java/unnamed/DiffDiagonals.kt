package unnamed

object DiffDiagonals {
    /**
     * The array holds [startX, startY, endX, endY, reversed flag]. When width and height are
     * equal, the emitted length is the width. For example, (0,0)-(4,4) emits (0, 0, 4). Otherwise
     * the shorter side is emitted. Start (2,3), end (5,7) is not reversed and is taller, so it
     * emits (2, 4, 3).
     */
    fun emitDiagonals(diagonal: IntArray, diagonals: DiagonalSink) {
        // This check reads indices 0 to 3, so the array needs at least four entries. Index 4 is
        // read only when the diagonal is skewed.
        if (diagonal.isSkewed) {
            if (diagonal.isReversed) {
                diagonals.emit(diagonal.startX, diagonal.startY, diagonal.minLength)
            } else if (diagonal.isMoreVertical()) {
                diagonals.emit(diagonal.startX, diagonal.startY + 1, diagonal.minLength)
            } else {
                diagonals.emit(diagonal.startX + 1, diagonal.startY, diagonal.minLength)
            }
        } else {
            diagonals.emit(diagonal.startX, diagonal.startY, diagonal.endX - diagonal.startX)
        }
    }

    /** The smaller of the width and the height of this diagonal. */
    val IntArray.minLength: Int
        get() {
            return minOf(endX - startX, endY - startY)
        }

    /** The x-coordinate of the end of this diagonal. */
    val IntArray.endX: Int
        get() {
            return toArray()[2]
        }

    /** The y-coordinate of the end of this diagonal. */
    val IntArray.endY: Int
        get() {
            return toArray()[3]
        }

    /** Returns true if the width and the height of this diagonal differ. */
    private val IntArray.isSkewed: Boolean
        get() {
            return endY - startY != endX - startX
        }

    /** Returns true if this diagonal is marked as reversed. */
    val IntArray.isReversed: Boolean
        get() {
            return toArray()[4] != 0
        }

    /** The x-coordinate of the start of this diagonal. */
    val IntArray.startX: Int
        get() {
            return toArray()[0]
        }

    /** The y-coordinate of the start of this diagonal. */
    val IntArray.startY: Int
        get() {
            return toArray()[1]
        }

    /**
     * Returns true if this diagonal is more vertical than horizontal.
     */
    private fun IntArray.isMoreVertical(): Boolean {
        return endY - startY > endX - startX
    }

    /** Returns the backing array itself. */
    fun IntArray.toArray(): IntArray = this
}
