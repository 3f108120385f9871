/*
 * List item view that shows a string in a support text view and sends taps on that text to the
 * listener given at construction.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class StringItemView(
    private val context: Context,
    onSupportClickListener: View.OnClickListener
) : GenericItemView<String> {

    /**
     * The view is inflated without a parent, so its layout params are set here. The click listener
     * is attached once here rather than on each bind.
     */
    private val binding = SupportItemBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        supportTextView.setOnClickListener(onSupportClickListener)
    }
    override val view = binding.root
    /**
     * Stays null until bind is first called.
     */
    override var data: String? = null

    override fun bind(value: String) {
        data = value
        binding.supportTextView.text = data
    }

    override fun setSelected(selected: Boolean) {
        val newState = selected != view.isSelected
    }
}
