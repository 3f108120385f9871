/*
 * Exposes a single read-only HeldState to whatever implements it.
 */
package unnamed

interface StateHolder2 {
    val state: HeldState

}
