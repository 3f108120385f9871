/*
 * Binds a list header that shows a title, a subtitle and a colored counter, and on tap toggles its
 * expandable group while turning an arrow icon. setListener supplies the group. bind stores the
 * binding and context that toggleExpansion reuses, and it installs the click listener, so a toggle
 * can only happen after a bind. Groups with no items never toggle.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ExpandableHeaderItem(private val title: String?, private val subtitle: String?, @ColorRes private val colorRes: Int, private val counterText: String?) : BindableItem<ExpandableItemBinding>(), ListenerSetter {

    /**
     * Stays null until setListener is called, and taps do nothing while it is null.
     */
    private var expandableGroup: ExpandableGroup? = null
    private lateinit var binding: ExpandableItemBinding
    private lateinit var context: Context
    override fun setListener(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    override fun getLayout(): Int = R.layout.expandable_item

    override fun bind(viewBinding: ExpandableItemBinding, position: Int) {
        bindViews(viewBinding)
    }


    private fun bindViews(binding: ExpandableItemBinding) {
        this.binding = binding
        this.context = binding.root.context
        binding.textViewTitle.text = title
        binding.textViewCounter.text = subtitle
        counterText?.let {
            ImageBindings.setTextColorHex(binding.textViewCounter, it, ContextCompat.getColor(context,colorRes))
        }

        binding.root.setOnClickListener {
            toggleExpansion()
        }
    }


    private fun toggleExpansion() {
        this.expandableGroup?.let {
            if (it.itemCount > 0) {
                // The arrow is set to 180 when the group is expanded or to 0 when it is collapsed,
                // and then it turns half a turn. After a collapse it ends at 360 (shown as 0), and
                // after an expand it ends at 180, so the arrow always matches the new state.
                val rotate = if (it.isExpanded) 180f else 0f
                binding.imageViewArrow.rotation = rotate
                it.onToggleExpanded()
                binding.imageViewArrow.startArrowAnimation()
            }
        }
    }
}

/** Turns the arrow half a turn from where it stands. */
private fun ImageView.startArrowAnimation() {
    animate().rotationBy(180f).setDuration(300).start()
}
