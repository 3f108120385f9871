/*
 * Selectable list row for a discard reason that reports taps to the given action. Tapping either
 * the row or its radio button passes the currently bound ReasonState to the action. bind sets the
 * title, the check mark and the highlight from that state's reason and enabled flag.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class DiscardOptionItemView(
    context: Context,
    private val action: (ReasonState) -> Unit,
) : GenericItemView<ReasonState> {

    private lateinit var optionItem: ReasonState
    override val data: ReasonState get() = optionItem

    override val view get() = binding.root

    private val binding: OptionItemBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_option_discard_order,
            null,
            false,
        )

        // Both listeners read optionItem, so a tap before the first bind throws because that field
        // is lateinit.
        binding.optionLayout.setOnClickListener(::onFirstOptionClick)
        binding.optionRadio.setOnClickListener(::onSecondOptionClick)
    }

    override fun bind(item: ReasonState) {
        this.optionItem = item
        bindTitle()
        bindChecked()
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun onFirstOptionClick(v: View?) {
        action.invoke(optionItem)
    }

    private fun onSecondOptionClick(v: View?) {
        action.invoke(optionItem)
    }

    private fun bindChecked() {
        binding.optionRadio.isChecked = optionItem.enabled
        // Enabled options get a light green background, and all others get white.
        binding.optionLayout.setBackgroundResource(
            if (optionItem.enabled) R.color.green_light else R.color.white,
        )
    }

    private fun bindTitle() {
        binding.optionTitle.text = optionItem.reason
    }
}
