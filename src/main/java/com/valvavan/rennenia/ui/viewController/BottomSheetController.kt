/*
 * Supplies the adapter and bottom padding for a sheet that can show widget items above the order
 * list. The widget adapter is built once, at construction. It uses a troubleshooting view factory,
 * or a widget factory that forwards widget events to the two mutable listeners. updateWidgets
 * fills it from a "HOME_ONLINE" widget list. wrapAdapter places it before the orders adapter when
 * the beta flag and widgetsEnabled both allow. wrapAdapter also records whether there are orders,
 * and isExpanded reads that value, so isExpanded reflects the latest orders only after wrapAdapter
 * has run.
 */
package com.valvavan.rennenia.ui.viewController

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.createItemWidget
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.storekeeper.R
import unnamed.OrderCategoryAdapter
import unnamed.TroubleshootingViewFactory
import unnamed.mapToWidgetModel
import unnamed.orZero

class BottomSheetController(
    private val profileManager: ProfileManager,
    private val resources: Resources,
    private val isTroubleshooting: Boolean
) {
    /**
     * Read on every call to isListMode, calculateBottomPadding and wrapAdapter, so a change
     * applies from the next call on.
     */
    var widgetsEnabled = true

    var hasOrders = false
        private set

    var widgetListener: (Any) -> Unit = {
        //Ignore this callback
    }
    var widgetViewListener: (Any) -> Unit = {
        //Ignore this callback
    }

    private var adapter: GenericAdapter? = if (isTroubleshooting) {
        GenericAdapter(TroubleshootingViewFactory())
    } else {
        GenericAdapter(
            object : WidgetFactory() {
                // The lambda reads widgetListener each time it runs, so listeners assigned after
                // the adapter was built still receive events.
                override val onWidgetListener: (Any) -> Unit = { data: Any -> widgetListener.invoke(data) }
                override val onWidgetViewListener: (Any) -> Unit = { widgetViewListener.invoke(it) }
            }
        )
    }

    fun isHomeWidgetsEnabled() = profileManager.isBetaEnabled("show_widgets_home_online")

    // Without widgets the sheet is a plain list of the orders (see wrapAdapter).
    fun isListMode() = !(isHomeWidgetsEnabled() && widgetsEnabled)

    // The sheet opens while it has orders to show, and always as a plain list.
    fun isExpanded() = hasOrders || isListMode()

    /**
     * Order of cases: widgets disabled gives defaultPadding; flag on with an empty widget adapter
     * gives spacing_xlarge; flag on with one attached item gives the recycler height plus
     * spacing_xlarge; otherwise the first child's height plus spacing_xxxlarge; flag off gives
     * defaultPadding.
     */
    fun calculateBottomPadding(recyclerView: RecyclerView, defaultPadding: Int): Int {
        var bottomPadding = defaultPadding

        if (!widgetsEnabled) {
            return bottomPadding
        }
        // A null widget adapter counts as empty here.
        if (isHomeWidgetsEnabled() && adapter?.itemCount.orZero() == 0) {
            return resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        }

        if (isHomeWidgetsEnabled()) {
            // This counts the adapter attached to the view, not the widget adapter, so a sheet
            // with one wrapped item takes the whole view height plus spacing_xlarge.
            bottomPadding = if (recyclerView.adapter?.itemCount == 1) {
                val heightWidget = recyclerView.height
                val adjustment = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                heightWidget + adjustment
            } else {
                // Before layout there is no first child, and the padding is then 0 rather than
                // defaultPadding.
                val child = recyclerView.getChildAt(0) ?: return 0
                child.height + resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
            }
        }
        return bottomPadding
    }

    fun wrapAdapter(ordersAdapter: OrderCategoryAdapter) =
        ordersAdapter.run {
            // Recorded on every wrap, even when the orders adapter is returned unwrapped.
            hasOrders = ordersAdapter.itemCount > 0
            if (isHomeWidgetsEnabled() && widgetsEnabled) {
                // The widgets come first and the orders follow in one scrolling list.
                ConcatAdapter(adapter, ordersAdapter)
            } else {
                ordersAdapter
            }
        }

    /**
     * Each widget map that maps to null is skipped, so the result can be shorter than the input;
     * the troubleshooting flag picks the same mapping as the adapter's factory.
     */
    private fun buildWidgetItems(
        widgetList: Pair<String, List<Map<String, Any>>>,
        context: Context
    ): List<GenericItem<*>> = mutableListOf<GenericItem<*>>().apply {
        if (isTroubleshooting) {
            for (widget in widgetList.second) {
                mapToWidgetModel(widget)?.let {
                    add(GenericItemAbstract(it.first, it.second.toInt()))
                }
            }
        } else {
            for (widget in widgetList.second) {
                createItemWidget(context, widget)?.let {
                    add(GenericItemAbstract(it.first, it.second.toInt()))
                }
            }
        }
    }

    /**
     * Widget lists with any other name are ignored; items are built even with the flag off, but
     * only applied when it is on.
     */
    fun updateWidgets(context: Context, widgetList: Pair<String, List<Map<String, Any>>>) {
        when (widgetList.first) {
            "HOME_ONLINE" -> {
                val widgetItems = buildWidgetItems(widgetList, context)
                if (isHomeWidgetsEnabled()) {
                    adapter?.setItems(widgetItems)
                }
            }
        }
    }
}
