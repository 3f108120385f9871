/*
 * Single-method interface, usable as a lambda, that receives ScreenCallbacks.
 */
package unnamed

fun interface ResultCallback7 {
    fun onResult(interactionList: ScreenCallbacks)
}
