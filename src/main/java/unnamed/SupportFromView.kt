package unnamed

import android.content.Context
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory

/**
 * The heading above the help-center sections of the support screen: bold, start-aligned, as
 * written.
 */
class SupportFromView(context: Context) : DefaultCategory(context, null, R.style.TextBig_Black_Bold) {
    init {
        isAllCaps = false
        gravity = Gravity.START
        setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_xlarge), 0, resources.getDimensionPixelSize(R.dimen.spacing_medium))
    }
}
