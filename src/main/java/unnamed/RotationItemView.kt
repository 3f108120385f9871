/*
 * Static list row with no data. It inflates once, tags its root, gives the title a weight of 1 and
 * renders the bold title and icon tint in dark green.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class RotationItemView(
    parent: ViewGroup
) : GenericItemView<Unit> {

    private val binding: RotationItemBinding =
        RotationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ).apply {
            root.tag = "rotation_tag"
            val greenDark = root.context.resolveColor(R.color.green_dark)
            // The cast requires the title's parent to be a LinearLayout; otherwise inflation
            // throws a ClassCastException.
            val params = title.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            title.setText(StringIds.rotationTitle)
            title.setTextColor(greenDark)
            title.setTypeface(title.typeface, Typeface.BOLD)
            icon.imageTintList = ColorStateList.valueOf(greenDark)
        }

    override val view: View get() = binding.root

    /**
     * Reading data calls notifyBound, whose body is empty, and then returns Unit.
     */
    override val data: Unit get() {
        notifyBound()
        return Unit
    }

    override fun bind(item: Unit) {
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    fun notifyBound() {
    }
}
