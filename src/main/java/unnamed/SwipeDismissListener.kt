package unnamed

import android.view.MotionEvent
import android.view.View
import com.valvavan.storekeeper.R
import kotlin.math.abs
import kotlin.math.sign

/**
 *
 * Extends [SwipeTouchListener] functionality to dismiss the item
 * when the user has swiped it farther than the defined minimum distance
 */
class SwipeDismissListener : SwipeTouchListener() {

    override fun onRelease(view: View, event: MotionEvent) {
        // The offset from onDown turns this into the view's new x, measured from x = 0.
        val distance: Float = event.rawX - getTouchOffset()
        val minimumSwipeSize = view.context.resources.getDimensionPixelSize(R.dimen.minimum_swipe_distance)

        when {
            // Swiped far enough: move the item out of the screen
            abs(distance) > minimumSwipeSize -> {
                // sign keeps the direction, so a left swipe sends the view to negative x.
                val fadeOutPosition =
                    DeviceUtils.getSortedScreenSize(view.context).last() * sign(distance)
                runDismissAnimation(view.animate().x(fadeOutPosition))
            }
            // Barely moved: treat it as a click
            abs(distance) < getClickThreshold(view) -> view.performClick()
            // Otherwise move the item back
            else -> animateBack(view)
        }
    }

    override fun onMove(view: View, event: MotionEvent) {
        // Keeps the finger-to-view offset taken on down.
        view.x = event.rawX - getTouchOffset()
    }

    override fun onDown(view: View, event: MotionEvent) {
        // Storing the offset stops the view from jumping under the finger on the first move.
        val distance: Float = event.rawX - view.x
        setTouchOffset(distance)
    }
}
