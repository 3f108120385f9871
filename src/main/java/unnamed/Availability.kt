/*
 * Sealed set of states with an available flag, which only Available sets to true.
 */
package unnamed

internal sealed class Availability(val available: Boolean) {
    class Failed(error: String) : Availability(false)
    object Unavailable : Availability(false)
    object Available : Availability(true)
}
