/*
 * Renders one selectable cut-off period as a row with a radio button, a status text and a
 * formatted date range. A tap on the radio hands the bound model to the callback supplied by the
 * creator. The checked look comes only from the model's isChecked at bind time, so selection
 * changes show up only after the row is bound again with updated data.
 */
package com.rennenia.earnings.ui.newFinances.newCutOffDate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import unnamed.Dimens
import unnamed.FinanceChartHelper
import unnamed.ItemNewCutOffBinding

class ItemNewCutOff(private val context: Context, val onSelectCutOff: (CutOffModel) -> Unit) : GenericItemView<CutOffModel> {

    private val binding: ItemNewCutOffBinding = run {
        // Inflated without a parent, so width, height and margins are set here, with wider
        // horizontal margins and a dedicated bottom margin.
        ItemNewCutOffBinding.inflate(LayoutInflater.from(context)).also { binding ->
            val margin = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            margin.setMargins(
                context.resources.getDimensionPixelSize(Dimens.marginCutOffHorizontal),
                context.resources.getDimensionPixelSize(Dimens.marginItem),
                context.resources.getDimensionPixelSize(Dimens.marginCutOffHorizontal),
                context.resources.getDimensionPixelSize(Dimens.marginCutOffBottom)
            )
            binding.root.layoutParams = margin
        }
    }

    private lateinit var item: CutOffModel

    override val view: View get() {
        return binding.root
    }

    override fun bind(item: CutOffModel) {
        this.item = item
        // Both the root and the radio are tagged with cutOffId, so either view can be traced back
        // to its period.
        view.tag = item.cutOffId
        binding.textViewDescriptionStatus.text = item.descriptionStatus
        binding.textViewDateRange.text = FinanceChartHelper.formatDateRange(item.startDate, item.endDate)
        // Radio and container take the same flag, which keeps their checked and selected states in
        // step.
        binding.radioButtonCutOff.isChecked = item.isChecked
        binding.containerCutOff.isSelected = item.isChecked
        binding.radioButtonCutOff.tag = item.cutOffId
        // Re-set on every bind and capturing this bind's parameter, so a recycled row reports the
        // model it currently shows.
        binding.radioButtonCutOff.setSingleClickListener {
            onSelectCutOff(item)
        }
    }

    override val data: CutOffModel get() {
        return item
    }

    override fun setSelected(isSelected: Boolean) {
        // Touches only the root; the container's selected state is set from isChecked in bind.
        view.isSelected = isSelected
    }
}
