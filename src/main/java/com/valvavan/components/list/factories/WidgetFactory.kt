package com.valvavan.components.list.factories

import android.content.Context
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.view.AutoAcceptanceWidget
import com.valvavan.components.widgets.view.BalanceWidget
import com.valvavan.components.widgets.view.ButtonViewWidget
import com.valvavan.components.widgets.view.HorizontalCardListViewWidget
import com.valvavan.components.widgets.view.ImageViewWidget
import com.valvavan.components.widgets.view.LinearLayoutViewWidget
import com.valvavan.components.widgets.view.ProgressBarWidget
import com.valvavan.components.widgets.view.RadioButtonGroupViewWidget
import com.valvavan.components.widgets.view.RadioButtonViewWidget
import com.valvavan.components.widgets.view.SlotStreakStatusWidget
import com.valvavan.components.widgets.view.SlotWidget
import com.valvavan.components.widgets.view.SpinnerOutlineWidget
import com.valvavan.components.widgets.view.SwitchViewWidget
import com.valvavan.components.widgets.view.TextInputViewWidget
import com.valvavan.components.widgets.view.TextViewWidget

/**
 * Makes the view for each widget view type (the id a widget model reports). Subclasses add their
 * own types in getFactoryItem (asked only for types that are not widgets) or onCreateViewHolder; a
 * type nobody knows gets a TextViewWidget.
 * Widget actions go to onWidgetListener, and
 * the child views of a layout report to onWidgetViewListener.
 */
open class WidgetFactory : GenericAdapterFactory {

    open val onWidgetListener: (Any) -> Unit = {}

    open val onWidgetViewListener: (Any) -> Unit = {}

    open fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
        createWidgetView(parent.context, viewType, onWidgetListener, onWidgetViewListener)
            ?: getFactoryItem(parent, viewType)
            ?: TextViewWidget(parent.context)

    /**
     * The view for one (model, view type) pair of a linear layout, already bound to the model;
     * null when the type has no widget view.
     */
    fun onCreateViewForLinearWidget(
        context: Context,
        item: Pair<Any, Int?>,
        listener: (Any) -> Unit = {},
        onWidgetListenerView: (Any) -> Unit = {}
    ): GenericItemView<*>? {
        val viewType = item.second ?: return null
        return createWidgetView(context, viewType, listener, onWidgetListenerView)?.apply { binds(item.first) }
    }

    private fun createWidgetView(
        context: Context,
        viewType: Int,
        listener: (Any) -> Unit,
        onWidgetListenerView: (Any) -> Unit
    ): GenericItemView<*>? = when (viewType) {
        TEXT -> TextViewWidget(context).apply { setListener(listener) }
        PROGRESS_BAR -> ProgressBarWidget(context)
        IMAGE -> ImageViewWidget(context).apply { setListener(listener) }
        LINEAR_LAYOUT -> LinearLayoutViewWidget(context, listener, onWidgetListenerView)
        BUTTON -> ButtonViewWidget(context).apply { setListener(listener) }
        BALANCE -> BalanceWidget(context).apply { this.listener = listener }
        AUTO_ACCEPTANCE -> AutoAcceptanceWidget(context).apply { setListener(listener) }
        RADIO_BUTTON_GROUP -> RadioButtonGroupViewWidget(context).apply { setListener(listener) }
        SWITCH -> SwitchViewWidget(context).apply { setListener(listener) }
        RADIO_BUTTON -> RadioButtonViewWidget(context).apply { setListener(listener) }
        HORIZONTAL_CARD_LIST -> HorizontalCardListViewWidget(context).apply { this.listener = listener }
        SLOT -> SlotWidget(context).apply { setListener(listener) }
        SLOT_STREAK_STATUS -> SlotStreakStatusWidget(context)
        SPINNER -> SpinnerOutlineWidget(context).apply { setItemSelectedListener(listener) }
        TEXT_INPUT -> TextInputViewWidget(context).apply { setListener(listener) }
        else -> null
    }

    companion object {
        const val TEXT = 1009001
        const val PROGRESS_BAR = 1009002
        const val IMAGE = 1009003
        const val LINEAR_LAYOUT = 1009004
        const val BUTTON = 1009005
        const val BALANCE = 1009006
        const val AUTO_ACCEPTANCE = 1009007
        const val SPINNER = 1009008
        const val TEXT_INPUT = 1009010
        const val RADIO_BUTTON_GROUP = 1009011
        const val SWITCH = 1009012
        const val RADIO_BUTTON = 1009013
        const val HORIZONTAL_CARD_LIST = 1009014
        const val SLOT = 1009015
        const val SLOT_STREAK_STATUS = 1009016
    }
}
