/*
 * Shows a peak hours model as a full-width list row by handing the model to a generated binding.
 * The binding keeps the only reference to the item, so data reads it back from there.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.perfomance.genericModels.PeakHoursModelView

class PeakHoursItemView(
    private val context: Context
) : GenericItemView<PeakHoursModelView> {

    private var binding: PeakHoursItemBinding =
        PeakHoursItemBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: PeakHoursModelView) {
        binding.setItem(item)
    }

    /**
     * Throws if read before the first bind, because the binding's item is still null until then.
     */
    override val data: PeakHoursModelView get() = binding.getItem()!!

    override val view: View get() = binding.root

    override fun setSelected(setSelected: Boolean) {
        binding.root.isSelected = setSelected
    }
}
