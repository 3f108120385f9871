/*
 * List item that sets the divider in the item_divider_view layout to the margins of the
 * DividerItem it wraps.
 */
package unnamed

import android.view.ViewGroup

/**
 * A divider row (item_divider_view) in an ItemAdapter list, with the DividerItem's margins.
 */
class DividerRowItem(private val item: DividerItem) : BindableItem<ItemDividerViewBinding>() {

    override fun getLayout(): Int = LayoutIdentifiers.item_divider_view

    override fun bind(viewBinding: ItemDividerViewBinding, position: Int) {
        val res = viewBinding.divider.resources
        (viewBinding.divider.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = res.getDimensionPixelSize(item.start)
            topMargin = res.getDimensionPixelSize(item.top)
            marginEnd = res.getDimensionPixelSize(item.end)
            bottomMargin = res.getDimensionPixelSize(item.bottom)
        }
        // The margins are changed inside the existing params object, which does not schedule a
        // layout pass by itself, so this call makes them take effect.
        viewBinding.divider.requestLayout()
    }
}
