/*
 * Shows the balloon below an anchor view, but only when the anchor's context is an Activity that
 * is not finishing.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.skydoves.balloon.Balloon

fun Balloon.showBalloonAt(
    anchor: View,
    xOffset: Int? = null,
    yOffset: Int? = null
) {
    val context = anchor.context
    if (context is Activity && !context.isFinishing) {
        // The offsets are used only as a pair.
        if (xOffset != null && yOffset != null)
            showAlignBottom(
                anchor,
                xOffset,
                yOffset
            )
        else
            showAlignBottom(anchor)
    }
}
