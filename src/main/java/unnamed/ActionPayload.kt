/*
 * Pairs an action name with a typed payload; printing shows only the action.
 */
package unnamed

class ActionPayload<T>(private val action: String, val payload: T) {
    override fun toString(): String = action
}
