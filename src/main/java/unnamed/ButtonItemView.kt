/*
 * Renders one OtherChargeAction as a full-width button row in a list and can be rebound to other
 * items. Each bind pushes the item's text, click handling, optional root layout params, padding,
 * margins, drawables and enabled state onto the same inflated button. data returns the last bound
 * item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.storekeeper.R

class ButtonItemView(private val context: Context) : GenericItemView<OtherChargeAction> {

    /**
     * Inflated with a null parent and attachToRoot false, so the root has no layout params until
     * init gives it full-width, wrap-height ones.
     */
    private val binding: ButtonOnlyBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_button,
        null,
        false
    )
    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonItem: OtherChargeAction

    init {
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun applyMargins(context: Context, margins: SpacingDecoration) {
        // Assumes the button's current params are MarginLayoutParams, and the cast throws
        // otherwise; reassigning them afterwards makes the button request a new layout.
        val params = (binding.button.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Each side of SpacingDecoration is a dimension resource id, converted to whole pixels
            // for the current display.
            topMargin = context.resources.getDimensionPixelSize(margins.top)
            bottomMargin = context.resources.getDimensionPixelSize(margins.bottom)
            leftMargin = context.resources.getDimensionPixelSize(margins.left)
            rightMargin = context.resources.getDimensionPixelSize(margins.right)
        }
        binding.button.layoutParams = params
    }

    private fun applyPadding(context: Context, padding: SpacingDecoration) {
        val top = context.resources.getDimensionPixelSize(padding.top)
        val bottom = context.resources.getDimensionPixelSize(padding.bottom)
        val left = context.resources.getDimensionPixelSize(padding.left)
        val right = context.resources.getDimensionPixelSize(padding.right)
        // setPadding takes left, top, right, bottom, so the values are passed in a different order
        // from how they were read.
        binding.button.setPadding(left, top, right, bottom)
    }

    private fun configureClick(tag: String, listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
        binding.button.tag = tag
    }

    override fun bind(item: OtherChargeAction) {
        this.buttonItem = item
        binding.button.text = context.getString(item.textRes)
        // Without a listener, the click handler and tag from any earlier bind are cleared.
        item.listener?.let { listener -> configureClick(item.tag, listener) } ?: run {
            binding.button.setOnClickListener(null)
            binding.button.tag = null
        }
        // Root params are replaced only when the item carries some; otherwise the params from init
        // or from an earlier bind stay.
        item.layoutParams?.let { params -> binding.root.layoutParams = params }
        applyPadding(context, item.padding)
        applyMargins(context, item.margin)
        binding.button.applyCompoundDrawables(item.drawable)
        binding.button.isEnabled = item.enabled
        // Applies the binding's pending changes immediately rather than on the next frame, so the
        // view is current when bind returns.
        binding.executePendingBindings()
    }

    override val data: OtherChargeAction get() = buttonItem

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        // Selection state goes on the root view, not on the button.
        view.isSelected = selected
    }
}
