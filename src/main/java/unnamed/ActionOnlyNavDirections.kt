/*
 * Carries only a navigation action id, with an argument Bundle that starts empty. Equality
 * requires the exact same class and the same id, and the hash is 31 plus the id, so id 5 hashes to
 * 36.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionOnlyNavDirections(
    private val actionId: Int) : NavDirections {

    private val arguments: Bundle = Bundle()

    override fun getArguments(): Bundle = arguments

    override fun getActionId(): Int = actionId

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else
            if (other == null || other::class.java != ActionOnlyNavDirections::class.java) false
            else getActionId() == (other as ActionOnlyNavDirections).getActionId()
    }

    override fun hashCode(): Int = 31 + getActionId()

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=${getActionId()})"
    }
}
