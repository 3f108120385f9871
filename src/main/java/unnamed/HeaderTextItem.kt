package unnamed

import android.view.Gravity
import androidx.annotation.DimenRes

/**
 * A header row of a list: its text with size and vertical padding (dimension resources, 0 for
 * the default), weight and gravity. Each setter returns the item.
 */
class HeaderTextItem(val text: CharSequence) {

    @DimenRes var textSize: Int = 0
        private set
    @DimenRes var paddingTop: Int = 0
        private set
    @DimenRes var paddingBottom: Int = 0
        private set
    var isBold: Boolean = false
        private set
    var gravity: Int = Gravity.START
        private set

    fun withTextSize(@DimenRes res: Int) = apply { textSize = res }
    fun withPaddingTop(@DimenRes res: Int) = apply { paddingTop = res }
    fun withPaddingBottom(@DimenRes res: Int) = apply { paddingBottom = res }
    fun withBold(bold: Boolean) = apply { isBold = bold }
    fun withGravity(gravity: Int) = apply { this.gravity = gravity }
}
