/*
 * Wraps one inflated radio-button row as a GenericItemView. bind copies the model's label, key and
 * checked state onto the button. A click reports the key stored in the tag to the optional
 * callback, but only while the button is checked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.modelViews.ItemRadioButtonModel
import com.valvavan.storekeeper.R

class RadioButtonItemView(context: Context, onRadioClicked: ((String) -> Unit)?) :
    GenericItemView<ItemRadioButtonModel> {

    private val binding: ReasonRadioBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_radio_button, null, false)

    /**
     * Set only by bind, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: ItemRadioButtonModel

    private val listener = onRadioClicked

    init {
        // Inflated with no parent, the root has no layout params, so they are set here to fill the
        // row's width.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.radioButton.setOnClickListener { v -> onRadioButtonClicked(v) }
    }

    private fun onRadioButtonClicked(view: View) {
        val radio = view as RadioButton
        val checked = radio.isChecked
        if (checked) {
            // The tag is the model key set in bind, so this cast relies on bind having run first.
            val key = radio.tag as String
            listener?.invoke(key)
        }
    }

    override fun bind(item: ItemRadioButtonModel) {
        this.item = item

        binding.radioButton.apply {
            text = item.label
            tag = item.key
            isChecked = item.checked
            isSelected = item.checked
        }
    }

    override val data: ItemRadioButtonModel get() {
        return item
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
