/*
 * Shows numbered steps in a RecyclerView, one item per step, each styled by its position relative
 * to the selected step and by the overall status. The step count, selected step and status come
 * from XML attributes in init. setStatus and setSelectedStep each change one value, then rebuild
 * the whole item list through refreshItems, which wraps the buildItems output for the shared
 * adapter.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.enums.registry.StatusStep
import com.valvavan.storekeeper.R
import unnamed.BaseStepsBinding
import unnamed.StepItem
import unnamed.StepItemView
import unnamed.TypeStep

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding = BaseStepsBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedStep = 0
    private var stepCount = 0
    private var status: StatusStep
    /**
     * Each item view receives the stepCount current at the moment the adapter creates it.
     */
    private val adapter by lazy {
        GenericAdapter { parent, _ ->
            StepItemView(parent.context, stepCount)
        }
    }

    /**
     * Indexes run from 1 to stepCount. Earlier steps get the success style plus the enabled line,
     * the selected step gets the given status, and later steps are disabled, or complete-disabled
     * when status is COMPLETED. For step 2 of 3 with status ERROR this gives 1 success, 2 error, 3
     * disabled. A stepCount of 0 or less yields an empty list.
     */
    private fun buildItems(step: Int, stepCount: Int, status: StatusStep): ArrayList<StepItem> {
        return arrayListOf<StepItem>().apply {
            (1..stepCount).forEach { index ->
                when {
                    index < step ->
                        add(StepItem(step, getStepStyle(StatusStep.SUCCESS), index, getLineDrawable(enabled = true)))
                    index == step -> add(StepItem(step, getStepStyle(status), index))
                    else -> {
                        val statusStep = if (status == StatusStep.COMPLETED) StatusStep.COMPLETE_DISABLED else StatusStep.DISABLED
                        add(StepItem(step, getStepStyle(statusStep), index))
                    }
                }
            }
        }
    }

    /**
     * The when is exhaustive over StatusStep, so any new status value needs a style here before
     * this compiles.
     */
    private fun getStepStyle(status: StatusStep) = when (status) {
        StatusStep.SUCCESS -> successStyle()
        StatusStep.ERROR -> errorStyle()
        StatusStep.COMPLETED -> completedStyle()
        StatusStep.SELECTED -> selectedStyle()
        StatusStep.COMPLETE_DISABLED -> completeDisabledStyle()
        StatusStep.DISABLED -> disabledStyle()
        StatusStep.REJECTED -> rejectedStyle()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        refreshItems()
    }

    private fun completedStyle() = TypeStep(R.style.Text_Circle_green, R.drawable.step_circle_enabled)

    private fun completeDisabledStyle() = TypeStep(R.style.Text_Circle_medium, R.drawable.step_circle_disabled)

    private fun disabledStyle() = TypeStep(R.style.Text_Circle_Border_medium, R.drawable.step_circle_border_disabled)

    private fun errorStyle() = TypeStep(null, R.drawable.ic_step_error_gradient)

    private fun rejectedStyle() = TypeStep(null, R.drawable.ic_step_rejected)

    private fun selectedStyle() = TypeStep(R.style.Text_Circle_Border_green, R.drawable.step_circle_border_enabled)

    private fun successStyle() = TypeStep(null, R.drawable.ic_step_check_gradient)

    private fun refreshItems() {
        adapter.items = buildItems(selectedStep, stepCount, status).map { GenericItemAbstract(it) }
    }

    private fun getLineDrawable(enabled: Boolean): Int {
        return if (enabled) {
            R.drawable.step_line_enabled
        } else {
            R.drawable.step_line_disabled
        }
    }

    /**
     * The property initializers above run before this block, so their zeros are overwritten here.
     * The status attribute is an ordinal into StatusStep.values(), and a value outside that range
     * throws. The adapter is set up only after all three values are read, because refreshItems
     * uses them.
     */
    init {
        val styleAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0)
        try {
            selectedStep = styleAttr.getInt(R.styleable.StepView_selected_step, 1)
            stepCount = styleAttr.getInt(R.styleable.StepView_step_count, 3)
            status = StatusStep.values()[styleAttr.getInt(R.styleable.StepView_status_step, 3)]
        } finally {
            styleAttr.recycle()
        }
        setupAdapter()
    }

    fun setStatus(statusStep: StatusStep) {
        this.status = statusStep
        refreshItems()
    }

    fun setSelectedStep(selectedStep: Int) {
        this.selectedStep = selectedStep
        refreshItems()
    }
}
