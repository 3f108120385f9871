/*
 * Contract for a magnifier that is shown at packed center positions, updated and dismissed.
 */
package unnamed

interface Magnifier2 {
  fun show(sourceCenter: Long, magnifierCenter: Long, zoom: Float)

  fun update()

  fun dismiss()

  fun getCenter(): Long
}
