/*
 * Overrides an Activity window's brightness. A null activity or window makes it do nothing.
 */
package unnamed

import android.app.Activity
import android.view.Window
import android.view.WindowManager

fun setScreenBrightness(activity: Activity?, screenBrightness: Float) {
    val window: Window? = activity?.window
    val layoutParams: WindowManager.LayoutParams? = window?.attributes
    layoutParams?.screenBrightness = screenBrightness
    // Assigning the params back is what makes the window apply the new brightness.
    window?.attributes = layoutParams
}
