/*
 * Holds the display data for one menu entry: several texts, icon and color resource ids, an
 * arbitrary payload, a click listener and an enabled flag. Only setDescription writes a field, and
 * it returns the same instance so calls can chain. The other fields keep their initial values and
 * are only read through getters.
 */
package unnamed

import android.view.View

class MenuItemModel {

    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var secondaryLabel: CharSequence? = null
    private var label: CharSequence? = null
    private var payload: Any? = null
    private var tagText: CharSequence? = null

    /**
     * Both ids start at 0, a value Android never assigns to a real resource.
     */
    private var iconRes: Int = 0
    private var colorRes: Int = 0

    private var clickListener: View.OnClickListener? = null
    private var subtitle: CharSequence? = null
    private var enabled = true

    fun setDescription(description: CharSequence): MenuItemModel {
        this.description = description
        return this
    }

    fun getLabel(): CharSequence? {
        return label
    }

    fun getIconRes(): Int {
        return iconRes
    }

    fun getTitle(): CharSequence? {
        return title
    }

    fun getDescription(): CharSequence? {
        return description
    }

    fun getColorRes(): Int {
        return colorRes
    }

    fun getSecondaryLabel(): CharSequence? {
        return secondaryLabel
    }

    fun getTagText(): CharSequence? {
        return tagText
    }

    fun getClickListener(): View.OnClickListener? {
        return clickListener
    }

    fun getPayload(): Any? {
        return payload
    }

    fun getSubtitle(): CharSequence? {
        return subtitle
    }

    fun isEnabled(): Boolean {
        return enabled
    }
}
