/*
 * Renders one ValueWidget as a list row with a fixed styled title, an optional description and an
 * action button, and passes the button's action to a DetailOrderListener. bind stores the item and
 * redraws the row from it, so bind must run before data is read, since data returns the lateinit
 * item and throws until then. The listener is set separately and is optional; clicks made before
 * it is set send nothing.
 */
package unnamed

import android.content.Context
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class DetailOrderItemView(context: Context) : ConstraintLayout(context), GenericItemView<ValueWidget> {

    private var listener: DetailOrderListener? = null
    lateinit var item: ValueWidget
    /**
     * Inflated without a parent, so layout params are set by hand, with every margin taken from
     * the spacing_empty dimension.
     */
    private val binding: ItemBinding = ItemBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty))
        }
    }

    private fun renderContent() {
        val copy = resources.getString(R.string.copy_ups) + " " + resources.getString(R.string.copy_first_step_error)

        binding.textViewTitle.text = TextSpanUtils.highlightRegex(copy,
                ".*",
                TextAppearanceSpan(context, R.style.TextHuge_Black_Bold))

        // With a null value the description is hidden.
        item.value?.let {
            binding.textViewDescription.setText(it)
            binding.textViewDescription.visibility = VISIBLE
        } ?: run {
            binding.textViewDescription.visibility = GONE
        }

        // Set again on each bind; the handler reads item.action only when clicked, so it follows
        // the latest bound item, and a null action sends nothing.
        binding.buttonAction.setOnClickListener { onActionClicked(this, it) }
    }

    private fun onActionClicked(
            detailOrderItemView: DetailOrderItemView,
            view: View
    ) {

        item.action?.also {
            this.listener?.onWidgetAction(it)
        }
    }

    override fun bind(item: ValueWidget) {
        this.item = item
        renderContent()
    }

    override val view: View get() {
        return binding.root
    }

    fun setListener(detailOrderListener: DetailOrderListener) {
        listener = detailOrderListener
    }

    override val data: ValueWidget get() {
        return item

    }
}
