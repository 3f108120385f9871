/*
 * Shows a FifoInstruction as a full-width list row: bind keeps the instruction for data and hands
 * it to the binding to fill the layout, while selection is mirrored on the root view. data throws
 * if read before the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.components.list.items.GenericItemView
import com.rennenia.courierorders.models.FifoInstruction

class FifoInstructionItemView(context: Context) : GenericItemView<FifoInstruction> {

    /**
     * Inflated without a parent, so width is set to match the parent and height to wrap content
     * explicitly.
     */
    private val binding: ItemBindingBase = ItemBindingBase.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private lateinit var instruction: FifoInstruction

    override fun bind(item: FifoInstruction) {
        this.instruction = item
        binding.setInstruction(item)
    }

    override val data: FifoInstruction get() {
        return this.instruction
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
