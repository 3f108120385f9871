package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * InstructionItemView is a class that represents an item view for instructions. It implements the GenericItemView interface.
 *
 * @property context the context of the view
 */
class InstructionItemView(private val context: Context) : GenericItemView<InstructionData> {
    /**
     * Set only in bind(); calling getData() before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instruction: InstructionData

    // Binding instance to inflate the instruction item layout
    private val binding: InstructionItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.instruction_item, null, false
    )

    /**
     * Sets the view attributes for the instruction item.
     */
    init {
        // The layout is inflated with a null parent, so it has no layout params until they are set
        // here.
        binding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            val marginHorizontal =
                context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            // Equal large margins on both sides and a standard top margin, with no bottom margin;
            // spacing between items comes from each item's top.
            setMargins(
                marginHorizontal,
                context.resources.getDimensionPixelSize(R.dimen.spacing_standard),
                marginHorizontal,
                0
            )
        }
    }

    /**
     * Sets the data and updates the view with title, description, and image of the item.
     *
     * @param item to be bound
     */
    override fun bind(item: InstructionData) {
        instruction = item
        // title and description are string resource ids, resolved with this view's context.
        binding.tvInstruction.text = context.getString(item.title)
        binding.tvDescription.text = context.getString(item.description)
        binding.imageViewIcon.setDrawableRes(instruction.image)
    }

    /**
     * Returns the held item
     *
     * @return the held item of type InstructionData
     */
    override val data: InstructionData get() = instruction

    /**
     * Selection state is not used by this item view.
     */
    override fun setSelected(selected: Boolean) {}

    /**
     * Returns the root view of the layout
     *
     * @return the root view of the layout
     */
    override val view: View get() = binding.root

}
