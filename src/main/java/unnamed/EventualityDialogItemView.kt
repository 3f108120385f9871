/*
 * Presents an EventualityDialogModel as a list item: bind stores the model and passes it to the
 * data-binding layout, data returns it, and view exposes the layout's root. Reading data before
 * the first bind throws, because the lateinit field is still unset.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.models.EventualityDialogModel

class EventualityDialogItemView(context: Context) : GenericItemView<EventualityDialogModel> {

    private val binding: EventualityDialogBinding = EventualityDialogBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var eventualityDialogModel: EventualityDialogModel

    init {
        // The root is inflated with no parent, so it has no layout params; full width and wrapped
        // height are set here.
        this.binding.root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: EventualityDialogModel) {
        this.eventualityDialogModel = item
        binding.eventualityDialogModel = eventualityDialogModel
    }

    override val data: EventualityDialogModel get() {
        return eventualityDialogModel
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
