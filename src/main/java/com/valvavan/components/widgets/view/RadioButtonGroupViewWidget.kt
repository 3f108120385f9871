/*
 * A RadioGroup whose children are built from a RadioButtonGroupModelWidget. bind stores the model
 * and runs initItem, which applies margins, padding and background, then rebuilds the child views
 * through WidgetFactory. Each child receives the listener value held at the moment addViews runs.
 * So setListener must be called before bind for the children to get that callback.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.RadioButtonGroupModelWidget

class RadioButtonGroupViewWidget(context: Context): RadioGroup(context), GenericItemView<RadioButtonGroupModelWidget> {

    private lateinit var model: RadioButtonGroupModelWidget
    /**
     * Defaults to a no-op. Children capture this value when they are created, so replacing it
     * later does not reach children that already exist.
     */
    private var listener: (Any) -> Unit = {}

    init {
        // RadioGroup.LayoutParams is a MarginLayoutParams subtype, so the cast in addMargin works
        // only while nothing replaces these params with a type that lacks margins.
        layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun addMargin(){
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(model.margin.spacingTop)
            bottomMargin = resources.getDimensionPixelSize(model.margin.spacingBottom)
            leftMargin = resources.getDimensionPixelSize(model.margin.spacingLeft)
            rightMargin = resources.getDimensionPixelSize(model.margin.spacingRight)
        }
        // Reassigning the mutated params requests a new layout; without it, the new margins may
        // not be applied.
        setLayoutParams(layoutParams)

    }

    private fun addPadding(){
        val top = resources.getDimensionPixelSize(model.padding.spacingTop)
        val bottom = resources.getDimensionPixelSize(model.padding.spacingBottom)
        val left = resources.getDimensionPixelSize(model.padding.spacingLeft)
        val right = resources.getDimensionPixelSize(model.padding.spacingRight)
        setPadding(left, top, right, bottom)
    }

    private fun addViews(list: List<Pair<Any, Int>?>){
        // Clearing first means that binding again replaces the children instead of adding
        // duplicates.
        removeAllViews()
        list.forEach {
            // Null entries are skipped, and so is any entry for which the factory returns no view.
            it?.let { item ->
                val factory = WidgetFactory()
                val view= factory.onCreateViewForLinearWidget(context, item, listener)
                view?.let {
                    addView(view.view)
                }
            }

        }

    }

    private fun initItem() {
        addMargin()
        addPadding()
        setBackgroundResource(model.backgroundColor)
        addViews(model.widgets)
    }

    fun setListener(callback: (Any) -> Unit = {}) {
        listener = callback
    }

    override fun bind(item: RadioButtonGroupModelWidget) {
        this.model = item
        initItem()
    }

    /**
     * rootView is the topmost view of the hierarchy this group belongs to. It is this group itself
     * only while it has no parent.
     */
    override val view: View get() = rootView

    override val data: RadioButtonGroupModelWidget get() = model
}
