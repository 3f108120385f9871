/*
 * Adapts a lambda to CancelCallback: onCancel hands the cause, possibly null, straight to the
 * handler.
 */
package unnamed

private class InvokeOnCancel(
    private val handler: (cause: Throwable?) -> Unit
) : CancelCallback() {
    override fun onCancel(e: Throwable?) {
        handler.invoke(e)
    }

    override fun toString(): String =
        "InvokeOnCancel[${handler.getSimpleClassName()}@${this.identityHashHex}]"
}
