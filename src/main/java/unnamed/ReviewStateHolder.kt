/*
 * Contract exposing a possibly null HolderState and an enabled flag.
 */
package unnamed

interface ReviewStateHolder {
    fun getState(): HolderState?
    val isEnabled: Boolean
}
