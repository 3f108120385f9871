/*
 * Shows a switch whose look and behaviour come from a SwitchModelWidget. bind stores the model,
 * applies margins, padding, text, gravity, optional weight, drawables and checked state through
 * initItem, and then attaches a checked-change listener. On each toggle, the widget callback gets
 * the switch first, and the general listener then gets the model's onChecked or onNotChecked
 * value. item is lateinit, so data must not be read before bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.SwitchModelWidget

class SwitchViewWidget(context: Context
): SwitchCompat(context), GenericItemView<SwitchModelWidget> {

    init {
        // Start with margin params so the cast in addMargin works before any parent assigns its
        // own params.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }

    private lateinit var item: SwitchModelWidget
    private var listener: (Any) -> Unit = { }
    private var listenerView: (Any) -> Unit = { }

    private fun addMargin(){
        // Each margin and padding value is read as a dimension resource id and converted to
        // pixels.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = resources.getDimensionPixelSize(this.item.margin.spacingTop)
        layoutParams.bottomMargin = resources.getDimensionPixelSize(this.item.margin.spacingBottom)
        layoutParams.leftMargin = resources.getDimensionPixelSize(this.item.margin.spacingLeft)
        layoutParams.rightMargin = resources.getDimensionPixelSize(this.item.margin.spacingRight)
        this.layoutParams = layoutParams
    }

    private fun addPadding(){
        val top = resources.getDimensionPixelSize(this.item.padding.spacingTop)
        val bottom = resources.getDimensionPixelSize(this.item.padding.spacingBottom)
        val left = resources.getDimensionPixelSize(this.item.padding.spacingLeft)
        this.setPadding(left, top, resources.getDimensionPixelSize(this.item.padding.spacingRight), bottom)
    }

    private fun addWeight(weight:Float){
        val width = handleSizeRes(this.item.width)
        val height = this.handleSizeRes(this.item.height)
        // Copies the margins set by addMargin into LinearLayout params, so the weight only takes
        // effect when the parent is a LinearLayout.
        this.layoutParams = LinearLayout.LayoutParams(this.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.width = width
            it.height = height
            it.weight = weight
        }
    }

    // MATCH_PARENT and WRAP_CONTENT pass through, anything else is a dimension resource id
    private fun handleSizeRes(dimen: Int): Int {
        // For example, a width of MATCH_PARENT (-1) stays -1, while a dimension id becomes its
        // pixel size.
        return when(dimen) {
            ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> resources.getDimensionPixelSize(dimen)

        }
    }

    private fun initItem(){

        this.setBackgroundResource(this.item.backgroundColor)

        addMargin()
        addPadding()
        this.isEnabled = this.item.enable

        this.text = this.item.text

        this.item.switchPaddingRes?.let{
            setSwitchPadding(context.resources.getDimensionPixelSize(it))
        }

        this.item.gravity?.let {
            val gravity = it.getGravityView()
            if (gravity != null){
                setGravity(gravity)
            }
        }

        // The weight extra must be a Double, or the cast throws.
        this.item.extras?.get("weight")?.let {
            addWeight((it as Double).toFloat())
        }

        tag = this.item.tag

        // This is assigned even when the model's ellipsize is null.
        this.ellipsize = this.item.ellipsize
        this.item.maxLines?.let {
            this.maxLines = it
        }

        this.item.textOff?.let {
            this.textOff = it
        }

        this.item.textOn?.let {
            this.textOn = it
        }

        this.showText = this.item.showText

        this.item.track?.let {
            setTrackDrawable(context.getDrawable(it))
        }

        this.item.thumb?.let {
            setThumbDrawable(context.getDrawable(it))
        }

        // Setting the checked state here does not fire callbacks, because bind removed the
        // listener first.
        this.isChecked = this.item.isChecked

    }

    override val view: View
        get() = this.rootView

    override val data: SwitchModelWidget
        get() = this.item

    fun setWidgetViewListener(listenerView: (Any) -> Unit) {

        this.listenerView = listenerView
    }

    override fun bind(item: SwitchModelWidget) {
        this.item = item

        // The listener is cleared so that restoring the checked state during rebinding does not
        // report a change.
        this.setOnCheckedChangeListener(null)
        this.initItem()

        // The lambda reads listener and listenerView when it runs, so setters called after bind
        // still apply.
        this.setOnCheckedChangeListener { compoundButton, bool ->
            this.listenerView.invoke(this)

            if (bool){
                item.onCheckedChangeListener?.onChecked?.let {
                    listener.invoke(it)
                }
            } else {
                item.onCheckedChangeListener?.onNotChecked?.let {
                    listener.invoke(it)
                }
            }

        }
    }

    /**
     * With the default empty lambda, onChecked and onNotChecked values are dropped.
     */
    fun setListener(listener: (Any) -> Unit = {}){
        this.listener = listener
    }

}
