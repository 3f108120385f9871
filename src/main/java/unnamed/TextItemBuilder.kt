package unnamed

import android.view.Gravity
import androidx.annotation.ColorRes

/**
 * One text row of a list: its text (may hold spans), color resource and gravity. Each setter
 * returns the builder, so a row reads as one chain.
 */
class TextItemBuilder(val text: CharSequence) {

    @ColorRes
    var textColor: Int = 0
        private set

    var gravity: Int = Gravity.CENTER
        private set

    fun textColor(@ColorRes color: Int) = apply { textColor = color }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }
}
