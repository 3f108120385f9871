/*
 * Header row for an expandable group: it shows a title and, once a group listener is set, toggles
 * that group on tap and turns its arrow to match. setListener has to run before bind, because bind
 * adds the click handler and the arrow rotation only when a listener is present. A row bound
 * without one stays inert.
 */
package unnamed

import android.view.View

class ExpandableGroupItem(private val title: String) :
    BindableItem<ExpandableGroupHeaderBinding>(), ListenerSetter {

    private var toggleListener: ExpandableGroup? = null

    override fun getLayout() = R.layout.item_expandable_group

    private fun bindTitle(viewHolder: ExpandableGroupHeaderBinding) = with(viewHolder) {
        textViewLabel.text = this@ExpandableGroupItem.title
        bindClickListener(viewHolder)
    }

    private fun bindClickListener(viewHolder: ExpandableGroupHeaderBinding) {
        with(viewHolder) {
            toggleListener?.let { onToggleListener ->
                root.setOnClickListener { onItemClick(onToggleListener, this@ExpandableGroupItem, viewHolder, it) }
            }
        }
    }

    override fun setListener(listener: ExpandableGroup) {
        toggleListener = listener
    }

    override fun bind(viewBinding: ExpandableGroupHeaderBinding, position: Int) {
        bindTitle(viewBinding)
        toggleListener?.let { rotateArrow(viewBinding, it) }
    }

    private fun rotateArrow(viewHolder: ExpandableGroupHeaderBinding, onToggleListener: ExpandableGroup){
        // Expanded turns the arrow to 180 degrees, and collapsed turns it to 360, which looks the
        // same as 0.
        viewHolder.imageViewArrow.rotation = if (onToggleListener.isExpanded) 180F else 360F
    }

    private fun onItemClick(
        expandableGroup: ExpandableGroup,
        it: ExpandableGroupItem,
        viewHolder: ExpandableGroupHeaderBinding,
        view: View
    ) {
        // The toggle runs first, so the rotation reads the new expanded state.
        expandableGroup.onToggleExpanded()
        it.rotateArrow(viewHolder, expandableGroup)
    }

}
