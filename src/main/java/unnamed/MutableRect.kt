package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Mutable float rectangle that can be clipped in place and tested for emptiness.
 */
class MutableRect(var left: Float, var top: Float, var right: Float, var bottom: Float) {
  /**
   * Shrinks this rectangle to its overlap with the given bounds; for example (0,0,10,10)
   * intersected with (5,5,20,20) becomes (5,5,10,10).
   */
  fun intersect(newLeft: Float, newTop: Float, newRight: Float, newBottom: Float) {
    left = max(newLeft, left)
    top = max(newTop, top)
    right = min(newRight, right)
    bottom = min(newBottom, bottom)
  }

  fun isEmpty(): Boolean {
    // True for zero or negative width or height, as after intersecting with disjoint bounds.
    return left >= right || top >= bottom
  }

  fun set(left: Float, top: Float, right: Float, bottom: Float) {
    this.left = left
    this.top = top
    this.right = right
    this.bottom = bottom
  }

  override fun toString(): String {
    return "MutableRect(${left.formatFloat(1)}, ${top.formatFloat(1)}, ${right.formatFloat(
        1)}, ${bottom.formatFloat(1)})"
  }
}
