/*
 * Adds a single onFinished callback to DrawScope2.
 */
package unnamed

interface ScreenCallbacks : DrawScope2 {
    fun onFinished()
}
