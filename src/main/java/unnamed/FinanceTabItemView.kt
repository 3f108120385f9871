/*
 * A list tab item that shows a title chosen from an integer tab type. bind converts the item to an
 * Int and passes it to updateLabel. updateLabel stores the type, which data then reports, and sets
 * the title. Only the EARNINGS ordinal gets its own title; every other value gets the default
 * title.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.ui.finances.FinanceTabType

class FinanceTabItemView(private val context: Context) : GenericItemView<Any?> {
    private val binding = FinanceTabItemBinding.inflate(LayoutInflater.from(context))
    private var tabType = 0

    fun updateLabel(type: Int) {
        tabType = type
        binding.titleText.text = when (type) {
            FinanceTabType.EARNINGS.ordinal -> context.getString(StringResourceIds.earningsTabTitle)
            else -> context.getString(StringResourceIds.defaultTabTitle)
        }
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    override val data: Int? get() = tabType

    override fun bind(item: Any?) {
        // The item must be a non-null Number, or the cast throws. Fractional values are truncated,
        // so 1.7 becomes 1.
        val type = (item as Number).toInt()
        updateLabel(type)
    }

    override val view: View get() {
        return binding.root
    }

    init {
        // Layout params are set here because the binding is inflated without a parent, so the row
        // fills the width and wraps its height.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
