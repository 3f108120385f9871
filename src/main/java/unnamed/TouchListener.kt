/*
 * Touch callback that returns nothing and accepts a null view.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

interface TouchListener {
    fun onTouch(view: View?, motionEvent: MotionEvent)
}
