package unnamed

import android.content.Context
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.storekeeper.R

/**
 * Category header of the live support options: start-aligned, original casing, small gray bold.
 */
class LiveSupportItemView(context: Context) :
    DefaultCategory(context, null, R.style.TextSmall_Gray_Bold) {

    init {
        gravity = Gravity.START
        isAllCaps = false
    }
}
