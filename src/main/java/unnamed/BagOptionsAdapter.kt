/*
 * An ArrayAdapter for a spinner in which the last option acts as a placeholder. In the closed
 * spinner, getView shows that option as a hint in the medium color with empty text, while the
 * other options show as black text. In the open list, getDropDownView swaps the placeholder for a
 * hidden empty view, and isEnabled makes it unselectable. Both views inflate a fresh layout on
 * every call and ignore convertView.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

class BagOptionsAdapter(context: Context, resource: Int, options: Array<String>) :
    ArrayAdapter<String>(context, resource, options) {

    /**
     * Colors the whole text: the builder starts empty, so start is 0 and the span runs to the end
     * of the appended text.
     */
    private fun buildOptionSpan(context: Context, text: String, @ColorRes color: Int = R.color.black): SpannableStringBuilder {
        val nameSpannable = SpannableStringBuilder()
        val span = ForegroundColorSpan(ContextCompat.getColor(context, color))
        val start = nameSpannable.length
        nameSpannable.append(text)
        nameSpannable.setSpan(span, start, nameSpannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return nameSpannable
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The placeholder at the last position gets an empty GONE view, so it takes no room in the
        // list.
        if (position == count - 1) {
            val view = View(context)
            view.visibility = View.GONE

            return view
        }

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_valvavan_bags, parent, false)

        val textView: TextView = view.findViewById(R.id.optionSelected)

        textView.text = buildOptionSpan(textView.context, getItem(position).toString())
        val divider: View = view.findViewById(R.id.divider)
        // Hides the divider of the last visible row, so with 4 options row 2 has no divider. With
        // 2 options the check fails and row 0 keeps its divider.
        if (count > 2 && position == count - 2) {
            divider.visibility = View.GONE
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.spinner_valvavan_bags, parent, false)
        // True for the last position, which is the placeholder.
        val isTheFirstMenuItem = position == count - 1

        val textView: TextView = view.findViewById(R.id.optionSelected)

        // The placeholder shows only as a hint in the medium color, with its text set from
        // an empty string. Real items show as black text.
        textView.text =
            if (isTheFirstMenuItem) ""
            else buildOptionSpan(textView.context, getItem(position).toString())
        textView.hint =
            if (isTheFirstMenuItem) buildOptionSpan(textView.context, getItem(position).toString(), R.color.medium)
            else ""

        // The placeholder uses the medium color so its text matches its hint, and other rows use
        // black.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isTheFirstMenuItem) R.color.medium else R.color.black,
            )
        )

        textView.setHintTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isTheFirstMenuItem) R.color.medium else R.color.black,
            )
        )
        return view
    }

    override fun isEnabled(position: Int) = position != count - 1
}
