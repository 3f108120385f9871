/*
 * Wraps a data-bound layout as a list item for a SlotScheduleModel. Bind stores the model and
 * gives it to the binding's slot variable, data returns the stored model, and setSelected toggles
 * the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.models.SlotScheduleModel

internal class SlotItemView(context: Context) : GenericItemView<SlotScheduleModel> {

    private val binding: SlotItemBinding
    /**
     * Unset until bind runs, so reading data before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slot: SlotScheduleModel

    init {
        binding = SlotItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: SlotScheduleModel) {
        slot = item
        binding.slot = item
    }

    override val data: SlotScheduleModel get() {
        return slot
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
