package unnamed

import android.view.View

object ImageAnimHelper {
    /** Turns the view half a turn further from where it stands, animated. */
    fun rotate180(view: View) {
        view.animate().rotationBy(180f).start()
    }
}
