package unnamed

import android.view.View
import com.skydoves.balloon.Balloon

fun View.showBalloonAt(
    balloon: Balloon,
    x: Int = 0,
    y: Int = 0,
) {
    // Deferred to the view's message queue so the anchor is ready when the balloon shows.
    post {
        // x and y are forwarded unchanged with this view; both default to 0.
        balloon.showAlignBottom(this, x, y)
    }
}
