/*
 * Mutable display settings for one text item, built from either literal text or a resource id with
 * empty text; the style fields hold resource ids, except textSize and gravity.
 */
package unnamed

import android.view.Gravity
import com.valvavan.storekeeper.R

data class SimpleVectorCompatTextItem(val text: CharSequence) {
    var resId: Int = 0
    var textSizeRes: Int = R.dimen.font_body
    var textColor: Int = R.color.black
    var backgroundColor: Int = android.R.color.white
    var padding = SpacingDecoration()
    var margin = SpacingDecoration(R.dimen.spacing_empty)
    var textSize = 16
    var gravity: Int = Gravity.START
    var isHtml = false
    val isSelected = false
    var config = DrawableTextConfig()
    /** Font resource of the text; 0 keeps the view's font. */
    var fontRes: Int = 0

    /**
     * Stores the color in textColor; there is no separate tint field.
     */
    fun setTintColor(colorRes: Int) {
        textColor = colorRes
    }

    fun setFontFamily(fontRes: Int) {
        this.fontRes = fontRes
    }

    constructor(resId: Int) : this("") {
        this.resId = resId
    }
}
