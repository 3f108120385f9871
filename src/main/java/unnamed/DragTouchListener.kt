/*
 * Lets a view attached through WindowManager be dragged by touch. DOWN records the window position
 * and raw pointer position. Each MOVE sets the layout params to the start position plus the
 * pointer delta, then pushes them to WindowManager. UP counts the gesture as a click when the
 * window ended within touchSlop of where it started. The listener is told on every move and on
 * every release.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs

class DragTouchListener(
    private val windowsManager: WindowManager,
    private val view: View,
    private val params: WindowManager.LayoutParams,
    private val listener: Listener
) : View.OnTouchListener {

    private var startParamX = 0
    private var startParamY = 0

    private var startRawX = 0F
    private var startRawY = 0F

    /**
     * Compared against the change in params.x/params.y, with a strict less-than, so a shift of up
     * to 2 on each axis still counts as a click.
     */
    private val touchSlop: Int = 3

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val handled = when (event.action) {
            MotionEvent.ACTION_DOWN -> handleDown(event)
            MotionEvent.ACTION_MOVE -> handleMove(event)
            // ACTION_CANCEL and every other action return false and leave the recorded start
            // values unchanged.
            MotionEvent.ACTION_UP -> handleTouchUp(v)
            else -> false
        }

        return handled
    }

    private fun isWithinTouchSlop(): Boolean {
        val deltaX = abs(params.x - startParamX)
        val deltaY = abs(params.y - startParamY)
        // For example, a start of (100, 200) and an end of (102, 198) give deltas of 2 and 2,
        // which is a click; an end of (103, 200) is a drag.
        return deltaX < touchSlop && deltaY < touchSlop
    }

    private fun handleTouchUp(event: View): Boolean {
        // Runs on every release, whether it turns out to be a click or a drag, and before that
        // decision is made.
        listener.areOverlappingViews()
        return when {
            isWithinTouchSlop() -> event.performClick()
            else -> true
        }
    }

    private fun handleMove(event: MotionEvent): Boolean {
        val dx = event.rawX - startRawX
        val dy = event.rawY - startRawY
        params.x = startParamX + dx.toInt()
        params.y = startParamY + dy.toInt()
        // Runs after params has been changed and before updateViewLayout applies it.
        listener.onValidateMovement()
        windowsManager.updateViewLayout(view, params)
        return true
    }

    private fun handleDown(event: MotionEvent): Boolean {
        startParamX = params.x
        startParamY = params.y
        startRawX = event.rawX
        startRawY = event.rawY
        return true
    }

    interface Listener {
        fun areOverlappingViews()
        fun onValidateMovement()
    }
}
