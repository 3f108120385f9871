/*
 * Declares three no-argument callbacks: onShown, onHidden and onDismissed.
 */
package unnamed

interface Callbacks {

    fun onDismissed()

    fun onHidden()

    fun onShown()
}
