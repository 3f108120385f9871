/*
 * Checkable list item for a ZoneModel. Tapping the row flips the checkbox. The checkbox listener
 * then writes the new state into the model in place, reports the change to onCheckedChanged and
 * recolours the row from theme attributes.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.color.MaterialColors
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.models.ZoneModel

internal class ZoneItemView(
    context: Context,
    private val onCheckedChanged: (ZoneModel?) -> Unit
) : GenericItemView<ZoneModel> {

    private val binding: ZoneItemBinding
    override lateinit var data: ZoneModel

    init {
        binding = ZoneItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ZoneModel) {
        data = item
        binding.zone = item

        binding.root.setOnClickListener {
            toggleCheckBox()
        }
        // Every bind replaces both listeners. Setting isChecked from code, as toggleCheckBox does,
        // also fires this listener.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            updateSelection(isChecked)
        }
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun updateSelection(selected: Boolean) {
        // The guard stops duplicate callbacks when the model already matches, but the background
        // is refreshed either way. Example: the model is selected and the box becomes unchecked,
        // so isSelected turns false and the callback gets null.
        if (data.isSelected != selected) {
            data.isSelected = selected
            onCheckedChanged(
                if (selected) data else null
            )
        }
        updateBackground(selected)
    }

    private fun updateBackground(selected: Boolean) {
        val ctx = binding.root.context
        // If a theme attribute does not resolve, the colour falls back to 0.
        binding.root.setBackgroundColor(
            if (selected) MaterialColors.getColor(ctx, R.attr.colorActiveZone, 0)
            else MaterialColors.getColor(ctx, R.attr.colorUnselectedZone, 0)
        )
    }

    private fun toggleCheckBox() {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}
