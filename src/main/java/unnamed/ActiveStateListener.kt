/*
 * Callback interface that receives one boolean each time an observed active state changes.
 */
package unnamed

interface ActiveStateListener {
    fun onActiveChanged(active: Boolean)
}
