package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator

/**
 * Drags a view with the finger; subclasses decide on release whether it is dismissed, moved back
 * or clicked. onSwipeStart runs when a touch begins, onSwipeEnd when a dismiss animation ends.
 */
abstract class SwipeTouchListener {

    private var touchOffset = 0f
    private var swipeStartAction: () -> Unit = {}
    private var swipeEndAction: () -> Unit = {}

    abstract fun onDown(view: View, event: MotionEvent)

    abstract fun onMove(view: View, event: MotionEvent)

    abstract fun onRelease(view: View, event: MotionEvent)

    fun onSwipeStart(action: () -> Unit) {
        swipeStartAction = action
    }

    fun onSwipeEnd(action: () -> Unit) {
        swipeEndAction = action
    }

    fun getTouchOffset(): Float = touchOffset

    fun setTouchOffset(offset: Float) {
        touchOffset = offset
    }

    /**
     * Moves shorter than the system touch slop count as a click.
     */
    fun getClickThreshold(view: View): Int = ViewConfiguration.get(view.context).scaledTouchSlop

    fun runDismissAnimation(animation: ViewPropertyAnimator) {
        animation.withEndAction { swipeEndAction() }.start()
    }

    fun animateBack(view: View) {
        view.animate().translationX(0f).translationY(0f).start()
    }

    fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipeStartAction()
                onDown(view, event)
            }
            MotionEvent.ACTION_MOVE -> onMove(view, event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease(view, event)
        }
        return true
    }
}
