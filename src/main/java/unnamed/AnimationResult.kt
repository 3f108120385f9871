/*
 * Holds an animation's final state together with why it ended; toString prints both.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason

class AnimationResult<T, V : zo>(
    val endState: so<T, V>,
    val endReason: AnimationEndReason
) {
    override fun toString(): String {
        return "AnimationResult(endReason=$endReason, endState=$endState)"
    }
}
