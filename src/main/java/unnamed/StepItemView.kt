/*
 * Draws one step of a step indicator from a StepItem: a circle label and a divider. currentStep is
 * fixed at construction and hides the divider of the matching step.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.GenericItemView

class StepItemView(context: Context, private val currentStep: Int) : GenericItemView<StepItem> {
    /**
     * Reading data before the first bind throws, because this lateinit is still unset.
     */
    private lateinit var dataStep: StepItem
    private val binding = StepItemBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    override fun bind(item: StepItem) {
        this.dataStep = item
        bindStepLabel(
            item.label.circleStyle,
            item.label.circleBackground,
            item.stepNumber
        )
        // For example, with currentStep 2, step 2 hides its divider and every other step shows it.
        binding.viewStep.isVisible = currentStep != item.stepNumber
        binding.viewStep.setBackgroundResource(item.dividerRes)
    }


    private fun bindStepLabel(textAppearance: Int?, backgroundRes: Int, stepNumber: Int) {
        // With no text appearance, the circle keeps its background but shows empty text.
        textAppearance?.let { appearance ->
            binding.stepTitle.text = stepNumber.toString()
            TextViewCompat.setTextAppearance(binding.stepTitle, appearance)
        } ?: run {
            binding.stepTitle.text = ""
        }
        binding.stepTitle.setBackgroundResource(backgroundRes)
    }

    override val data: StepItem get() {
        return dataStep
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }


}
