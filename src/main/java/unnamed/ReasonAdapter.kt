/*
 * Shows reason details as a filterable dropdown list: the filter matches typed text against each
 * reason's message, replaces the adapter's contents with the matches, and getView puts the message
 * into a text row.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R

class ReasonAdapter(
    context: Context,
    banks: List<ReasonDetail>,
) : ArrayAdapter<ReasonDetail>(context, 0, banks) {
    /**
     * Private copy of the full starting list, so filtering always searches every reason even after
     * publishResults has cleared the adapter's own list.
     */
    private val items = ArrayList(banks)

    private val filter: Filter =
        object : Filter() {
            // Text put into the input field when the user picks a suggestion.
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as ReasonDetail).message
            }

            override fun performFiltering(sequence: CharSequence?): FilterResults {
                val results = FilterResults()
                val list = ArrayList<ReasonDetail>()

                // Null or blank input restores every reason; otherwise matching is a
                // case-insensitive substring test, so "dam" matches "Damaged box".
                if (sequence.isNullOrBlank()) {
                    list.addAll(items)
                } else {
                    val filterPattern = sequence.toString().lowercase().trim()
                    list.addAll(items.filter { it.message.lowercase().contains(filterPattern) })
                }

                results.values = list.toList()
                results.count = list.size

                return results
            }

            override fun publishResults(
                sequence: CharSequence?,
                results: FilterResults?,
            ) {
                clear()
                addAll(results?.values as List<ReasonDetail>)
                notifyDataSetChanged()
            }
        }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // Reuses the row passed in when there is one, and inflates a new row only otherwise.
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_text_category, parent, false)
        }
        val bankView = convertView.findViewById<TextView>(R.id.textView_category)
        val bank = getItem(position)

        bank?.let { bankView?.text = it.message }

        return convertView
    }
}
