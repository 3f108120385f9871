/*
 * List item view that stores an integer and shows a fixed title with today's date, formatted as
 * weekday, day and short month name; the shown text does not depend on the stored integer.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class DateItemView(
    private val context: Context
) : GenericItemView<Any> {

    /**
     * The view is inflated without a parent, so its layout params are set here to fill the width
     * and wrap the height.
     */
    private val binding = DateItemBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override val view = binding.root
    private var value = 0

    override val data: Int
        get() = value

    override fun bind(data: Any) {
        // Any numeric type is accepted through Number; a non-number throws ClassCastException.
        val number = data as Number
        bindValue(number.toInt())
    }

    fun bindValue(value: Int) {
        this.value = value
        binding.titleTextView.text = context.getString(StringResourceIds.dateItemTitle)
        binding.dateTextView.text = DateTimeUtils.formatNow("EEEE d MMM")
    }

    override fun setSelected(selected: Boolean) {
        val newState = selected != view.isSelected
    }
}
