/*
 * Sealed base with an optional action that runAction invokes if set.
 */
package unnamed

sealed class CallbackHolder {

    open var action: (() -> Unit)? = null

    fun runAction() {
        action?.invoke()
    }

    abstract fun bind(drawScope: DrawScope2)
}
