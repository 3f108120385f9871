/*
 * Shows a SlotModelWidget as a padded block of text views with a background and an optional
 * clickable button. bind stores the model and then applies it. Taps on the button send the
 * button's action to the listener given to setListener. That listener is read at tap time, so it
 * can be set before or after bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.SlotModelWidget
import unnamed.Dimens
import unnamed.TextBlockBinding
import unnamed.bindTextWidget

class SlotWidget(context: Context) : ConstraintLayout(context), GenericItemView<SlotModelWidget> {

    /**
     * Inflating with this layout as the root attaches the block's views directly to this widget.
     */
    private val binding = TextBlockBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var item: SlotModelWidget

    private fun setProperties() {
        setPadding(
            resources.getDimensionPixelSize(Dimens.paddingHorizontal),
            resources.getDimensionPixelSize(Dimens.paddingVertical),
            resources.getDimensionPixelSize(Dimens.paddingHorizontal),
            resources.getDimensionPixelSize(Dimens.paddingVertical)
        )
        setBackgroundResource(item.backgroundRes)
        binding.textViewTitle.bindTextWidget(item.title)
        binding.textViewDescription.bindTextWidget(item.description)
        // Optional texts are cleared first, so a reused view shows no text from the previous item
        // when the new value is null.
        binding.textViewDate.text = null
        item.date?.let { binding.textViewDate.bindTextWidget(it) }
        binding.textViewZone.text = null
        item.zoneName?.let { binding.textViewZone.bindTextWidget(it) }
        binding.textViewButton.text = null
        // Dropping the old click handler means an item without a button keeps no stale action.
        binding.textViewButton.setOnClickListener(null)
        item.button?.let { button ->
            binding.textViewButton.bindTextWidget(button)
            binding.textViewButton.setOnClickListener {
                // A button whose action is null ignores taps.
                button.action?.let { listener(it) }
            }
        }
    }

    // Listener
    private var listener: (Any) -> Unit = {}

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    // GenericItemView
    override fun bind(item: SlotModelWidget) {
        this.item = item
        setProperties()
    }

    /**
     * Reading this before the first bind throws, because item is lateinit.
     */
    override val data: SlotModelWidget get() = item
    override val view: View get() = this
}
