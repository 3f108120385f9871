/*
 * Renders a LinearLayoutModelWidget as a LinearLayout whose children are built from the model's
 * widget list. bind stores the model, and initItem sets the click handler and the view properties.
 * It then runs the layout, margin and padding helpers and finally rebuilds the children through
 * WidgetFactory. The two constructor callbacks are passed to every child, so child actions reach
 * the same listener as this layout's own.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.OutLineProvider
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

class LinearLayoutViewWidget(
    context: Context,
    val listener: (Any) -> Unit = {},
    val onWidgetListenerView: (Any) -> Unit = {}
) :
    LinearLayout(context), GenericItemView<LinearLayoutModelWidget> {

    private lateinit var item: LinearLayoutModelWidget

    private fun addOnClick() {
        setOnClickListener {
            item.let { action ->
                action.action?.let { listener(it) }
            }
        }
    }

    private fun addViews(widgets: List<Pair<Any, Int?>?>) {
        // Each bind rebuilds the children from scratch. Null entries and widgets the factory
        // returns null for are skipped.
        removeAllViews()
        widgets.forEach {
            it?.let {
                WidgetFactory().onCreateViewForLinearWidget(
                    context,
                    it,
                    listener,
                    onWidgetListenerView
                )
                    ?.let { widget ->
                        addView(widget.view)
                    }
            }
        }
    }

    private fun initItem() {
        addOnClick()
        setProperties()
        applyLayoutParams(item)
        applyMargins(item)
        applyPadding(item)
        addViews(item.widgets)
    }

    private fun setProperties() {
        // The orientation string must match a WidgetOrientation name exactly, or valueOf throws
        // IllegalArgumentException.
        orientation = WidgetOrientation.valueOf(item.orientation).value
        // background takes precedence over backgroundColor. Both go through setBackgroundResource,
        // so backgroundColor is a resource id, and when neither is set the previous background
        // stays.
        when {
            item.background != null -> {
                setBackgroundResource(item.background!!)
            }
            item.backgroundColor != null -> {
                setBackgroundResource(item.backgroundColor!!)
            }
        }
        elevation = item.elevation?.let {
            resources.getDimension(it)
        } ?: run {
            0f
        }
        // The outline provider is set only when there is an elevation, so a rebind without one
        // keeps the earlier provider.
        item.elevation?.let {
            val dim = resources.getDimension(it)
            outlineProvider = OutLineProvider(dim, 0.98f, 0.95f, Color.WHITE)
        }
        visibility = if (item.visibility) View.VISIBLE else View.GONE

        item.gravity?.let {
            it.getGravityView()?.let { gravity = it }
        }
        item.weightSum?.let {
            weightSum = it.toFloat()
        }
        tag = item.tag
    }

    override val view: View
        get() = this

    override fun bind(item: LinearLayoutModelWidget) {
        this.item = item
        initItem()
    }

    override val data get() = item
}
