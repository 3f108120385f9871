/*
 * Sets up a DefaultCategory header as start-aligned, mixed-case small gray bold text, with
 * standard horizontal padding and no vertical padding.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.storekeeper.R

/**
 * Left-aligned category title in small gray bold text.
 */
class LeftAlignedCategoryView(context: Context) :
    DefaultCategory(context, null, R.style.TextSmall_Gray_Bold) {
    init {
        setGravity(Gravity.START)
        setAllCaps(false)
        // The same style is also passed to the superclass constructor; this call applies it to the
        // view directly.
        TextViewCompat.setTextAppearance(this, R.style.TextSmall_Gray_Bold)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setPadding(
            /* left = */ horizontalPadding,
            /* top = */ 0,
            /* right = */ horizontalPadding,
            /* bottom = */ 0
        )
    }
}
