package unnamed

import android.graphics.drawable.Drawable

class MenuItemWithSubItems(
    menuText: CharSequence,
    senderCallId: CharSequence? = null,
    drawableRes: Int = 0,
    drawable: Drawable? = null,
    val subItems: List<ProfileSubMenuItem>? = null,
    onLine: Boolean = true,
    secondary: CharSequence? = null,
) : ProfileSubMenuItem(
    menuText = menuText,
    senderCallId = senderCallId,
    drawableRes = drawableRes,
    drawable = drawable,
    onLine = onLine,
    secondary = secondary
) {
    /**
     * True only when subItems is non-null and has at least one element.
     */
    fun hasSubItems() = subItems.isNullOrEmpty().not()
}
