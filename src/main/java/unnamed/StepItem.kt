package unnamed

import com.valvavan.storekeeper.R

/**
 * One step of a StepView: the selected step of the flow, this step's look and number, and the
 * line drawn after it (disabled unless the step is done).
 */
data class StepItem(
    val currentStep: Int,
    val label: TypeStep,
    val stepNumber: Int,
    val dividerRes: Int = R.drawable.step_line_disabled
)
