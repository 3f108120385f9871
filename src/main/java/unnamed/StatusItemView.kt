/*
 * Wraps one AppCompatTextView as a list item: bind keeps the model and writes its text, and
 * setSelected passes the selection state to the text view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView

/**
 * Shows a StatusModelView: the status description, then completed and total orders as "3/10".
 */
class StatusItemView(context: Context) : GenericItemView<StatusModelView> {

    private val textView = AppCompatTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val view: View get() = textView

    /**
     * Null until the first bind, and only bind sets it, so it holds the model shown last.
     */
    override var data: StatusModelView? = null
        private set

    override fun bind(data: StatusModelView) {
        this.data = data
        val status = data.workStatus
        textView.text = "${status.description}\n${status.completedOrders}/${status.totalOrders}"
    }

    override fun setSelected(selected: Boolean) {
        textView.isSelected = selected
    }
}
