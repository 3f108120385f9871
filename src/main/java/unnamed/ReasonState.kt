/*
 * Holds a reason text, its code and a mutable enabled flag.
 */
package unnamed

class ReasonState(val reason: String, val code: Int, var enabled: Boolean)
