/*
 * Describes one text row with its content, a style, an optional leading drawable, a gravity and
 * padding, which default to centered and zero padding. Value equality, hashing and toString cover
 * all five properties.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.Gravity

import com.valvavan.components.widgets.model.SpacingSimpleTextView

class ItemTextIncentiveModel(
    val content: String,
    val style: Int,
    val drawableStart: Drawable? = null,
    val gravity: Int = Gravity.CENTER,
    var padding: SpacingSimpleTextView = SpacingSimpleTextView(0)
) {
    /**
     * drawableStart is compared with Drawable.equals, which is identity unless a subclass
     * overrides it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemTextIncentiveModel) return false

        if (content != other.content) return false
        if (style != other.style) return false
        if (drawableStart != other.drawableStart) return false
        if (gravity != other.gravity) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * padding is a var, so reassigning it changes the hash; a model whose padding changes while it
     * sits in a hash set or as a map key can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + style
        result = 31 * result + (drawableStart?.hashCode() ?: 0)
        result = 31 * result + gravity
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemTextIncentiveModel(content=$content, style=$style, drawableStart=$drawableStart, gravity=$gravity, padding=$padding)"
    }
}
