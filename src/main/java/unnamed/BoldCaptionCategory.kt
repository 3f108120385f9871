/*
 * A DefaultCategory list header built on the big black bold text style. Its constructor then
 * switches to bold caption-sized text that is start-aligned and not all caps, with equal medium
 * padding on every side.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.storekeeper.R

class BoldCaptionCategory(context: Context) :
    DefaultCategory(context, null, R.style.TextBig_Black_Bold) {

    init {
        setTypeface(typeface, Typeface.BOLD)
        textSize = context.resources.getDimension(R.dimen.font_caption2)
        gravity = Gravity.START
        isAllCaps = false
        resources.getDimension(R.dimen.spacing_medium).toInt().let {
            setPadding(it, it, it, it)
        }
    }
}
