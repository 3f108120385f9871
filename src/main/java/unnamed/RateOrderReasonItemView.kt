/*
 * Renders one rating reason as a radio button in a list item. bind copies the item's id, text and
 * code onto the button. A click on the button reaches the listener only when it leaves the button
 * checked. Reading data before bind has run throws, because the item is only set there.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.RateOrderReasonItem
import com.valvavan.storekeeper.R

class RateOrderReasonItemView(
    context: Context,
    private val listener: ReasonSelectionListener
) : GenericItemView<RateOrderReasonItem> {
    /**
     * The layout is inflated without a parent, so its layout params are set here by hand: full
     * width, with the height wrapping the content.
     */
    private val binding =
        DataBindingUtil.inflate<ReasonRadioBaseBinding>(
            LayoutInflater.from(context),
            R.layout.item_radio_button,
            null,
            false
        ).also {
            it.root.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            it.radioButton.setOnClickListener { view -> notifySelected(view) }
        }

    private fun notifySelected(v: View) {
        val radioButton = v as RadioButton

        if (radioButton.isChecked) {
            listener.onSelected(radioButton)
        }
    }

    private lateinit var item: RateOrderReasonItem

    override val view: View
        get() = binding.root

    override val data: RateOrderReasonItem
        get() = item

    override fun bind(item: RateOrderReasonItem) {
        this.item = item

        binding.radioButton.id = item.id
        binding.radioButton.text = item.reason
        // Storing the code as the tag lets it travel with the RadioButton that is passed to
        // onSelected.
        binding.radioButton.tag = item.code
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    interface ReasonSelectionListener {
        fun onSelected(v: RadioButton)
    }
}
