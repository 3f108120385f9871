/*
 * Adapts a selectable list row to GenericItemView. bind stores the model and sets the name, left
 * icon and checkbox, and a click on the row passes the last bound model to action. setSelected
 * only toggles the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView

class GenericSelectableItemView(
    context: Context,
    action: (GenericSelectableModel) -> Unit
) : GenericItemView<GenericSelectableModel> {

    /**
     * Set by bind; reading data or clicking the row before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var genericSelectableModel: GenericSelectableModel

    private val binding = GenericSelectableItemBinding
        .inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        .apply {
            // The row is inflated without a parent, so layout params are set here to fill the
            // width.
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }.also {
            it.root.setOnClickListener {
                action(genericSelectableModel)
            }
        }

    override fun bind(item: GenericSelectableModel) {
        genericSelectableModel = item
        binding.tvItemName.text = item.text
        binding.tvItemName.setCompoundDrawablesWithIntrinsicBounds(
            item.drawableLeft, null, null, null
        )
        binding.cbItem.isChecked = item.isChecked
    }

    override val data: GenericSelectableModel get() = genericSelectableModel

    override val view: View get() = binding.root

    override fun setSelected(enable: Boolean) {
        binding.root.isSelected = enable
    }

}
