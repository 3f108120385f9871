package unnamed

import android.content.Context
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory

/**
 * An information line of the support screen: plain muted text, start-aligned, as written.
 */
class SupportInfoView(context: Context) : DefaultCategory(context, null, R.style.TextNormal_Medium) {
    init {
        isAllCaps = false
        gravity = Gravity.START
        setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_medium), 0, resources.getDimensionPixelSize(R.dimen.spacing_medium))
    }
}
