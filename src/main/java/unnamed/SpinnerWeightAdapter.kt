package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.valvavan.storekeeper.R

/**
 * Feeds the weight-options string array into a spinner. The closed spinner shows a bold,
 * end-aligned value with a down chevron built in code, while the dropdown rows use the
 * weight-option layout.
 */
class SpinnerWeightAdapter(context: Context) : ArrayAdapter<String>(context,
    R.layout.spinner_weight, context.resources.getStringArray(R.array.weight_options)) {

    init {
        // This sets only the dropdown rows, because getView builds the closed view itself.
        setDropDownViewResource(R.layout.layout_weight_option)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new text view is built on each call, filled with the item at that position.
        val option = AppCompatTextView(context)
        option.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        option.text = getItem(position)
        option.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        TextViewCompat.setTextAppearance(option, R.style.TextExtraHuge_DarkGray_Bold)
        // The typeface is set after the text appearance, so the text stays bold whatever the style
        // sets.
        option.typeface = Typeface.DEFAULT_BOLD
        option.compoundDrawablePadding = option.context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
        option.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
        return option
    }
}
