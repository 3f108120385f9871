/*
 * An expandable notification-channel row. It holds mutable expanded and sounding flags that decide
 * which icons are drawn.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.valvavan.rennenia.ui.genericModel.ArrowDirection
import com.valvavan.storekeeper.R

data class NotificationChannelModel(
    val id: String,
    val name: String,
    val sound: String,
    val soundMillis: Long,
    var isExpanded: Boolean = false,
    var isSounding: Boolean = false
) {

    /**
     * Expanded rows get a black arrow rotated to UP. Collapsed rows get a medium-tinted arrow
     * rotated to DOWN. A missing resource at any step yields null.
     */
    fun createArrowDrawable(context: Context): Drawable? = context
        .getDrawableOrNull(R.drawable.ic_arrow_down)
        ?.tintDrawableRes(context, if (isExpanded) R.color.black else R.color.medium)
        ?.rotateDrawable(
            context,
            if (isExpanded) ArrowDirection.UP.degrees
            else ArrowDirection.DOWN.degrees
        )

    /**
     * The sounding flag picks the bell-on icon, which is then resized to the spacing_xxxlarge
     * dimension and tinted black.
     */
    fun createBellDrawable(context: Context): Drawable? = context
        .getDrawableOrNull(if (isSounding) R.drawable.ic_bell_on else R.drawable.ic_bell)
        ?.resizeDrawable(context, R.dimen.spacing_xxxlarge)
        ?.tintDrawableRes(context, R.color.black)
}
