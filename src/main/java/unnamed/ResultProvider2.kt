/*
 * Adds value resolution against a ValueScope to a frame listener.
 */
package unnamed

interface ResultProvider2 : Modifier2.FrameListener {
    fun resolveValue(scope: ValueScope, value: Any?): Any?
}
