/*
 * Renders the header row of an expandable group. A click toggles the group, then the label text
 * and an animated arrow rotation follow the new state. bind sets the arrow rotation without
 * animation and keeps the binding so that later clicks can update this row.
 */
package unnamed

import com.rennenia.slots.ui.ArrowDirection

class ExpandableGroupViewItem(private val expandableGroup: ExpandableGroup) :
    BindableItem<ExpandableGroupHeaderBinding>() {

    private lateinit var binding: ExpandableGroupHeaderBinding

    private fun toggleExpansion() {
        // The toggle runs first so that updateLabel and arrowRotation read the new isExpanded
        // value.
        expandableGroup.onToggleExpanded()
        updateLabel()
        binding.imageViewArrow.animate().rotation(arrowRotation())
    }

    private fun arrowRotation(): Float =
        if (expandableGroup.isExpanded) ArrowDirection.UP.rotation.toFloat() else ArrowDirection.DOWN.rotation.toFloat()

    private fun updateLabel() {
        binding.textViewLabel.setText(
            if (expandableGroup.isExpanded) {
                ResourceIds.expandedLabel
            } else {
                ResourceIds.collapsedLabel
            }
        )
    }

    override fun getLayout(): Int = SlotsLayoutIds.itemExpandableGroup

    override fun bind(viewBinding: ExpandableGroupHeaderBinding, position: Int) {
        viewBinding.root.setOnClickListener {
            toggleExpansion()
        }
        viewBinding.imageViewArrow.rotation = arrowRotation()
        // This must be assigned before updateLabel runs and before any click, because both of them
        // read this lateinit field.
        binding = viewBinding
        updateLabel()
    }
}
