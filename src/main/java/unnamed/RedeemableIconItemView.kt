/*
 * List item view that wraps a single ImageView sized to its content. bind stores the drawable
 * resource id in data and shows it. setSelected passes the selected state to the image, where
 * selector drawables can react to it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valvavan.components.list.items.GenericItemView

/** The icon row of a redeemable slot: shows the bound drawable resource. */
class RedeemableIconItemView(parent: ViewGroup) : GenericItemView<Int> {

    private val imageView = ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Null until the first call to bind.
     */
    override var data: Int? = null

    override val view: View get() = imageView

    override fun bind(data: Int) {
        this.data = data
        imageView.setImageResource(data)
    }

    override fun setSelected(selected: Boolean) {
        imageView.isSelected = selected
    }
}
