/*
 * Two-method callback for show and hide requests.
 */
package unnamed

interface VisibilityListener {
    fun show()
    fun hide()
}
