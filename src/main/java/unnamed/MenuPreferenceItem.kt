/*
 * List row for a profile submenu option that forwards row clicks to a shared listener. Before
 * calling the listener it tags the clicked view with the option's id, so one listener can tell
 * rows apart.
 */
package unnamed

import android.view.View
import com.valvavan.storekeeper.R

class MenuPreferenceItem(
    private val optionItem: ProfileSubMenuItem,
    private val onClickListener: View.OnClickListener
) : BindableItem<ItemMenuPreferenceBinding>(),
    ListenerSetter {

    /**
     * Set on each bind, so it must not be read before bind runs.
     */
    private lateinit var binding: ItemMenuPreferenceBinding
    private var toggleListener: ExpandableGroup? = null

    override fun getLayout(): Int = R.layout.item_menu_preference

    override fun setListener(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    override fun bind(viewBinding: ItemMenuPreferenceBinding, position: Int) {
        binding = viewBinding
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.root.setOnClickListener { onItemClick(this, it) }
    }

    companion object {

        private fun onItemClick(item: MenuPreferenceItem, targetedView: View) {
            // The tag is set before onClick so that the listener reads this row's id.
            targetedView.tag = item.optionItem.id
            item.onClickListener.onClick(targetedView)
        }
    }
}
