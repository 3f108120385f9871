package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardPaddingAdjuster(act: Activity, view: View) {
    private val decorView: View = act.window.decorView
    private val contentView: View = view

    /** called from listener */
    private fun adjustPaddingForKeyboard() {

        val frameRect = Rect()

        decorView.getWindowVisibleDisplayFrame(frameRect)

        // Keyboard height is screen height minus visible frame bottom, e.g. 2400 - 1600 = 800 px.
        val keyboardHeight = decorView.context?.resources?.displayMetrics?.heightPixels.intOrZero() - frameRect.bottom

        if (keyboardHeight != 0) { // if keyboard is visible
            // only change padding if it is a different pad
            if (contentView.paddingBottom != keyboardHeight) {
                // setPadding also zeroes the left, top and right padding.
                contentView.setPadding(0, 0, 0, keyboardHeight) // add bottom pad equal to the keyboard layout height
            }
        } else {
            // reset padding
            if (contentView.paddingBottom != 0) {
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * One listener instance is kept so removeLayoutListener detaches the same object that was
     * added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustPaddingForKeyboard() }

    /**
     * removes the keyboard layout listener
     */
    fun removeLayoutListener() {
        val obs: ViewTreeObserver? = decorView.viewTreeObserver
        if (obs != null) {
            obs.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Add keyboard listener again
     */
    fun addLayoutListener() {
        decorView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }
}
