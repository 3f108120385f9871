package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

object AnimatorUtils {

    /**
     * Moves view vertically to translationY over duration ms; onStart runs when the animator
     * starts, e.g. to show the instruction that goes with the movement.
     */
    fun createAnimator(view: View, duration: Long, translationY: Float, onStart: () -> Unit): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onStart()
                }
            })
        }
}
