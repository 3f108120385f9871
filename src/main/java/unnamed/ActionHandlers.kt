/*
 * Holds up to six optional callbacks, each taking an Any; DEFAULT leaves every one of them null.
 */
package unnamed

class ActionHandlers(
    val onAction1: ((Any) -> Unit)? = null,
    val onAction2: ((Any) -> Unit)? = null,
    val onAction3: ((Any) -> Unit)? = null,
    val onAction4: ((Any) -> Unit)? = null,
    val onAction5: ((Any) -> Unit)? = null,
    val onAction6: ((Any) -> Unit)? = null,
) {
    companion object {
        val DEFAULT = ActionHandlers()

    }
}
