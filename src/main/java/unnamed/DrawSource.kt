/*
 * An interaction listener that can also be given a nullable LayoutScope through setDrawScope.
 */
package unnamed

interface DrawSource : InteractionListener {
  fun setDrawScope(drawScope: LayoutScope?)
}
