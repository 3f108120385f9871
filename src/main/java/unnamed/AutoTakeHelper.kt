package unnamed

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Window set-up shared by the auto-take screens, which can open while the phone is locked or idle.
 */
object AutoTakeHelper {

    /**
     * Lets the screen show over the lock screen and wake the display.
     */
    @Suppress("DEPRECATION")
    fun attach(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }

    /**
     * Keeps the display on while the offer is shown, across the full width (the dialog theme would wrap it).
     */
    fun bind(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
