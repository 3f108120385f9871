package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.NextRouteStepModel

/**
 * One choosable next step of a route: pickups show the reference point, deliveries the user's
 * address. A tap hands the step to [onStepSelected]; the checked state comes from the model.
 */
class ItemNextRouteStep(context: Context, private val onStepSelected: (NextRouteStepModel) -> Unit) :
    GenericItemView<NextRouteStepModel> {
    private val button = RadioButton(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override val view: View get() = button
    override var data: NextRouteStepModel? = null
        private set

    init {
        button.setOnClickListener { data?.let(onStepSelected) }
    }

    override fun bind(data: NextRouteStepModel) {
        this.data = data
        val place = if (data.isPickup) data.referencePointName else "${data.userShortName} - ${data.userAddress}"
        button.text = if (data.showTime == true && !data.time.isNullOrEmpty()) "$place (${data.time})" else place
        button.isChecked = data.isChecked
    }

    override fun setSelected(selected: Boolean) {
        button.isChecked = selected
    }
}
