/*
 * Callback that receives the index of a selected position.
 */
package unnamed

interface PositionListener {
    fun onPositionSelected(position: Int)
}
