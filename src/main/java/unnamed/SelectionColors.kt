/*
 * Holds the handle and background colors used for selection, with value equality over both fields.
 * Two instances with equal colors compare equal and hash alike.
 */
package unnamed

class SelectionColors(
  val selectionHandleColor: ColorValue,
  val selectionBackgroundColor: ColorValue
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionColors) return false
    if (selectionHandleColor != other.selectionHandleColor) return false
    if (selectionBackgroundColor != other.selectionBackgroundColor) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines both hashes with the multiplier 31, so swapping the two colors generally changes
    // the hash.
    var result = selectionHandleColor.hashCode()
    result = 31 * result + selectionBackgroundColor.hashCode()
    return result
  }

  override fun toString(): String {
    return "SelectionColors(selectionHandleColor=$selectionHandleColor, " +
      "selectionBackgroundColor=$selectionBackgroundColor)"
  }

}
