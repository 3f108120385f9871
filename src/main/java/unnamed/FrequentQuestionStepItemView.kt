/*
 * List row for one step of a frequent question. It inflates a LinearLayout and appends a TextView
 * created in code, which bind fills with the step's index and description. data returns the last
 * bound model, and selection sets the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionStepsModel
import com.valvavan.storekeeper.R

/**
 * One step of a frequent question: its number and its description, on item_frequent_question_step.
 */
class FrequentQuestionStepItemView(context: Context) : GenericItemView<FrequentQuestionStepsModel> {

    private val root = LayoutInflater.from(context)
        .inflate(R.layout.item_frequent_question_step, null, false) as LinearLayout

    /**
     * Added after any children the inflated layout already holds, so the step text comes last in
     * the LinearLayout.
     */
    private val stepText = TextView(context).also { root.addView(it) }

    private var item: FrequentQuestionStepsModel? = null

    override fun bind(data: FrequentQuestionStepsModel) {
        item = data
        // For example, index 2 with description "Open the app" shows "2. Open the app".
        stepText.text = "${data.index}. ${data.description}"
    }

    override val view get() = root

    /**
     * Null until bind has run once.
     */
    override val data get() = item

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }

    init {
        // The root was inflated without a parent, so full-width, wrap-height params are set here.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
