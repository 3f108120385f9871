/*
 * Gives animator start and end callbacks empty bodies, so implementers supply only the cancel and
 * repeat callbacks.
 */
package unnamed

import android.animation.Animator

interface AnimationEventListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
}
