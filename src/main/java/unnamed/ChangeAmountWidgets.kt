package unnamed

import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

/**
 * The change the courier hands back when the customer pays more than the order total.
 */
object ChangeAmountWidgets {

    /**
     * Two lines: the order total, then the change in bold.
     */
    fun createChangeItem(total: Double, change: Double): GenericItem<*> {
        val changeLine = "${WidgetSections.context.getString(R.string.copy_change)}: ${PriceFormatter.format(change, true)}"
        val text = "${PriceFormatter.format(total, true)}\n$changeLine"
        return WidgetSections.buildStyledText(text, highlightPattern = Regex.escape(changeLine))
            .toGenericItem()
    }
}
