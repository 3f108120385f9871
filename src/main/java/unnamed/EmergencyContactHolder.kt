/*
 * List item that shows the emergency-contact title and sets its enabled state from isHighlighted.
 * It forwards clicks to a supplied listener, with the item's id set as the view's tag. Use the
 * secondary constructor, because the private primary one leaves optionItem and onClickListener
 * unset.
 */
package unnamed

import android.content.Context
import android.view.View
import com.valvavan.storekeeper.R

class EmergencyContactHolder private constructor() : BindableItem<ItemDataBinding>(), ListenerSetter {

    private lateinit var optionItem: ProfileSubMenuItem
    private lateinit var onClickListener: View.OnClickListener
    private var isHighlighted = false

    override fun getLayout() = R.layout.item_menu_emergency_contact

    override fun bind(itemMenuViewBinding: ItemDataBinding, position: Int) {
        // binding and context are assigned on every bind, and bindClick and onViewClick depend on
        // them being set.
        this.binding = itemMenuViewBinding
        context = binding.root.context
        binding.titleView.text = context.getString(R.string.emergency_contact)
        // The highlight is read only at bind time, so setHighlighted shows no change until the
        // item is bound again.
        binding.setEnabled(isHighlighted)

        bindClick()
    }

    private fun bindClick() {
        binding.root.setOnClickListener { view ->
            onViewClick(view)
        }
    }

    private fun onViewClick(view: View) {
        // The tag carries the item id, so a listener shared by several items can tell which one
        // was clicked.
        view.tag = optionItem.id
        onClickListener.onClick(view)
    }

    override fun setListener(expandableGroup: ExpandableGroup) {
    }

    constructor(
        optionItem: ProfileSubMenuItem,
        onClickListener: View.OnClickListener,
        isHighlighted: Boolean
    ) : this() {
        this.optionItem = optionItem
        this.onClickListener = onClickListener
        this.isHighlighted = isHighlighted
    }

    fun setHighlighted(highlighted: Boolean) {
        isHighlighted = highlighted
    }

    fun isHighlighted() = isHighlighted

    private lateinit var context: Context
    private lateinit var binding: ItemDataBinding
}
