/*
 * Profile menu item that may carry child items. It reports a submenu only when the child list is
 * non-null and non-empty, and passes its other fields to the parent class.
 */
package unnamed

import android.graphics.drawable.Drawable

class MenuItemWithSubItems(
    title: CharSequence,
    description: CharSequence? = null,
    type: Int = 0,
    icon: Drawable? = null,
    val subItems: List<ProfileSubMenuItem>? = null,
    label: CharSequence? = null,
    showDivider: Boolean = true,
) : ProfileSubMenuItem(
    title = title,
    type = type,
    icon = icon,
    label = label,
    showDivider = showDivider,
    description = description
) {
    fun hasSubItems() = subItems.isNullOrEmpty().not()

    override val hasSubMenu: Boolean get() = hasSubItems()
}
